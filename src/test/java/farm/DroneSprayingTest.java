/*
 * Drives the drone-spraying screen as signed-in farmer 2 through the shared tap, type and await
 * helpers, then checks what the app sent to the server (lastCall), which screen it started next
 * and with which extras, or the toast it showed instead. Tests needing a complete form build it
 * with droneForm; the others open the bare screen and wait for its first answer before tapping.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.myBriteRo.MyBriteRoListActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** F32: book drone spraying (the form, up to its checkout); F33: the service banners. */
public class DroneSprayingTest extends FarmTest {
    @Test
    public void theFilledFormGoesToCheckoutWithTheBooking() {
        signIn("2");
        DroneSprayingActivity form = droneForm();
        // The provider lookup is keyed by the address droneForm added, whose point is the 23.0
        // latitude that located() puts the device at.
        assertEquals("360311", lastCall("api/droneProviders").get("pincode"));
        assertEquals("23.0", lastCall("api/droneProviders").get("latitude"));
        click(R.id.btnPay);
        Intent booking = next(form, DroneCheckoutActivity.class).getIntent();
        // Each extra is traced back to a choice droneForm made: provider 2 is the one picked from
        // the spinner, crop 1 is the ticked Cotton, the typed "2" arrives as "2.00", and HAS_PEST
        // 1 is the ticked pest row.
        assertEquals(2, booking.getIntExtra("PROVIDER_ID", 0));
        assertEquals(1, booking.getIntExtra("CROP_ID", 0));
        assertEquals("2.00", booking.getStringExtra("ACRE"));
        assertEquals(1, booking.getIntExtra("HAS_PEST", 0));
        // Today, since droneForm confirms the date picker without changing it.
        assertEquals(LocalDate.now().toString(), booking.getStringExtra("REQ_DATE"));
        assertEquals("Ramesh Patel", booking.getStringExtra("NAME"));
    }

    /** My drone orders that lists a booking still offers Book spraying, below the list: it opens the form for a second spraying. */
    @Test
    public void aSecondSprayingIsBookedFromTheListThatShowsTheFirst() {
        signIn("2");
        // A paid booking first, so the list has an order to show; await(orderId) then waits for
        // its row.
        DronePaymentTest.paidBooking();
        MyBriteRoListActivity list = Robolectric.buildActivity(MyBriteRoListActivity.class).setup().get();
        await(R.id.orderId);
        assertTrue("Book spraying is shown with the list", list.findViewById(R.id.btnAction).isShown());
        click(R.id.btnAction);
        next(list, DroneSprayingActivity.class);
    }

    @Test
    public void withoutAProviderTheBookingWaits() {
        signIn("2");
        // The bare screen, not droneForm, so no address is selected when Continue is tapped.
        DroneSprayingActivity form = Robolectric.buildActivity(DroneSprayingActivity.class).setup().get();
        await("Spraying address");
        type(R.id.editAcre, "2");
        click(R.id.btnPay);
        assertEquals("Please select address", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No screen was started, so the form stays.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** An acre field holding only the decimal point is asked for again, and the form stays. */
    @Test
    public void anAcreOfOnlyAPointIsAskedForAgain() {
        signIn("2");
        // The whole form is filled first, so only the acre field can be the cause of the toast.
        DroneSprayingActivity form = droneForm();
        type(R.id.editAcre, ".");
        click(R.id.btnPay);
        assertEquals("Please enter farm acres", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aBannerWithContentsOpensItsReadMore() {
        signIn("2");
        Robolectric.buildActivity(DroneSprayingActivity.class).setup();
        await("Read more");
        // The screen asks for banners of type 4.
        assertEquals("4", lastCall("api/getBanner").get("type"));
        click("Read more");
        Dialog readMore = ShadowDialog.getLatestDialog();
        assertEquals("Read more", ((TextView) readMore.findViewById(R.id.title)).getText().toString());
        // One row: the banner's contents hold one item.
        assertEquals(1, ((RecyclerView) readMore.findViewById(R.id.recContents)).getAdapter().getItemCount());
    }

    @Test
    public void thePracticesBannerOpensThePackagesOfPractices() {
        signIn("2");
        DroneSprayingActivity form = Robolectric.buildActivity(DroneSprayingActivity.class).setup().get();
        // The banners must have loaded before the pager can be moved to the third.
        await("Read more");
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view(R.id.mainViewPager);
        pager.setCurrentItem(2, false); // the banners turn by themselves; the third is the practices'
        click("POP");
        next(form, PackagePracticeActivity.class);
    }
}
