package shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallalia.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P14: the user's saved lists. */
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
}
