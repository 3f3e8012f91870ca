package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.criyagen.R;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.offers.OffersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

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

    @Test
    public void usedUpOfferStaysOnThePageAndSharesALink() {
        signIn("2");
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class,
                new Intent(context(), OffersActivity.class).putExtra("OFFER_ID", 2)).setup().get();
        idleUntil(() -> "BOGO".equals(text(a.findViewById(R.id.textOfferType))));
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
}
