package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;

/** F35: the drone booking's price: the provider's charge for the acres, the coupon, and the total. */
public class DroneCheckoutTest extends FarmTest {
    @Test
    public void theProvidersChargeForTheAcresIsTheTotal() {
        signIn("2");
        DroneCheckoutActivity checkout = openCheckout();
        assertEquals("2", lastCall("api/droneCheckout").get("provider_id"));
        assertEquals("2.00", lastCall("api/droneCheckout").get("area"));
        assertEquals("\u20b9 500", ((android.widget.TextView) view(R.id.textValue, "Charges Per Acre")).getText().toString());
        assertEquals("\u20b9 1000", ((android.widget.TextView) view(R.id.textValue, "Service Provider Charge")).getText().toString());
        assertEquals("\u20b9 1000", shows(R.id.textTotalPrice));
    }

    /** C4 from the drone checkout: the coupon goes to the drone's cart, and the checkout opened again takes it off. */
    @Test
    public void aCouponAppliedHereComesOffThePesticides() {
        signIn("2");
        reopenedWithKisan50();
        assertEquals("KISAN50", shows(R.id.editCoupon));
        assertEquals("\u20b9 50.00", ((android.widget.TextView) view(R.id.textValue, "Discount (Coupon)")).getText().toString());
        assertEquals("\u20b9 1600", shows(R.id.textTotalPrice));
    }

    /** The coupon removed in the checkout opened again: the total is the provider's charge and the pesticides again. */
    @Test
    public void aCouponRemovedHereKeepsTheProvidersChargeInTheTotal() {
        signIn("2");
        reopenedWithKisan50();
        click(R.id.imageDelete);
        idleUntil(() -> "0".equals(lastCall("api/addRemoveCartPromoCode").get("add_coupon")));
        settle();
        assertEquals("\u20b9 1650.00", shows(R.id.textTotalPrice));
    }

    /** Paying right on, back from the coupons (the screen still shows ₹ 1650): the payment and the booking are the coupon's total. */
    @Test
    public void aCouponAppliedHereIsPaidOnlineAtItsTotal() {
        signIn("2");
        DroneCheckoutActivity checkout = withKisan50(droneForm());
        click("Pay Online");
        Checkout.payNext("pay_2"); // only a test's own call pays
        click(R.id.btnCheckout);
        next(checkout, ThankyouActivity.class);
        assertEquals(160000, Checkout.lastOptions.optLong("amount"));
        assertEquals("pay_2", lastCall("api/briteRoCreateAfterPayment").get("transaction_id"));
        assertEquals("1600", server.<java.util.List<com.google.gson.JsonObject>>state("drone_orders", java.util.ArrayList::new).get(0).get("payable_amount").getAsString());
    }

    /** The same in cash: booked, with no payment step. */
    @Test
    public void aCouponAppliedHereIsBookedCashOnDelivery() {
        signIn("2");
        DroneCheckoutActivity checkout = withKisan50(droneForm());
        click("Cash on Delivery");
        click(R.id.btnCheckout);
        next(checkout, ThankyouActivity.class);
        assertEquals("2", lastCall("api/briteRoCreateAfterPayment").get("payment_mode"));
    }

    /** The form's checkout with a 5 kg Wheat Gold Seeds (₹ 650) in the drone's cart, KISAN50 applied from it and the coupons closed. */
    /** KISAN50 applied from the checkout, then the checkout left and opened again from the form. */
    private DroneCheckoutActivity reopenedWithKisan50() {
        com.zallalia.ui.droneSpraying.DroneSprayingActivity form = droneForm();
        DroneCheckoutActivity checkout = withKisan50(form);
        click(R.id.imageBack);
        idleUntil(checkout::isFinishing);
        checkout.getWindowManager().removeViewImmediate(checkout.getWindow().getDecorView());
        return checkoutOf(form);
    }

    DroneCheckoutActivity withKisan50(com.zallalia.ui.droneSpraying.DroneSprayingActivity form) {
        click(R.id.radioYes);
        click(R.id.editProduct);
        com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity products = nextForResult(form, com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity.class);
        await("Wheat Gold Seeds");
        click(R.id.imageAdd, "Wheat Gold Seeds");
        await("Add to Cart");
        click(R.id.btnBuy); // one of 5 kg, ₹ 650
        idleUntil(() -> lastCall("api/addToCart") != null);
        click(R.id.btnDone);
        handBack(form, products);
        DroneCheckoutActivity checkout = checkoutOf(form);
        click(R.id.editCoupon);
        com.zallalia.ui.renveZo.RenveZoActivity coupons = next(checkout, com.zallalia.ui.renveZo.RenveZoActivity.class);
        await("KISAN50");
        click(R.id.textApply, "KISAN50");
        idleUntil(() -> lastCall("api/addRemoveCartPromoCode") != null);
        assertEquals("1", lastCall("api/addRemoveCartPromoCode").get("cart_type"));
        idleUntil(coupons::isFinishing);
        coupons.getWindowManager().removeViewImmediate(coupons.getWindow().getDecorView());
        return checkout;
    }

    /** The checkout as the filled form's Continue opens it. */
    static DroneCheckoutActivity openCheckout() {
        return checkoutOf(droneForm());
    }

    static DroneCheckoutActivity checkoutOf(com.zallalia.ui.droneSpraying.DroneSprayingActivity form) {
        click(R.id.btnPay);
        DroneCheckoutActivity checkout = next(form, DroneCheckoutActivity.class);
        idleUntil(() -> checkout.droneCheckoutDetail != null);
        settle();
        return checkout;
    }
}
