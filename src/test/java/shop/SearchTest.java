package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zallalia.ui.search.SearchProductsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P7: products found by the typed text, after a second's pause. */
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
}
