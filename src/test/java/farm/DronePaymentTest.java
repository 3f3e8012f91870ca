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
        signIn("2");
        DroneCheckoutTest.openCheckout();
        click("Pay Online");
        click(R.id.btnCheckout);
        idleUntil(() -> Checkout.lastOptions != null);
        assertEquals("1000", lastCall("api/briteRoGeneratePaymentToken").get("payable_amount"));
        await("Payment cancelled");
        assertNull(lastCall("api/briteRoCreateAfterPayment"));
    }

    @Test
    public void aPaidBookingIsRecordedAndThanked() {
        signIn("2");
        paidBooking();
        assertEquals("pay_1", lastCall("api/briteRoCreateAfterPayment").get("transaction_id"));
    }

    /** Books drone spraying as the signed-in farmer 2 does: the filled form's checkout, paid online; returns the thank-you screen. */
    public static ThankyouActivity paidBooking() {
        DroneCheckoutActivity checkout = DroneCheckoutTest.openCheckout();
        click("Pay Online");
        Checkout.payNext("pay_1"); // only a test's own call pays
        click(R.id.btnCheckout);
        return next(checkout, ThankyouActivity.class);
    }
}
