/*
 * Robolectric tests of the cart screen run against the shared test server. Each test signs a
 * farmer in, seeds the server's cart with inCart and opens CartActivity. It then waits with
 * idleUntil for the answers to reach the views, taps, and checks the shown texts, the latest toast
 * and the parameters of the last request to an api path. Screens the cart starts are read off its
 * shadow's started intents. The coupon screen is built from the cart's own request intent, and its
 * result is handed back with receiveResult.
 */
package cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** C1, C2, C3, C6, P11, P13: the cart's lines and totals, a line's quantity, removal and bookmark, the Recommended strip's add, and going to checkout. */
public class CartActivityTest extends CartTest {
    /**
     * Builds the cart through create, start and resume; its loads may still be pending, so callers
     * wait before reading the views.
     */
    private CartActivity open() {
        return Robolectric.buildActivity(CartActivity.class).setup().get();
    }

    @Test
    public void aSignedOutCartIsEmptyWithoutAsking() {
        // No signIn here: with nobody signed in, the screen shows the empty layout and never
        // requests api/getCartList, so lastCall reports null.
        CartActivity activity = open();
        // Runs the main looper's queued tasks once, so that any request the screen would make has
        // been made before the null check.
        shadowIdle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layEmptyCart).getVisibility());
        assertEquals(null, lastCall("api/getCartList"));
    }

    @Test
    public void anEmptyCartShowsNoLineRows() {
        // Farmer "2" is signed in but has no lines, so the list must stay hidden once the empty
        // layout shows.
        signIn("2");
        CartActivity activity = open();
        idleUntil(() -> activity.findViewById(R.id.layEmptyCart).getVisibility() == View.VISIBLE);
        assertEquals(false, activity.findViewById(R.id.recCart).isShown());
    }

    @Test
    public void cartShowsItsLinesAndTotals() {
        signIn("2");
        inCart(1, "1 litre", 2);
        CartActivity activity = open();
        RecyclerView lines = activity.findViewById(R.id.recCart);
        // Waits for exactly one adapter row, the one seeded line, so the totals are read only
        // after the list answer is bound.
        idleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        // With 2 units of the 1 litre line the cart shows ₹ 200.00 of discount and ₹ 1600.00
        // payable, that is ₹ 800.00 a unit, the figure the quantity test starts from.
        assertEquals("₹ 200.00", ((TextView) activity.findViewById(R.id.txtTotalDiscount)).getText().toString());
        assertEquals("₹ 1600.00", ((TextView) activity.findViewById(R.id.txtPayable)).getText().toString());
        // The list request carries the signed-in farmer's id, "2".
        assertEquals("2", lastCall("api/getCartList").get("user_id"));
    }

    @Test
    public void aLinesBookmarkSavesItsProductForLater() {
        signIn("2");
        // The sprayer (product 6) is the cart's first line, line 1
        inCart(6, "Standard", 1);
        CartActivity activity = open();
        // rows waits until the list shows 1 row; the bookmark on row 0 posts that line's product
        // as a favourite.
        row(rows(() -> activity.findViewById(R.id.recCart), 1), 0).findViewById(R.id.imageBookmark).performClick();
        idleUntil(() -> "Product saved for later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", lastCall("api/productFavoritePost").get("product_id"));
        // status "1" is the saving direction, matching the "saved for later" toast.
        assertEquals("1", lastCall("api/productFavoritePost").get("status"));
    }

    @Test
    public void changingAQuantityRefreshesTheTotals() {
        signIn("2");
        inCart(1, "1 litre", 1);
        CartActivity activity = open();
        // One unit is ₹ 800.00, so this wait also proves the first load is in before the quantity
        // changes.
        idleUntil(() -> "₹ 800.00".equals(((TextView) activity.findViewById(R.id.txtPayable)).getText().toString()));
        pickQuantity(activity, 3);
        // The payable follows the new quantity: 3 × ₹ 800.00 = ₹ 2400.00, after
        // api/updateCartQuantity is sent with "3".
        idleUntil(() -> "₹ 2400.00".equals(((TextView) activity.findViewById(R.id.txtPayable)).getText().toString()));
        assertEquals("3", lastCall("api/updateCartQuantity").get("quantity"));
        assertEquals("Cart updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuantityBeyondTheLinesLimitIsRefused() {
        signIn("2");
        // The sprayer's line takes at most 2 an order (its max_weight)
        inCart(6, "Standard", 1);
        CartActivity activity = open();
        // Waits for cartListBean, the loaded list, so the quantity is picked against a loaded
        // line.
        idleUntil(() -> activity.cartListBean != null);
        pickQuantity(activity, 3);
        assertEquals("Your maximum limited is 2", ShadowToast.getTextOfLatestToast());
        // The refusal is a toast only: no update request reaches the server.
        assertEquals(null, lastCall("api/updateCartQuantity"));
    }

    @Test
    public void removingTheLastLineShowsTheEmptyCart() {
        signIn("2");
        inCart(1, "1 litre", 1);
        CartActivity activity = open();
        idleUntil(() -> activity.cartListBean != null);
        RecyclerView lines = rows(() -> activity.findViewById(R.id.recCart), 1);
        // Row 0's Remove deletes the only line, so the empty layout must appear afterwards.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textRemove).performClick();
        idleUntil(() -> activity.findViewById(R.id.layEmptyCart).getVisibility() == View.VISIBLE);
        assertEquals("Product removed from cart", ShadowToast.getTextOfLatestToast());
        // The first line seeded into the cart has id 1, and that id is what api/removeCart
        // receives.
        assertEquals("1", lastCall("api/removeCart").get("id"));
    }

    @Test
    public void checkoutOfAnEmptyCartIsRefusedAndOfAFullOneOpensCheckout() {
        signIn("2");
        CartActivity empty = open();
        // Waits for the list request, then idles once more so its empty answer is applied before
        // Checkout is tapped.
        idleUntil(() -> lastCall("api/getCartList") != null);
        shadowIdle();
        // With no lines, the tap only shows a toast and starts no screen.
        empty.findViewById(R.id.txtCheckout).performClick();
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());

        // The same farmer then gets a line and a fresh cart screen; cartCount reaching 1 shows the
        // answer is in before Checkout is tapped.
        inCart(1, "1 litre", 1);
        CartActivity full = open();
        idleUntil(() -> full.cartCount != null && full.cartCount == 1);
        full.findViewById(R.id.txtCheckout).performClick();
        assertEquals(CheckoutActivity.class.getName(), Shadows.shadowOf(full).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFieldAgentsCheckoutOpensTheAgentsCart() {
        // User "1" is the field agent of the test's name; with a line in the cart, Checkout starts
        // ECartActivity instead of CheckoutActivity.
        signIn("1");
        inCart(1, "1 litre", 1);
        CartActivity cart = open();
        idleUntil(() -> cart.cartCount != null && cart.cartCount == 1);
        cart.findViewById(R.id.txtCheckout).performClick();
        assertEquals(ECartActivity.class.getName(), Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponPickedOnTheCouponScreenIsShownOnTheCart() {
        signIn("2");
        inCart(1, "1 litre", 2);
        CartActivity cart = open();
        idleUntil(() -> cart.cartListBean != null);
        // layCoupon starts the coupon screen for a result; its request intent is used both to
        // build RenveZoActivity and to route the result back.
        cart.findViewById(R.id.layCoupon).performClick();
        Intent asked = Shadows.shadowOf(cart).getNextStartedActivityForResult().intent;
        RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, asked).setup().get();
        // Waits for the 2 listed coupons and applies the second one, SPRAY10.
        RecyclerView list = rows(() -> coupons.findViewById(R.id.recCoupons), 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textApply).performClick();
        idleUntil(coupons::isFinishing);
        assertEquals("SPRAY10", lastCall("api/addRemoveCartPromoCode").get("coupon_code"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(coupons).getResultCode());
        // Delivers the coupon screen's own result intent to the cart under the same request, as
        // the platform does on return.
        Shadows.shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(coupons).getResultIntent());
        // SPRAY10 takes ₹ 160.00, ten percent, off ₹ 1600.00, leaving ₹ 1440.00 payable.
        idleUntil(() -> "You saved ₹ 160.00 with Coupon SPRAY10".equals(((TextView) cart.findViewById(R.id.txtCouponSaved)).getText().toString()));
        assertEquals("₹ 1440.00", ((TextView) cart.findViewById(R.id.txtPayable)).getText().toString());
    }

    @Test
    public void aTypedCouponCodeIsAppliedAndTheCartReloaded() {
        signIn("2");
        inCart(1, "1 litre", 1);
        CartActivity cart = open();
        idleUntil(() -> cart.cartListBean != null);
        cart.findViewById(R.id.layCoupon).performClick();
        Intent asked = Shadows.shadowOf(cart).getNextStartedActivityForResult().intent;
        RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, asked).setup().get();
        ((android.widget.EditText) coupons.findViewById(R.id.editCouponCode)).setText("KISAN50");
        coupons.findViewById(R.id.btnApply).performClick();
        idleUntil(coupons::isFinishing);
        Shadows.shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(coupons).getResultIntent());
        idleUntil(() -> "You saved ₹ 50.00 with Coupon KISAN50".equals(((TextView) cart.findViewById(R.id.txtCouponSaved)).getText().toString()));
        assertEquals("₹ 750.00", ((TextView) cart.findViewById(R.id.txtPayable)).getText().toString());
    }

    @Test
    public void theRecommendedStripsAddPutsEachSheetsOwnProductInTheCart() {
        signIn("2");
        inCart(2, "5 kg", 1);
        CartActivity cart = open();
        // One 5 kg line makes ₹ 650.00 payable before anything is added.
        idleUntil(() -> "₹ 650.00".equals(text(cart.findViewById(R.id.txtPayable))));
        // Aphid Stop's sheet as it opens (250 ml, one), then Cotton Shield's (500 ml, one): each goes in by itself
        for (int product = 0; product < 2; product++) {
            // rows waits for the 2 items of the Recommended strip; tapping an item's picture opens
            // a sheet with a quantity list.
            row(rows(() -> cart.findViewById(R.id.recRecommended), 2), product).findViewById(R.id.imageView).performClick();
            View sheet = dialogWith(R.id.recQuantity);
            layOut(sheet.findViewById(R.id.recQuantity));
            // Clears the earlier toast, so the wait below can only be met by this add's own
            // "Product added to cart".
            ShadowToast.reset();
            sheet.findViewById(R.id.btnCart).performClick();
            idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The last add sends only the second sheet's variant, with one unit, so the first product
        // is not added again.
        assertEquals("[{\"variant_id\":11,\"quantity\":1}]", lastCall("api/addToCart").get("variants"));
        // ₹ 1410.00 − ₹ 650.00 = ₹ 760.00 for the two added lines together.
        idleUntil(() -> "₹ 1410.00".equals(text(cart.findViewById(R.id.txtPayable))));
    }

    /**
     * Runs whatever is queued on the main looper at this moment.
     */
    private static void shadowIdle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
