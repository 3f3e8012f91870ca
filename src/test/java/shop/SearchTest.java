/*
 * Drives the product search screen with typed text and checks which requests reach the server and
 * what the cards then show. Text is set on the search box and the main looper is moved past the
 * one-second pause with idleFor, which runs the delayed tasks that fall due in that time; the
 * tests then wait on the list's adapter count. searchedWithOneCard gives the later tests a screen
 * narrowed to one laid-out card, whose like box and add-to-cart sheet they press, following the
 * sheet's result into the Cart and Checkout screens.
 */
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

import com.zallalia.ui.cart.CartActivity;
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
        // The unfiltered list of more than one card comes in first, so the one-card count below
        // can only come from the search's answer.
        idleUntil(() -> count(a.binding.productsRecyclerView) > 1);
        a.binding.edtSearch.setText("shield");
        // 1100 ms carries the main looper just past the one-second pause, so the delayed search
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> count(a.binding.productsRecyclerView) == 1);
        assertEquals("shield", lastCall("api/productList").get("search_text"));
    }

    @Test
    public void twoLettersDoNotSearch() {
        SearchProductsActivity a = Robolectric.buildActivity(SearchProductsActivity.class,
                new Intent(context(), SearchProductsActivity.class)).setup().get();
        idleUntil(() -> count(a.binding.productsRecyclerView) > 1);
        // Requests received so far; only those after this index are checked, so the first load's
        // api/productList call does not count.
        int calls = server.received.size();
        a.binding.edtSearch.setText("sh");
        // Well past the pause: a search the two letters started would have been sent by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The received list is walked while holding its own lock.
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
        // Per the assertion below, the one card found for shield is product 1, and imageBookmark
        // is its like box.
        CheckBox like = a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageBookmark);
        // Pressed first, as a touch leaves it, then clicked.
        like.setPressed(true);
        like.performClick();
        idleUntil(() -> lastCall("api/productWishlistPost") != null);
        assertEquals("1", lastCall("api/productWishlistPost").get("status"));
        assertTrue(userList("likes", "2").contains(1));
    }

    /** The card's sheet sends the variants and counts picked with + (DialogConfirmListener) to api/addToCart: the Cart shows the line; Buy now's checkout shows it. */
    @Test
    public void cardSheetAddsThePickedVariantAndBuysNow() {
        signIn("2");
        SearchProductsActivity a = searchedWithOneCard("aphid");
        // Opens the card's add-to-cart sheet.
        a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        // Aphid Stop's 250 ml starts at one; its + makes two
        quantities.getChildAt(1).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh Cart reads the line back from the server: one line, 250 ml, count two.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        View line = row(rows(() -> cart.findViewById(R.id.recCart), 1), 0);
        assertEquals("Size : 250 ml", text(line.findViewById(R.id.textSize)));
        assertEquals("2", text(line.findViewById(R.id.textQty)));
        // A second sheet from the same card goes straight to Buy now with its starting counts.
        a.binding.productsRecyclerView.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        View again = dialogWith(R.id.recQuantity);
        again.findViewById(R.id.btnBuy).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), buy.getComponent().getClassName());
        // Built from the started intent, the Checkout lists the searched product as its first
        // line.
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, buy).setup().get();
        assertEquals("Aphid Stop", text(row(rows(() -> checkout.findViewById(R.id.recCart), 1), 0).findViewById(R.id.textProduct)));
    }

    /** The search screen with the text typed, once its one card is laid out. */
    private SearchProductsActivity searchedWithOneCard(String text) {
        SearchProductsActivity a = Robolectric.buildActivity(SearchProductsActivity.class,
                new Intent(context(), SearchProductsActivity.class)).setup().get();
        a.binding.edtSearch.setText(text);
        // The same 1100 ms as above, so the delayed search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> count(a.binding.productsRecyclerView) == 1);
        // Laid out so callers can take the card with getChildAt(0).
        layOut(a.binding.productsRecyclerView);
        return a;
    }
}
