package farm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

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
        assertEquals("1600", droneOrders().get(0).get("payable_amount").getAsString());
    }

    /**
     * The same in cash: booked, with no payment step. The booking's detail (C17) shows the acres, the pesticides paid with
     * it, the figures with the coupon and the address's places.
     */
    @Test
    public void aCouponAppliedHereIsBookedCashOnDelivery() {
        signIn("2");
        DroneCheckoutActivity checkout = withKisan50(droneForm());
        click("Cash on Delivery");
        click(R.id.btnCheckout);
        next(checkout, ThankyouActivity.class);
        assertEquals("2", lastCall("api/briteRoCreateAfterPayment").get("payment_mode"));
        String id = "DRN" + droneOrders().get(0).get("id").getAsInt();
        org.robolectric.Robolectric.buildActivity(com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity.class, new android.content.Intent(context(),
                com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity.class).putExtra("ORDER_ID", id)).setup();
        await("Wheat Gold Seeds");
        assertEquals("Size 2.00 acre", ((android.widget.TextView) view(R.id.size, "AgriDrone Ahmedabad")).getText().toString());
        assertEquals("\u20b9 1000", ((android.widget.TextView) view(R.id.textPrice, "AgriDrone Ahmedabad")).getText().toString());
        assertEquals("Size 5 kg", ((android.widget.TextView) view(R.id.size, "Wheat Gold Seeds")).getText().toString());
        assertEquals("Main road, Gondal, Rajkot, Gujarat- 360311, India", shows(R.id.txtAddress));
        String[][] rows = {{"Total MRP", "700.00"}, {"Service Provider Charge", "1000"}, {"Tax", "91.53"}, {"Discount (Coupon)", "50.00"}};
        for (String[] row : rows) assertEquals("\u20b9 " + row[1], ((android.widget.TextView) view(R.id.textValue, row[0])).getText().toString());
    }

    /**
     * C4, F36: the coupon a booking was made with is used up and leaves the drone's cart: the next booking's pesticides
     * don't take it by themselves, and from the coupons SPRAY10 (once a farmer) has none left.
     */
    @Test
    public void aCouponBookedWithIsUsedUpAndLeavesTheCart() {
        signIn("2");
        DroneCheckoutActivity checkout = withCoupon(withWheatGold(droneForm(), 2), "SPRAY10");
        click("Cash on Delivery");
        click(R.id.btnCheckout);
        next(checkout, ThankyouActivity.class);
        DroneCheckoutActivity again = withWheatGold(droneForm(), 2);
        assertEquals("\u20b9 0.00", ((android.widget.TextView) view(R.id.textValue, "Discount (Coupon)")).getText().toString());
        click(R.id.editCoupon);
        next(again, com.zallalia.ui.renveZo.RenveZoActivity.class);
        await("SPRAY10");
        click(R.id.textApply, "SPRAY10");
        assertEquals("No coupons left", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** P10, F36: the pesticides booked with a spraying leave their size's stock, and the booking's cancel gives them back. */
    @Test
    public void pesticidesBookedWithASprayingLeaveTheStockTillItsCancel() {
        signIn("2");
        assertEquals("25 left", shop.ProductDetailTest.sizeStatus(shop.ProductDetailTest.open(2), 0));
        DroneCheckoutActivity checkout = withWheatGold(droneForm(), 2);
        click("Cash on Delivery");
        click(R.id.btnCheckout);
        next(checkout, ThankyouActivity.class);
        assertEquals("23 left", shop.ProductDetailTest.sizeStatus(shop.ProductDetailTest.open(2), 0));
        cart.OrdersTest.cancelDrone("DRN" + droneOrders().get(0).get("id").getAsInt(), 2);
        assertEquals("25 left", shop.ProductDetailTest.sizeStatus(shop.ProductDetailTest.open(2), 0));
    }

    /**
     * F36: pesticides in the drone's cart that shop orders have since left too few of: the booking is refused with the
     * stock's message and not made; the line lowered on the form from its quantity box, it is booked.
     */
    @Test
    public void pesticidesPastWhatOrdersLeftAreBookedOnceLowered() {
        signIn("2");
        com.zallalia.ui.droneSpraying.DroneSprayingActivity form = droneForm();
        DroneCheckoutActivity checkout = withWheatGold(form, 6);
        // Two shop orders (to the form's address) then take 10 each of the size's 25: 5 are left for the drone's 6
        for (int i = 0; i < 2; i++) {
            shop.ShopTest.inCart(2, "5 kg", 10);
            idleUntil(cart.CheckoutActivityTest.orderCash()::isFinishing);
        }
        java.util.List<android.view.View> windows = windows(); // the shop's pages go, as the user's back leaves them
        for (android.view.View page : windows.subList(windows.indexOf(checkout.getWindow().getDecorView()) + 1, windows.size()))
            checkout.getWindowManager().removeViewImmediate(page);
        click("Cash on Delivery");
        ShadowToast.reset();
        click(R.id.btnCheckout);
        idleUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals("400 : Not enough stock for Wheat Gold Seeds 5 kg", ShadowToast.getTextOfLatestToast());
        assertEquals(0, droneOrders().size());
        back(checkout);
        click(R.id.textQty);
        click("5");
        idleUntil(() -> lastCall("api/updateCartQuantity") != null);
        DroneCheckoutActivity lowered = checkoutOf(form);
        click("Cash on Delivery");
        click(R.id.btnCheckout);
        next(lowered, ThankyouActivity.class);
        assertEquals(1, droneOrders().size());
    }

    /** A pesticide line's Delete on the form takes it out of the drone's cart. */
    @Test
    public void aPesticideLinesDeleteTakesItOutOfTheDronesCart() {
        signIn("2");
        back(withWheatGold(droneForm(), 1));
        click(R.id.textRemove);
        idleUntil(() -> lastCall("api/removeCart") != null);
        await("Add products");
        assertEquals("1", lastCall("api/removeCart").get("cart_type"));
    }

    /** P9 beside the drone's cart: the shop's add sheet starts from the shop cart's count of a size, so the drone's pesticides don't go in with it. */
    @Test
    public void theShopsAddLeavesOutTheDronesPesticides() {
        signIn("2");
        withWheatGold(droneForm(), 2);
        shop.ShopTest.inCart(2, "5 kg", 1);
        assertEquals("[{\"variant_id\":21,\"quantity\":1}]", lastCall("api/addToCart").get("variants"));
    }

    private java.util.List<com.google.gson.JsonObject> droneOrders() {
        return server.state("drone_orders", java.util.ArrayList::new);
    }

    /** The checkout's back: it closes, and its window goes, as Android's does. */
    private static void back(DroneCheckoutActivity checkout) {
        click(R.id.imageBack);
        idleUntil(checkout::isFinishing);
        checkout.getWindowManager().removeViewImmediate(checkout.getWindow().getDecorView());
    }

    /** KISAN50 applied from the checkout, then the checkout left and opened again from the form. */
    private DroneCheckoutActivity reopenedWithKisan50() {
        com.zallalia.ui.droneSpraying.DroneSprayingActivity form = droneForm();
        back(withKisan50(form));
        return checkoutOf(form);
    }

    /** The form's checkout with a 5 kg Wheat Gold Seeds (₹ 650) in the drone's cart, KISAN50 applied from it and the coupons closed. */
    DroneCheckoutActivity withKisan50(com.zallalia.ui.droneSpraying.DroneSprayingActivity form) {
        return withCoupon(withWheatGold(form, 1), "KISAN50");
    }

    /** The form's checkout with that many 5 kg Wheat Gold Seeds (₹ 650 each) added to the drone's cart. */
    DroneCheckoutActivity withWheatGold(com.zallalia.ui.droneSpraying.DroneSprayingActivity form, int bags) {
        click(R.id.radioYes);
        click(R.id.editProduct);
        com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity products = nextForResult(form, com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity.class);
        await("Wheat Gold Seeds");
        click(R.id.imageAdd, "Wheat Gold Seeds");
        await("Add to Cart");
        for (int i = 1; i < bags; i++) click(R.id.imagAdd, "5 kg");
        int added = calls("api/addToCart").size();
        click(R.id.btnBuy);
        idleUntil(() -> calls("api/addToCart").size() > added);
        click(R.id.btnDone);
        handBack(form, products);
        return checkoutOf(form);
    }

    /** The coupon applied from the checkout's coupons, which close. */
    DroneCheckoutActivity withCoupon(DroneCheckoutActivity checkout, String code) {
        click(R.id.editCoupon);
        com.zallalia.ui.renveZo.RenveZoActivity coupons = next(checkout, com.zallalia.ui.renveZo.RenveZoActivity.class);
        await(code);
        click(R.id.textApply, code);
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
