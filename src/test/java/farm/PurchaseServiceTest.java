/*
 * Books the "Basic" soil-test plan by filling its form and paying. fillAndPay() opens the plans,
 * fills each field, presses pay and checks the payment-token request. The unpaid flow lets the
 * checkout fail. The paid flow primes a payment id first, so the booking is recorded with the
 * form's values and the thank-you screen follows.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F29: book a soil test from its plan: the form, then the payment. */
public class PurchaseServiceTest extends FarmTest {
    /**
     * Returns the form screen so that a caller can follow the screen it starts next.
     */
    private PurchaseServiceActivity fillAndPay() {
        signIn("2");
        SoilTestingActivity plans = Robolectric.buildActivity(SoilTestingActivity.class).setup().get();
        await("Basic");
        click(R.id.buyNow, "Basic");
        PurchaseServiceActivity form = next(plans, PurchaseServiceActivity.class);
        assertEquals("Basic", shows(R.id.serviceName));
        assertEquals("Ramesh Patel", shows(R.id.farmerName));
        await("Cotton");
        click(R.id.checkBox, "Cotton");
        click(R.id.textSowingDate);
        // button1 is the dialog's positive button, which accepts the date the picker shows.
        click(android.R.id.button1);
        type(R.id.textAcre, "2");
        type(R.id.textSurvayNo, "45/2");
        click(R.id.spinner);
        click("Black Soil");
        click(R.id.radioRainfed);
        click(R.id.radioButton, "Rajkot Soil Lab");
        click(R.id.btnPay);
        idleUntil(() -> Checkout.lastOptions != null);
        // The plan, crop and lab ids are each "1", for Basic, Cotton and Rajkot Soil Lab, and the
        // payable amount is 299.
        assertEquals("1", lastCall("api/evvoMexGeneratePaymentToken").get("soil_test_plan_id"));
        assertEquals("1", lastCall("api/evvoMexGeneratePaymentToken").get("crop_id"));
        assertEquals("1", lastCall("api/evvoMexGeneratePaymentToken").get("soil_test_lab_id"));
        assertEquals("299", lastCall("api/evvoMexGeneratePaymentToken").get("payable_amount"));
        return form;
    }

    @Test
    public void anUnpaidBookingIsNotMade() {
        fillAndPay();
        await("Payment Failed!!");
        assertNull(lastCall("api/evvoMexCreateAfterPayment"));
    }

    @Test
    public void aPaidBookingIsRecordedWithTheForm() {
        // The payment is primed before fillAndPay(), because the checkout opens inside it when pay
        // is pressed.
        Checkout.payNext("pay_7"); // only a test's own call pays
        PurchaseServiceActivity form = fillAndPay();
        idleUntil(() -> lastCall("api/evvoMexCreateAfterPayment") != null);
        assertEquals("pay_7", lastCall("api/evvoMexCreateAfterPayment").get("transaction_id"));
        assertEquals("Black Soil", lastCall("api/evvoMexCreateAfterPayment").get("soil_type"));
        assertEquals("Rainfed", lastCall("api/evvoMexCreateAfterPayment").get("irrigation"));
        assertEquals("45/2", lastCall("api/evvoMexCreateAfterPayment").get("survey_number"));
        assertEquals("SOIL_TEST", next(form, ThankyouActivity.class).getIntent().getStringExtra("From"));
    }
}
