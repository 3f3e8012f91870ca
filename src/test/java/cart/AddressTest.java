package cart;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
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
        signIn("2");
        MyAddressActivity empty = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        idleUntil(() -> empty.findViewById(R.id.txtNoAddress).getVisibility() == android.view.View.VISIBLE);
        address("2", "Home", 1);
        MyAddressActivity full = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = full.findViewById(R.id.recAddress);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFieldAgentSeesTheFarmersAddresses() {
        signIn("1");
        address("farmer:41", "Farm gate", 1);
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class,
                new android.content.Intent(context(), MyAddressActivity.class).putExtra("farmerId", 41)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recAddress);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("41", lastCall("api-ae/listAddress").get("farmer_id"));
    }

    @Test
    public void aNewAddressIsSavedAndTheFormCloses() {
        signIn("2");
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Farm gate");
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.address)).setText("Near the canal");
        ((EditText) activity.findViewById(R.id.taluk)).setText("Gondal");
        ((EditText) activity.findViewById(R.id.pinCode)).setText("360311");
        activity.stateId = 1;
        ((EditText) activity.findViewById(R.id.state)).setText("Gujarat");
        activity.districtId = 2;
        ((EditText) activity.findViewById(R.id.district)).setText("Rajkot");
        activity.cityId = 3;
        ((EditText) activity.findViewById(R.id.city)).setText("Gondal");
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.btnSave).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("Farm gate", lastCall("api/saveAddress").get("address_1"));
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
        assertEquals(Integer.valueOf(2), activity.stateId);
    }

    @Test
    public void anEditedAddressIsSavedUnderItsIdOnceItsPhoneIsValid() {
        signIn("2");
        com.google.gson.JsonObject saved = address("2", "Home", 1);
        saved.addProperty("taluk", "Gondal");
        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class,
                new android.content.Intent(context(), EditAddressActivity.class).putExtra("ADDRESS",
                        new com.google.gson.Gson().fromJson(saved, com.zallalia.data.model.AddressItem.class))).setup().get();
        EditText phone = activity.findViewById(R.id.phone);
        phone.setText("12345");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter a valid phone number", String.valueOf(phone.getError()));
        phone.setText("9123456789");
        activity.findViewById(R.id.btnSave).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("900", lastCall("api/saveAddress").get("address_id"));
        assertEquals("9123456789", lastCall("api/saveAddress").get("phone"));
    }

    @Test
    public void deletingAnAddressReloadsTheList() {
        signIn("2");
        address("2", "Home", 1);
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = rows(() -> activity.findViewById(R.id.recAddress), 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> activity.findViewById(R.id.txtNoAddress).getVisibility() == android.view.View.VISIBLE);
        assertEquals("Address deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("900", lastCall("api/deleteAddress").get("address_id"));
    }
}
