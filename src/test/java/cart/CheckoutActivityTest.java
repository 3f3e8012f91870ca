/*
 * Robolectric tests of the checkout screen. open signs farmer 2 in, seeds two units of the 1 litre
 * line and a default "Home" address, and builds CheckoutActivity. It then waits until shipping is
 * picked, its charge applied and an address selected. From there the tests pick shipping, coupons
 * and payment methods, and read the totals, the started screens and the requests sent. orderCash
 * places a cash order for whoever the caller signed in, and the stock test uses it for two
 * farmers.
 */
package cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** C7 to C11: review the order, shipping picked by weight, address and payment, place and pay, thank-you. */
public class CheckoutActivityTest extends CartTest {
    /**
     * Kept so that removingTheCouponRefreshesTheTotals can pause and resume the same screen, as
     * happens on returning from the coupon screen.
     */
    private org.robolectric.android.controller.ActivityController<CheckoutActivity> shown;

    private CheckoutActivity open() {
        signIn("2");
        inCart(1, "1 litre", 2);
        address("Home");
        shown = Robolectric.buildActivity(CheckoutActivity.class).setup();
        CheckoutActivity activity = shown.get();
        // All three conditions are needed: the totals include shipping only after
        // api/applyShippingCharge answers, and placing an order needs a selected address.
        idleUntil(() -> activity.isShippingSelected && lastCall("api/applyShippingCharge") != null && activity.selectedAddress != null);
        return activity;
    }

    @Test
    public void reviewPicksTheDefaultAddressAndTheLightestShipping() {
        CheckoutActivity activity = open();
        // "Home" was saved ticked as the default, so it is the address preselected.
        assertEquals("Home", activity.selectedAddress.getAddress1());
        // The lightest shipping, id 1, costs ₹ 60.00 here: ₹ 1600.00 + ₹ 60.00 = ₹ 1660.00.
        assertEquals("1", lastCall("api/applyShippingCharge").get("shipping_id"));
        idleUntil(() -> "₹ 1660.00".equals(((TextView) activity.findViewById(R.id.txtTotalAmount)).getText().toString()));
        RecyclerView items = activity.findViewById(R.id.recCart);
        assertEquals(1, items.getAdapter().getItemCount());
        // The price details: the discount as a percent, the amount without tax as an amount.
        assertEquals("Total Discount in (%)", ((TextView) row(activity, R.id.recPriceSummary, PRICES, 3).findViewById(R.id.textLabel)).getText().toString());
        // ₹ 200.00 off ₹ 1800.00 before discount is 11.11%; the pattern accepts the percent with
        // or without its decimals.
        assertTrue(((TextView) row(activity, R.id.recPriceSummary, PRICES, 3).findViewById(R.id.textValue)).getText().toString().matches("11(\\.11)?%"));
        // Row 4 gives the amount without tax as rupees rather than as a percent.
        assertEquals("₹ 1415.93", ((TextView) row(activity, R.id.recPriceSummary, PRICES, 4).findViewById(R.id.textValue)).getText().toString());
    }

    @Test
    public void anotherShippingMethodRefreshesTheTotals() {
        CheckoutActivity activity = open();
        // Waits on payableAmount so that the switch starts from the settled ₹ 1660.00.
        idleUntil(() -> activity.payableAmount != null && activity.payableAmount.equals("1660.00"));
        // The second of the 3 shipping rows costs ₹ 120.00 (1600 + 120 = 1720), and its id, 2, is
        // sent.
        row(activity, R.id.recShipping, SHIPPING, 1).findViewById(R.id.radioButton).performClick();
        idleUntil(() -> "₹ 1720.00".equals(((TextView) activity.findViewById(R.id.txtTotalAmount)).getText().toString()));
        assertEquals("2", lastCall("api/applyShippingCharge").get("shipping_id"));
    }

    @Test
    public void theAddAndEditLinksOpenTheAddressForms() {
        CheckoutActivity activity = open();
        // getNextStartedActivity takes the add form's intent off the queue, so the next call sees
        // the edit form.
        activity.findViewById(R.id.txtAddAddress).performClick();
        assertEquals(AddAddressActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, R.id.recAddress, 1, 0).findViewById(R.id.textAddressEdit).performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit form receives the address object itself, as the serializable ADDRESS extra.
        assertEquals("Home", ((AddressItem) edit.getSerializableExtra("ADDRESS")).getAddress1());
    }

    @Test
    public void removingTheCouponRefreshesTheTotals() {
        CheckoutActivity activity = open();
        activity.findViewById(R.id.editCoupon).performClick();
        // No result is delivered here; the checkout picks up the applied coupon when it is resumed
        // below.
        RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) coupons.findViewById(R.id.editCouponCode)).setText("SPRAY10");
        coupons.findViewById(R.id.btnApply).performClick();
        idleUntil(coupons::isFinishing);
        shown.pause().resume(); // back on the checkout
        // SPRAY10 takes ten percent of the ₹ 1600.00 of goods and leaves shipping untouched: 1660
        // − 160 = 1500.
        idleUntil(() -> "₹ 1500.00".equals(((TextView) activity.findViewById(R.id.txtTotalAmount)).getText().toString()));
        assertEquals("SPRAY10", ((TextView) activity.findViewById(R.id.editCoupon)).getText().toString());
        // The delete icon sends add_coupon "0", and the total returns to ₹ 1660.00.
        activity.findViewById(R.id.imageDelete).performClick();
        idleUntil(() -> "₹ 1660.00".equals(((TextView) activity.findViewById(R.id.txtTotalAmount)).getText().toString()));
        assertEquals("0", lastCall("api/addRemoveCartPromoCode").get("add_coupon"));
    }

    /** The rows of the price details, the shipping methods and the payment methods at checkout. */
    private static final int PRICES = 10, SHIPPING = 3, PAYMENTS = 2;

    /** The row at position of the list of count rows, as the screen lays it out. */
    private static android.view.View row(CheckoutActivity activity, int listId, int count, int position) {
        // findViewHolderForAdapterPosition gives no holder for a row that is not laid out, hence
        // the wait on count rows first.
        return rows(() -> activity.findViewById(listId), count).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void placingWithoutAPaymentMethodIsRefused() {
        CheckoutActivity activity = open();
        // No payment method is selected at first, so the tap shows a toast and no payment token is
        // requested.
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Please select any payment method to proceed", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/orderGeneratePaymentToken"));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAndThanks() {
        CheckoutActivity activity = open();
        idleUntil(() -> ((TextView) activity.findViewById(R.id.txtTotalAmount)).getText().toString().equals("₹ 1660.00"));
        // Row 1 of the 2 payment methods is cash on delivery, sent as payment_mode "2".
        row(activity, R.id.recPayment, PAYMENTS, 1).findViewById(R.id.radioButton).performClick();
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        // peekNextStartedActivity waits without consuming, so the get below still returns the
        // thank-you intent.
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ThankyouActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("msg").contains("has been placed successfully"));
        assertEquals("2", lastCall("api/orderCreateAfterPayment").get("payment_mode"));
    }

    @Test
    public void withoutAnAddressTheListIsHiddenAndPlacingIsRefused() {
        signIn("2");
        inCart(1, "1 litre", 2);
        // No address is saved for this farmer before the screen opens.
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // The list shows until the empty answer of api/listAddress hides it.
        idleUntil(() -> lastCall("api/listAddress") != null && activity.isShippingSelected
                && activity.findViewById(R.id.recAddress).getVisibility() == android.view.View.GONE);
        // Without an address, the tap is refused before any order request is sent.
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Please add an address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlinePaymentPaidCreatesTheOrderWithThePaymentsId() {
        CheckoutActivity activity = open();
        idleUntil(() -> activity.payableAmount != null && activity.payableAmount.equals("1660.00"));
        // Method 1 is online payment, set on the field directly instead of by tapping its row.
        activity.paymentMethodId = 1;
        // Queues pay_T1 as the id the next Checkout payment completes with; the order is then
        // created with it as transaction_id.
        Checkout.payNext("pay_T1");
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThankyouActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("pay_T1", lastCall("api/orderCreateAfterPayment").get("transaction_id"));
        assertEquals("1", lastCall("api/orderCreateAfterPayment").get("payment_mode"));
    }

    @Test
    public void onlinePaymentNotPaidPlacesNoOrder() {
        CheckoutActivity activity = open();
        idleUntil(() -> activity.payableAmount != null && activity.payableAmount.equals("1660.00"));
        activity.paymentMethodId = 1;
        // Nothing is queued here, so the payment ends cancelled: a token was requested, but no
        // order is created.
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> Checkout.lastOptions != null && "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(lastCall("api/orderGeneratePaymentToken"));
        assertNull(lastCall("api/orderCreateAfterPayment"));
    }

    /** Opens the checkout of the signed-in farmer's cart and places it, cash on delivery. */
    public static CheckoutActivity orderCash() {
        // The caller signs in, fills the cart and saves an address first; this only opens the
        // screen, picks cash and places.
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // The shipping's answer is in (cartLoaded): the payable amount includes it
        idleUntil(() -> activity.cartLoaded && activity.selectedAddress != null);
        row(activity, R.id.recPayment, PAYMENTS, 1).findViewById(R.id.radioButton).performClick();
        activity.findViewById(R.id.btnPlaceOrder).performClick();
        return activity;
    }

    @Test
    public void aCartPastWhatOtherOrdersLeftIsNotPlaced() {
        signIn("2");
        // Farmer 2 puts 4 units of the 20 kg seeds in the cart while stock is still 10.
        inCart(2, "20 kg", 4);
        // Another farmer orders 5 and then 3 of Wheat Gold Seeds 20 kg (stock 10): 2 are left
        signIn("3");
        address("Home");
        for (int n : new int[] {5, 3}) {
            inCart(2, "20 kg", n);
            CheckoutActivity other = orderCash();
            // Consumes each thank-you intent, so none of them is left for the checks on farmer 2's
            // screen below.
            idleUntil(() -> Shadows.shadowOf(other).getNextStartedActivity() != null);
        }
        signIn("2");
        address("Home");
        CheckoutActivity activity = orderCash();
        // Farmer 2's token request has been sent.
        idleUntil(() -> "2".equals(lastCall("api/orderGeneratePaymentToken").get("user_id")));
        // Waits two seconds of wall time for any order creation that would follow the token.
        long settled = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > settled);
        // The token is refused: no order is made and the checkout stays
        assertEquals("3", lastCall("api/orderCreateAfterPayment").get("user_id"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
