/*
 * Checks the agent's deal flow: payment fills the deal form and opens the first plan's payment
 * screen, and each test waits for the plan's title before it pays. The payment library's Checkout
 * is driven through static hooks: payNext supplies the id that comes back as transaction_id.
 * Without payNext, the checkout still opens but no deal creation call may follow. The paid test
 * checks the token request's amount, the creation call's ids and the agent's deals list.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity;
import com.zallalia.executive_UI.crop_deals_payment.ExDraveNorPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

/** E54, E55: a crop-growing deal chosen for a farmer's crop, and paid for. */
public class CropDealsTest extends ServiceTest {
    @Test
    public void dealChosenForAFarmersCropAndPaid() {
        signInAgent();
        ExDraveNorPaymentActivity pay = payment();
        // contentEquals compares the title's CharSequence directly, and the wait ends once the
        // deal answer has filled it.
        idleUntil(() -> "Cotton buy-back".contentEquals(((TextView) pay.findViewById(R.id.textTitle)).getText()));
        assertEquals("₹ 6800", ((TextView) pay.findViewById(R.id.textAmount)).getText().toString());
        // Set before Pay so that this payment returns the id checked below.
        com.razorpay.Checkout.payNext("pay_deal_1");
        pay.findViewById(R.id.textPay).performClick();
        // Waits for both the creation call and the screen finishing.
        idleUntil(() -> lastCall("api-ae/userDealCreateAfterPayment") != null && pay.isFinishing());
        Server.Call call = lastCall("api-ae/userDealCreateAfterPayment");
        assertEquals("11", call.get("farmer_id"));
        assertEquals("61", call.get("deal_id"));
        assertEquals("1", call.get("crop_id"));
        assertEquals("pay_deal_1", call.get("transaction_id"));
        // The token request asks for the same 6800 shown on the screen.
        assertEquals("6800", lastCall("api-ae/userCropDealGeneratePaymentToken").get("payable_amount"));
        // The deal is now among the agent's deals.
        assertEquals(3, ServiceListsTest.rows(Robolectric.buildActivity(com.zallalia.executive_UI.DraveNorList.DraveNorListActivity.class).setup().get(), R.id.list, 3).getAdapter().getItemCount());
    }

    @Test
    public void unpaidDealIsNotRecorded() {
        signInAgent();
        ExDraveNorPaymentActivity pay = payment();
        idleUntil(() -> "Cotton buy-back".contentEquals(((TextView) pay.findViewById(R.id.textTitle)).getText()));
        pay.findViewById(R.id.textPay).performClick();
        // Without payNext the checkout still opens, which sets lastOptions.
        idleUntil(() -> com.razorpay.Checkout.lastOptions != null);
        idle();
        // After idling, no creation call was sent for the unpaid deal.
        assertNull(lastCall("api-ae/userDealCreateAfterPayment"));
    }

    /** The deal form: farmer Arjun Mehta picked, his crop Cotton, its first plan opened for payment. */
    private ExDraveNorPaymentActivity payment() {
        // "from" set to "add" opens the form for a new deal.
        ExDraveNorActivity a = Robolectric.buildActivity(ExDraveNorActivity.class, new Intent().putExtra("from", "add")).setup().get();
        pickFarmer(a, R.id.searchFarmer, 0);
        // The first of the farmer's two crops is chosen.
        ServiceListsTest.rows(a, R.id.recyclerCrops, 2).getChildAt(0).performClick();
        RecyclerView plans = ServiceListsTest.rows(a, R.id.recyclerDeals, 2);
        // The count label agrees with the two plans listed.
        assertEquals("2 Results", ((TextView) a.findViewById(R.id.textResultCount)).getText().toString());
        plans.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The plan's id 61 goes to the payment screen and comes back as deal_id.
        assertEquals(61, next.getIntExtra("dealId", 0));
        return Robolectric.buildActivity(ExDraveNorPaymentActivity.class, next).setup().get();
    }
}
