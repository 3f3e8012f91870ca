package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** E51, E52: drone spraying booked for a farmer, paid online or in cash, no more than a day's acres, and a booking changed. */
public class DroneBookingFormTest extends ServiceTest {
    @Test
    public void sprayingBookedAndPaidForAFarmer() throws Exception {
        signInAgent();
        com.razorpay.Checkout.payNext("pay_drone_ae");
        booked(checkout("3"), 0);
        Server.Call paid = lastCall("api-ae/briteRoCreateAfterPayment");
        assertEquals("pay_drone_ae", paid.get("transaction_id"));
        assertEquals("1500", lastCall("api-ae/briteRoGeneratePaymentToken").get("payable_amount"));
    }

    @Test
    public void sprayingBookedForCashOnDelivery() throws Exception {
        signInAgent();
        DroneCheckoutActivity c = checkout("3");
        // No coupon can be applied here, so none can be removed.
        assertEquals(View.GONE, c.getBinding().imageB.getVisibility());
        booked(c, 1);
        // Cash is paid on the day: the booking goes with no transaction ("-").
        Server.Call call = lastCall("api-ae/briteRoCreateAfterPayment");
        assertEquals("2", call.get("payment_mode"));
        assertEquals("-", call.get("transaction_id"));
        // The 3 acres booked with the provider for the first day are taken from that day only.
        RecyclerView days = ServiceListsTest.rows(form("3"), R.id.recDate, 3);
        assertEquals("17 acres Available", ((TextView) days.getChildAt(0).findViewById(R.id.testAcres)).getText().toString());
        assertEquals("20 acres Available", ((TextView) days.getChildAt(1).findViewById(R.id.testAcres)).getText().toString());
    }

    @Test
    public void aBookingOverTheDaysAcresIsRefused() throws Exception {
        signInAgent();
        booked(checkout("3"), 1);
        // The first day has 17 of its 20 acres left: 18 more are refused at the checkout, and not booked.
        DroneCheckoutActivity c = checkout("18");
        ShadowToast.reset();
        pay(c, 1);
        idleUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("400 : Only 17 acres are available with this service provider on that day", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(c).peekNextStartedActivity());
    }

    /** Online pickup chosen and then store pickup again: the checkout gets the store pickup alone. */
    @Test
    public void storePickupChosenAgainGoesToTheCheckout() throws Exception {
        signInAgent();
        ExDroneServiceActivity a = form("3");
        ServiceListsTest.rows(a, R.id.recDate, 3).getChildAt(0).performClick();
        a.findViewById(R.id.rbtnCOD).performClick();
        a.findViewById(R.id.rbtnStore).performClick();
        a.findViewById(R.id.textAdd).performClick();
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(1, checkout.getIntExtra("STORE_PICKUP", -1));
        assertEquals(0, checkout.getIntExtra("ONLINE_PICKUP", -1));
    }

    /** Acres with a fraction (the field takes decimals) bring the provider's days. */
    @Test
    public void acresWithAFractionBringTheDays() throws Exception {
        signInAgent();
        RecyclerView days = ServiceListsTest.rows(form("2.5"), R.id.recDate, 3);
        assertEquals("20 acres Available", ((TextView) days.getChildAt(0).findViewById(R.id.testAcres)).getText().toString());
    }

    /** Arjun Mehta's cotton, to be sprayed on the acres by the nearest provider on the first day, at its checkout. */
    private DroneCheckoutActivity checkout(String acres) throws Exception {
        ExDroneServiceActivity a = form(acres);
        ServiceListsTest.rows(a, R.id.recDate, 3).getChildAt(0).performClick();
        assertEquals(acres, lastCall("api-ae/droneAvailability").get("area"));
        a.findViewById(R.id.textAdd).performClick();
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(DroneCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(acres + ".00", checkout.getStringExtra("AREA"));

        DroneCheckoutActivity c = Robolectric.buildActivity(DroneCheckoutActivity.class, checkout).setup().get();
        idleUntil(() -> c.droneCheckoutDetail != null);
        assertEquals("11", lastCall("api-ae/droneCheckout").get("farmer_id"));
        return c;
    }

    /** The booking form filled for Arjun Mehta's cotton, the acres, by the nearest provider, up to its days. */
    private ExDroneServiceActivity form(String acres) throws Exception {
        // Arjun Mehta's default address in Sanand brings the Ahmedabad provider (500 an acre).
        DrownServiceListActivity list = Robolectric.buildActivity(DrownServiceListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExDroneServiceActivity a = Robolectric.buildActivity(ExDroneServiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("CHECKOUT", ((TextView) a.findViewById(R.id.textAdd)).getText().toString());
        pickFarmer(a, R.id.farmers, 0);
        ServiceListsTest.rows(a, R.id.recSelectedCrops, 2).getChildAt(0).performClick();
        tapDropDown(a, R.id.sprayType, "Insecticide");
        // The providers near the farmer's address are in; their list waits for the acres.
        AutoCompleteTextView providers = a.findViewById(R.id.serviceProvider);
        idleUntil(() -> providers.getAdapter() != null);
        providers.performClick();
        idle();
        assertEquals("Please Fill Number of Acres you have!..", ShadowToast.getTextOfLatestToast());
        assertFalse(providers.isPopupShowing());
        ((EditText) a.findViewById(R.id.textAcre)).setText(acres);
        tapDropDown(a, R.id.serviceProvider, "AgriDrone Ahmedabad");
        return a;
    }

    /** Pays by the checkout's payment method at position (0 online, 1 cash), and sees the booking head the agent's bookings. */
    private void booked(DroneCheckoutActivity c, int method) {
        pay(c, method);
        idleUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(c).getNextStartedActivity();
        assertEquals(ThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        // Done takes the agent back to the agent's dashboard
        ThankyouActivity done = Robolectric.buildActivity(ThankyouActivity.class, thanks).setup().get();
        done.findViewById(R.id.btnDone).performClick();
        assertEquals(ExecutiveDashboardActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The booking heads the agent's bookings, with its price and the day it was placed.
        View row = ServiceListsTest.rows(Robolectric.buildActivity(DrownServiceListActivity.class).setup().get(), R.id.list, 3).getChildAt(0);
        assertEquals("₹ 1500", ((TextView) row.findViewById(R.id.textPrice)).getText().toString());
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date()), ((TextView) row.findViewById(R.id.textAcre)).getText().toString());
    }

    /** Chooses the checkout's payment method at position (0 online, 1 cash) and taps Checkout. */
    private static void pay(DroneCheckoutActivity c, int method) {
        RecyclerView methods = (RecyclerView) c.getBinding().list;
        RecyclerView.ViewHolder chosen = methods.getAdapter().createViewHolder(methods, methods.getAdapter().getItemViewType(method));
        methods.getAdapter().bindViewHolder(chosen, method);
        chosen.itemView.findViewById(R.id.radioButton).performClick();
        c.getBinding().titleText.performClick();
    }

    @Test
    public void bookingChanged() throws Exception {
        signInAgent();
        DrownServiceListActivity list = Robolectric.buildActivity(DrownServiceListActivity.class).setup().get();
        // The completed booking of Arjun Mehta can't be changed; the placed one of Chetan Rathod can.
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(0).findViewById(R.id.imgEdit).performClick();
        ExDroneServiceActivity a = Robolectric.buildActivity(ExDroneServiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("UPDATE", ((TextView) a.findViewById(R.id.textAdd)).getText().toString());
        assertEquals("Chetan Rathod", ((TextView) a.findViewById(R.id.farmers)).getText().toString());
        assertEquals("Sky Spray Rajkot", ((TextView) a.findViewById(R.id.serviceProvider)).getText().toString());
        // The booking's provider offers its days for the booking's acres.
        ServiceListsTest.rows(a, R.id.recDate, 3).getChildAt(1).performClick();
        assertEquals("1", lastCall("api-ae/droneAvailability").get("provider_id"));
        assertEquals("3.00", lastCall("api-ae/droneAvailability").get("area"));
        ((EditText) a.findViewById(R.id.textAcre)).setText("4");
        ServiceListsTest.rows(a, R.id.recSelectedCrops, 1).getChildAt(0).performClick();
        tapDropDown(a, R.id.sprayType, "Fungicide");
        ((EditText) a.findViewById(R.id.textNote)).setText("Spray after the rain");
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/briteRoEdit") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/briteRoEdit");
        assertEquals("951", call.get("id"));
        assertEquals("Spray after the rain", call.get("notes"));
        assertEquals("1", call.get("provider_id"));
        assertEquals("4.00", call.get("area"));
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), call.get("requested_date"));
    }

    /** Taps the field as the start command's click does, then the entry with the text in the list it opens. */
    private static void tapDropDown(ExDroneServiceActivity a, int field, String entry) throws ReflectiveOperationException {
        AutoCompleteTextView dropDown = a.findViewById(field);
        dropDown.performClick();
        idleUntil(dropDown::isPopupShowing);
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView shown = ((ListPopupWindow) popup.get(dropDown)).getListView();
        idleUntil(() -> shown.getChildCount() == shown.getCount());
        for (int i = 0; i < shown.getChildCount(); i++)
            if (((TextView) shown.getChildAt(i)).getText().toString().equals(entry)) {
                shown.performItemClick(shown.getChildAt(i), i, shown.getItemIdAtPosition(i));
                idle();
                return;
            }
        throw new AssertionError("no entry " + entry);
    }
}
