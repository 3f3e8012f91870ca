/*
 * Robolectric tests that drive the soil-test booking form through booking, payment and editing,
 * and check the server calls recorded and the screens started. bookingForm reaches the form the
 * way a user does: it taps the second plan's buy button, builds the form from the intent that tap
 * started, then fills every field for the chosen farmer row. Each test then taps the form's submit
 * and checks three things: the recorded calls through lastCall, the next started activity, and the
 * lists that read the result back. The payment id has to be queued before submit, because without
 * it no create-after-payment call follows.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import server.Server;

/** E47, E48: a farmer's soil test booked and paid for, and a booked test changed. */
public class SoilBookingTest extends ServiceTest {
    @Test
    public void soilTestBookedAndPaidForAFarmer() {
        signInAgent();
        ExSoilTestingActivity a = bookingForm(0);
        // The checkout is given the payment id to report before submit starts the payment; the
        // create call later carries it as transaction_id.
        com.razorpay.Checkout.payNext("pay_soil_1");
        a.findViewById(R.id.textAdd).performClick();
        // Polls because the token request, the payment and the create call finish off the test's
        // thread; peek leaves the intent in place for getNextStartedActivity to take.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(a).getNextStartedActivity();
        assertEquals(ThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        // Farmer row 0 is id 11, the second plan row is plan 2, and the first crop row is crop 1,
        // as bookingForm picked them.
        Server.Call call = lastCall("api-ae/evvoMexCreateAfterPayment");
        assertEquals("11", call.get("farmer_id"));
        assertEquals("2", call.get("soil_test_plan_id"));
        assertEquals("1", call.get("crop_id"));
        assertEquals("pay_soil_1", call.get("transaction_id"));
        // 699 is the PRICE extra the Complete plan hands the form.
        assertEquals("699", lastCall("api-ae/evvoMexGeneratePaymentToken").get("payable_amount"));

        // The booking now heads the agent's soil tests.
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        // Three rows: the list's two earlier tests plus this booking, which comes first.
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 3);
        assertEquals("Complete", ((TextView) rows.getChildAt(0).findViewById(R.id.textItems)).getText().toString());
        // And heads the farmer's soil tests in the satellite insights, with its state and the address it was booked for.
        com.zallalia.executive_UI.sat_insights.ZalvaRoActivity insights = Robolectric.buildActivity(com.zallalia.executive_UI.sat_insights.ZalvaRoActivity.class).setup().get();
        insights.findViewById(R.id.market).performClick();
        // Picks the first of the five rows in the dialog the market button opened, so the soil
        // tests shown below are that row's.
        ServiceListsTest.rows(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.recList, 5).getChildAt(0).performClick();
        insights.findViewById(R.id.soilTesting).performClick();
        android.view.View test = ServiceListsTest.rows(insights, R.id.recSoil, 2).getChildAt(0);
        assertEquals("Complete", ((TextView) test.findViewById(R.id.name)).getText().toString());
        // The date picked as (2026, 0, 5) shows as 2026-01-05, because the picker's month is
        // zero-based.
        assertEquals("Requested on 2026-01-05", ((TextView) test.findViewById(R.id.textView29)).getText().toString());
        assertEquals("Mehta Vas, Station Road, Sanand, Ahmedabad, Gujarat, India - 382110", ((TextView) test.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void unpaidBookingIsNotMade() {
        signInAgent();
        ExSoilTestingActivity a = bookingForm(0);
        a.findViewById(R.id.textAdd).performClick();
        // Waits until the payment has been started (token requested, checkout options set). The
        // idle after it lets any late callback run before the test asserts that nothing was
        // created.
        idleUntil(() -> lastCall("api-ae/evvoMexGeneratePaymentToken") != null && com.razorpay.Checkout.lastOptions != null);
        idle();
        assertNull(lastCall("api-ae/evvoMexCreateAfterPayment"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void farmerWithoutAnAddressIsAskedForOne() {
        signInAgent();
        // Bhavna Shah has no address yet
        ExSoilTestingActivity a = bookingForm(1);
        // Submit checks the address before any payment, so the toast shows and no token is
        // requested.
        a.findViewById(R.id.textAdd).performClick();
        idle();
        assertEquals("Please add an address to this account", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api-ae/evvoMexGeneratePaymentToken"));
        a.findViewById(R.id.textAddAddress).performClick();
        Intent address = shadowOf(a).getNextStartedActivity();
        assertEquals(com.zallalia.ui.addAddress.AddAddressActivity.class.getName(), address.getComponent().getClassName());
        // The farmer of row 1 is id 12. The default of 0 makes a missing extra fail the assertion.
        assertEquals(12, address.getIntExtra("farmerId", 0));
    }

    @Test
    public void bookedSoilTestChanged() {
        signInAgent();
        // The controller is kept so the list can be paused and resumed later, the path taken on
        // returning from the form.
        ActivityController<SoilTextingListActivity> lists = Robolectric.buildActivity(SoilTextingListActivity.class).setup();
        SoilTextingListActivity list = lists.get();
        // The second row's share icon opens that row's test for editing; its id is 852.
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(1).findViewById(R.id.imgShare).performClick();
        // Bhavna's address in Olpad, added from the form's "Add address".
        ExSoilTestingActivity a = addFarmerAddress(Robolectric.buildActivity(ExSoilTestingActivity.class, shadowOf(list).getNextStartedActivity()).setup(),
                "Bhavna Shah", "9100000012", "394540", "Kanya Shala Road", "Gujarat", "Surat", "Olpad");
        // Opened on an existing test, the form labels its button UPDATE and is pre-filled from
        // that test.
        assertEquals("UPDATE", ((TextView) a.findViewById(R.id.textAdd)).getText().toString());
        assertEquals("45/1", ((EditText) a.findViewById(R.id.etSurveyNo)).getText().toString());
        // The test is rainfed: No is checked for irrigation.
        assertTrue(((RadioButton) a.findViewById(R.id.rbtnNo)).isChecked());
        ((EditText) a.findViewById(R.id.textFarm)).setText("5");
        idleUntil(() -> a.isLoading);
        a.findViewById(R.id.textAdd).performClick();
        // Only the area was retyped, so the edit call carries the test's id, the new area 5 and
        // the soil type it already had.
        idleUntil(() -> lastCall("api-ae/evvoMexEdit") != null);
        Server.Call call = lastCall("api-ae/evvoMexEdit");
        assertEquals("852", call.get("soil_test_id"));
        assertEquals("5", call.get("area"));
        assertEquals("Red Soil", call.get("soil_type"));
        // Back on the list, the test names the city of the address it was sent with.
        lists.pause().resume();
        idleUntil(() -> "Olpad".equals(((TextView) ((RecyclerView) list.findViewById(R.id.list)).getChildAt(1).findViewById(R.id.textPhone)).getText().toString()));
    }

    /** The booking form opened from the plans' Complete plan, filled in for the farmer of that row (0: Arjun Mehta). */
    private ExSoilTestingActivity bookingForm(int farmer) {
        SoilTestingServiceListActivity plans = Robolectric.buildActivity(SoilTestingServiceListActivity.class).setup().get();
        // Row 1 is the Complete plan. Its intent carries PLAN_ID 2 and PRICE "699" into the form.
        ServiceListsTest.rows(plans, R.id.recyclerView, 2).getChildAt(1).findViewById(R.id.buyNow).performClick();
        ExSoilTestingActivity a = Robolectric.buildActivity(ExSoilTestingActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        pickFarmer(a, R.id.farmers, farmer);
        // The first crop row is crop 1.
        ServiceListsTest.rows(a, R.id.recSelectedCrops, 2).getChildAt(0).performClick();
        // Month 0 is January, giving 5 January 2026.
        pickDate(a, R.id.textDate, 2026, 0, 5);
        ((EditText) a.findViewById(R.id.textFarm)).setText("3");
        ((EditText) a.findViewById(R.id.etSurveyNo)).setText("12/4");
        ((EditText) a.findViewById(R.id.etVlgName)).setText("Sanand");
        // Option 1 of the soil-type drop-down.
        pickFromDropDown(a, R.id.soilTypeSpinner, 1);
        ((RadioButton) a.findViewById(R.id.rbtnYes)).setChecked(true);
        // Lets the form's listeners run before the caller taps submit.
        idle();
        return a;
    }
}
