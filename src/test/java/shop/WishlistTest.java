package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.criyagen.R;
import com.zallalia.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P4, P14: the user's saved lists, and the recommended list with the top deals beside it. */
public class WishlistTest extends ShopTest {
    @Test
    public void likedListShowsTheLikedProducts() {
        signIn("2");
        userList("likes", "2").add(3);
        WishlistActivity a = Robolectric.buildActivity(WishlistActivity.class, new Intent(context(), WishlistActivity.class)
                .putExtra("title", "Liked Products").putExtra("type", 2)).setup().get();
        idleUntil(() -> count(a.binding.recyclerView) > 0);
        assertEquals("Liked Products", text(a.binding.textTitle));
        assertEquals(1, count(a.binding.recyclerView));
        assertEquals("2", lastCall("api/userProductWishlistPost").get("list_type"));
    }

    @Test
    public void recommendedListShowsTheTopDealsBeside() {
        signIn("2");
        WishlistActivity a = Robolectric.buildActivity(WishlistActivity.class, new Intent(context(), WishlistActivity.class)
                .putExtra("title", "Recommended").putExtra("type", 5)).setup().get();
        idleUntil(() -> count(a.binding.recyclerView) > 0 && count(a.findViewById(R.id.recStrip)) > 0);
        assertEquals("5", lastCall("api/userProductWishlistPost").get("list_type"));
        assertEquals(a.getString(R.string.shop_top_deals), text(a.findViewById(R.id.textStripTitle)));
        assertNotNull(lastCall("api/topDeals"));
    }
}
