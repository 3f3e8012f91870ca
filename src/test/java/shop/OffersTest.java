package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.criyagen.R;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.offers.OffersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P15, P16: a combo offer's page, and the whole offer put into the cart. */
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
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", lastCall("api/addOfferProduct").get("offer_id"));
        assertEquals(2, cart("2").size());
    }
}
