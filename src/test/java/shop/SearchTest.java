package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.search.SearchProductsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** P7: products found by the typed text, after a second's pause; P11 and P12 from a found product's card. */
public class SearchTest extends ShopTest {
    @Test
    public void typedTextFindsItsProducts() {
        signIn("2");
        SearchProductsActivity a = Robolectric.buildActivity(SearchProductsActivity.class,
                new Intent(context(), SearchProductsActivity.class)).setup().get();
        idleUntil(() -> count(a.binding.productsRecyclerView) > 1);
        a.binding.edtSearch.setText("shield");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> count(a.binding.productsRecyclerView) == 1);
        assertEquals("shield", lastCall("api/productList").get("search_text"));
    }

    @Test
    public void twoLettersDoNotSearch() {
        SearchProductsActivity a = Robolectric.buildActivity(SearchProductsActivity.class,
                new Intent(context(), SearchProductsActivity.class)).setup().get();
        idleUntil(() -> count(a.binding.productsRecyclerView) > 1);
        int calls = server.received.size();
        a.binding.edtSearch.setText("sh");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        synchronized (server.received) {
            for (int i = calls; i < server.received.size(); i++)
                assertNotEquals("api/productList", server.received.get(i).path);
        }
    }

    /** The card's like box (user_liked) posts api/productWishlistPost, as the product page's heart does. */
    @Test
    public void cardLikeBoxLikesTheProduct() {
        signIn("2");
        SearchProductsActivity a = searchedWithOneCard("shield");
        CheckBox like = a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageBookmark);
        like.setPressed(true);
        like.performClick();
        idleUntil(() -> lastCall("api/productWishlistPost") != null);
        assertEquals("1", lastCall("api/productWishlistPost").get("status"));
        assertTrue(userList("likes", "2").contains(1));
    }

    /** The card's sheet sends the variants and counts picked with + (DialogConfirmListener) to api/addToCart; Buy now goes on to checkout. */
    @Test
    public void cardSheetAddsThePickedVariantAndBuysNow() {
        signIn("2");
        SearchProductsActivity a = searchedWithOneCard("aphid");
        a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        // Aphid Stop's 250 ml starts at one; its + makes two
        quantities.getChildAt(1).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(42, cart("2").get(0).get("product_variant_id").getAsInt());
        assertEquals(2, cart("2").get(0).get("quantity").getAsInt());
        a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        View again = dialogWith(R.id.recQuantity);
        again.findViewById(R.id.btnBuy).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The search screen with the text typed, once its one card is laid out. */
    private SearchProductsActivity searchedWithOneCard(String text) {
        SearchProductsActivity a = Robolectric.buildActivity(SearchProductsActivity.class,
                new Intent(context(), SearchProductsActivity.class)).setup().get();
        a.binding.edtSearch.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> count(a.binding.productsRecyclerView) == 1);
        layOut(a.binding.productsRecyclerView);
        return a;
    }
}
