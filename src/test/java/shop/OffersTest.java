package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** P15-P17: a combo offer's page, the whole offer put into the cart at the offer's price, a used-up offer refused, and sharing. */
public class OffersTest extends ShopTest {
    @Test
    public void showsTheOfferAndAddsItToTheCart() {
        signIn("2");
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class,
                new Intent(context(), OffersActivity.class).putExtra("OFFER_ID", 1)).setup().get();
        idleUntil(() -> text(a.findViewById(R.id.textDescription)).length() > 0);
        assertEquals("Cotton Shield and Aphid Stop together.", text(a.findViewById(R.id.textDescription)));
        assertEquals("COMBO", text(a.findViewById(R.id.textOfferType)));
        assertEquals(2, count(a.findViewById(R.id.recOfferProducts)));
        a.findViewById(R.id.btnAddOffer).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", lastCall("api/addOfferProduct").get("offer_id"));
        assertEquals(2, cart("2").size());
        // The cart charges the offer's price as its page gives it (MRP less the discount), not its sizes' own prices
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        rows(() -> cart.findViewById(R.id.recCart), 2);
        assertEquals("\u20b9 " + (a.offer.getMrp() - a.offer.getDiscount()) + ".00", text(cart.findViewById(R.id.txtPayable)));
    }

    /** P15: the offer's end date shows its own calendar day on a device west of UTC. */
    @Test
    public void endDateShowsItsDayWestOfUtc() {
        signIn("2");
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            OffersActivity a = Robolectric.buildActivity(OffersActivity.class,
                    new Intent(context(), OffersActivity.class).putExtra("OFFER_ID", 1)).setup().get();
            idleUntil(() -> text(a.findViewById(R.id.textDescription)).length() > 0);
            assertEquals("31 Jul 2026", text(a.findViewById(R.id.textEndDate)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void usedUpOfferStaysOnThePageAndSharesALink() {
        signIn("2");
        OffersActivity a = offerPage(2, "BOGO");
        a.findViewById(R.id.btnAddOffer).performClick(); // taken once, its limit per user
        idleUntil(() -> shadowOf(a).getNextStartedActivity() != null); // the cart; the farmer comes back
        int lines = cart("2").size();
        Object first = lastCall("api/addOfferProduct");
        a.findViewById(R.id.btnAddOffer).performClick();
        idleUntil(() -> lastCall("api/addOfferProduct") != first);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals(lines, cart("2").size());
        a.findViewById(R.id.imageShare).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** P11: the combo taken twice holds Cotton Shield 500 ml twice; the product's sheets count no offer line, and add a plain line beside the offer's. */
    @Test
    public void aProductsSheetCountsNoOfferLine() {
        signIn("2");
        OffersActivity a = offerPage(1, "COMBO");
        Intent next = null;
        for (int n = 0; n < 2; n++) { // its limit per user
            a.findViewById(R.id.btnAddOffer).performClick();
            idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            next = shadowOf(a).getNextStartedActivity();
        }
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        idleUntil(() -> "\u20b9 1292.00".equals(text(cart.findViewById(R.id.txtPayable))));
        // Cotton Shield's page from the Cart's Recommended: no plain line of 500 ml, so the sheet starts it at one, not at the offer's two
        row(rows(() -> cart.findViewById(R.id.recRecommended), 2), 1).performClick();
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        idleUntil(() -> page.binding.valueTwo.getText().length() > 0);
        page.binding.titleText.performClick();
        View pageSheet = dialogWith(R.id.recQuantity);
        layOut(pageSheet.findViewById(R.id.recQuantity));
        assertEquals("1", text(pageSheet.findViewById(R.id.textValue)));
        pageSheet.findViewById(R.id.imageClose).performClick();
        idleUntil(() -> !pageSheet.isShown());
        // The Cart's Recommended sheet the same; added, the cart holds the offer's line and a plain line of one
        row(rows(() -> cart.findViewById(R.id.recRecommended), 2), 1).findViewById(R.id.imageView).performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView sizes = sheet.findViewById(R.id.recQuantity);
        layOut(sizes);
        assertEquals("1", text(sizes.getChildAt(0).findViewById(R.id.textCount)));
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[{\"variant_id\":11,\"quantity\":1}]", lastCall("api/addToCart").get("variants"));
        idleUntil(() -> "\u20b9 1712.00".equals(text(cart.findViewById(R.id.txtPayable))));
        assertEquals(3, cart("2").size());
    }

    /** P10: a size's offer line and plain line share its stock; two orders of five leave Tomato Hybrid Seeds 10 g five of fifteen. */
    @Test
    public void aSizesOfferAndPlainLinesShareItsStock() {
        signIn("2");
        cart.CartTest.fillAddress(Robolectric.buildActivity(AddAddressActivity.class).setup().get(), "Ramesh");
        for (int n = 1; n <= 2; n++) ordered(5, "10 g", 5, "2810.00");
        OffersActivity a = offerPage(2, "BOGO");
        a.findViewById(R.id.btnAddOffer).performClick(); // the offer's line of three
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        inCart(5, "10 g", 2); // a plain line of two: five in all
        // The offer's line raised to four from the cart's drop-down would take seven: refused (the screens show no refusal)
        pickQuantity(cart, 4);
        idleUntil(() -> lastCall("api/updateCartQuantity") != null);
        // The plain line made three from the product page's sheet would take six: refused too
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(context(), ProductDetailActivity.class).putExtra("PRODUCT_ID", 5)).setup().get();
        idleUntil(() -> page.binding.valueTwo.getText().length() > 0);
        page.binding.titleText.performClick();
        RecyclerView sizes = dialogWith(R.id.recQuantity).findViewById(R.id.recQuantity);
        layOut(sizes);
        sizes.getChildAt(0).findViewById(R.id.imagAdd).performClick();
        sizes.getRootView().findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "[{\"variant_id\":51,\"quantity\":3}]".equals(lastCall("api/addToCart").get("variants")));
        assertEquals("[3, 2]", cart("2").stream().map(l -> l.get("quantity").getAsInt()).toList().toString());
    }

    /** P16: a refused offer adds none of its lines; two orders of ten Aphid Stop 250 ml and ten in the cart, the combo adds no Cotton Shield. */
    @Test
    public void aRefusedOfferAddsNothing() {
        signIn("2");
        cart.CartTest.fillAddress(Robolectric.buildActivity(AddAddressActivity.class).setup().get(), "Ramesh");
        for (int n = 1; n <= 2; n++) ordered(4, "250 ml", 10, "3460.00");
        inCart(4, "250 ml", 10);
        OffersActivity a = offerPage(1, "COMBO");
        a.findViewById(R.id.btnAddOffer).performClick();
        idleUntil(() -> lastCall("api/addOfferProduct") != null);
        assertEquals("[10]", cart("2").stream().map(l -> l.get("quantity").getAsInt()).toList().toString());
    }

    /** Orders quantity of the product's size (by its name) as a user does: its sheet, then Checkout at the payable amount, cash on delivery. */
    private void ordered(int productId, String variant, int quantity, String payable) {
        inCart(productId, variant, quantity);
        CheckoutActivity c = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        idleUntil(() -> c.selectedAddress != null && payable.equals(c.payableAmount));
        rows(() -> c.findViewById(R.id.recPayment), 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton).performClick();
        int orders = server.<List<JsonObject>>state("cart.orders", ArrayList::new).size() + 1;
        c.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> server.<List<JsonObject>>state("cart.orders", ArrayList::new).size() == orders);
        // The thank-you page, taken off the started pages so that a later wait for one meets the page it waits for
        idleUntil(c::isFinishing);
        assertEquals(ThankyouActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    /** The offer's page, once its type is shown. */
    private static OffersActivity offerPage(int id, String type) {
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class,
                new Intent(context(), OffersActivity.class).putExtra("OFFER_ID", id)).setup().get();
        idleUntil(() -> type.equals(text(a.findViewById(R.id.textOfferType))));
        return a;
    }
}
