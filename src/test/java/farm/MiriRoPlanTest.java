/*
 * Drives the crop-plan payment for a newly added wheat farm through two outcomes: a checkout that
 * nobody pays, and one primed with a payment id. Both tests go through plan(), which adds the
 * farm, marks its boundary and lands on the plan screen. The farm id that plan() stores is then
 * checked against the payment-token request.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;

/** F6: pay for my farm's crop plan once its boundary is marked. */
public class MiriRoPlanTest extends FarmTest {
    /**
     * Set by plan(), so it holds the new farm's id only after plan() has run.
     */
    private int farmId;

    private MiriRoPlanActivity plan() {
        farmId = addWheatFarm();
        MiriRoPlanActivity plan = next(markBoundary(openFarm(farmId)), MiriRoPlanActivity.class);
        settle();
        return plan;
    }

    @Test
    public void anUnpaidCheckoutRecordsNoPayment() {
        plan();
        click(R.id.btnPay);
        idleUntil(() -> Checkout.lastOptions != null);
        assertEquals(String.valueOf(farmId), lastCall("api/farmGeneratePaymentToken").get("farm_id"));
        await("Payment Failed!!");
        assertNull(lastCall("api/farmCreateAfterPayment"));
    }

    @Test
    public void aPaidCheckoutRecordsThePaymentAndThanks() {
        MiriRoPlanActivity plan = plan();
        Checkout.payNext("pay_1"); // only a test's own call pays
        click(R.id.btnPay);
        idleUntil(() -> lastCall("api/farmCreateAfterPayment") != null);
        assertEquals("pay_1", lastCall("api/farmCreateAfterPayment").get("transaction_id"));
        assertEquals("CROP_PLAN", next(plan, ThankyouActivity.class).getIntent().getStringExtra("From"));
    }
}
