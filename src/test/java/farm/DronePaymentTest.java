package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;

/** F36: pay online for the drone booking. */
public class DronePaymentTest extends FarmTest {
    @Test
    public void anUnpaidBookingIsNotMade() {
        DroneCheckoutTest.openCheckout(this);
        click("Pay Online");
        click(R.id.btnCheckout);
        idleUntil(() -> Checkout.lastOptions != null);
        assertEquals("1000", lastCall("api/briteRoGeneratePaymentToken").get("payable_amount"));
        await("Payment cancelled");
        assertNull(lastCall("api/briteRoCreateAfterPayment"));
    }

    @Test
    public void aPaidBookingIsRecordedAndThanked() {
        DroneCheckoutActivity checkout = DroneCheckoutTest.openCheckout(this);
        click("Pay Online");
        Checkout.payNext("pay_1"); // only a test's own call pays
        click(R.id.btnCheckout);
        idleUntil(() -> lastCall("api/briteRoCreateAfterPayment") != null);
        assertEquals("pay_1", lastCall("api/briteRoCreateAfterPayment").get("transaction_id"));
        next(checkout, ThankyouActivity.class);
    }
}
