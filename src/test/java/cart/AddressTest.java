/*
 * Exercises the address screens against the test server through the inherited signIn, address,
 * rows, idleUntil and lastCall calls. The tests cover an empty list and a one-row list, a field
 * agent listing a farmer's addresses, and saving a new address. They also cover picking a state
 * from a searchable dialog, editing an address once its phone passes validation, and deleting one
 * after confirming. Each test checks what the screen shows, and most also check the fields of the
 * last request sent to the relevant endpoint.
 */
package cart;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.myAddress.MyAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C13 to C15: see the saved addresses, add one, delete one. */
public class AddressTest extends CartTest {
    @Test
    public void savedAddressesAreListedOrAnEmptyLineShown() {
        // The field-agent test signs in with "1"; the others sign in with "2".
        signIn("2");
        MyAddressActivity empty = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // This screen opens before any address exists, so it must show the no-address text.
        idleUntil(() -> empty.findViewById(R.id.txtNoAddress).getVisibility() == android.view.View.VISIBLE);
        address("Home");
        // A second activity is built so the list is fetched again after the address is added.
        MyAddressActivity full = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = full.findViewById(R.id.recAddress);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFieldAgentSeesTheFarmersAddresses() {
        signIn("1");
        // The add form gets farmerId 41 and fromEx, and the list screen is then opened with the
        // same farmerId.
        address(new android.content.Intent(context(), AddAddressActivity.class).putExtra("farmerId", 41).putExtra("fromEx", true), "Farm gate");
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class,
                new android.content.Intent(context(), MyAddressActivity.class).putExtra("farmerId", 41)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recAddress);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list request carries the farmer id as the string "41".
        assertEquals("41", lastCall("api-ae/listAddress").get("farmer_id"));
    }

    @Test
    public void aNewAddressIsSavedAndTheFormCloses() {
        signIn("2");
        address("Farm gate"); // the form closes once saved
        assertEquals("Farm gate", lastCall("api/saveAddress").get("address_1"));
        // The saved request also carries city_id "3" along with the typed address line.
        assertEquals("3", lastCall("api/saveAddress").get("city_id"));
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStateIsPickedFromItsSearchableList() {
        signIn("2");
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        activity.findViewById(R.id.state).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recCountries) != null);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.search)).setText("Maha");
        RecyclerView list = rows(() -> picker.findViewById(R.id.recCountries), 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Maharashtra", ((EditText) activity.findViewById(R.id.state)).getText().toString());
        // The tap sets both the shown state name and the numeric stateId.
        assertEquals(Integer.valueOf(2), activity.stateId);
    }

    @Test
    public void anEditedAddressIsSavedUnderItsIdOnceItsPhoneIsValid() {
        signIn("2");
        String id = address("Home").get("id").getAsString();
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // Tapping the row's edit control starts the edit screen; its intent is taken from the list
        // activity's shadow to build EditAddressActivity.
        rows(() -> list.findViewById(R.id.recAddress), 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textEdit).performClick();
        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        EditText phone = activity.findViewById(R.id.phone);
        // A five-digit phone is refused with a field error, while the ten-digit one below passes.
        phone.setText("12345");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter a valid phone number", String.valueOf(phone.getError()));
        phone.setText("9123456789");
        activity.findViewById(R.id.btnSave).performClick();
        // Waits for the form to finish before the saved request is read.
        idleUntil(activity::isFinishing);
        // The request carries the existing address's id, so the save targets that address.
        assertEquals(id, lastCall("api/saveAddress").get("address_id"));
        assertEquals("9123456789", lastCall("api/saveAddress").get("phone"));
    }

    @Test
    public void deletingAnAddressReloadsTheList() {
        signIn("2");
        String id = address("Home").get("id").getAsString();
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = rows(() -> activity.findViewById(R.id.recAddress), 1);
        // Delete asks for confirmation; the positive button of the latest dialog confirms it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The only address is gone, so the reloaded list shows the no-address text again.
        idleUntil(() -> activity.findViewById(R.id.txtNoAddress).getVisibility() == android.view.View.VISIBLE);
        assertEquals("Address deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(id, lastCall("api/deleteAddress").get("address_id"));
    }
}
