package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** P4, P14: the user's saved lists, and the recommended list with the top deals beside it; P11 from a list's card. */
public class WishlistTest extends ShopTest {
    @Test
    public void likedListShowsTheLikedProducts() {
        signIn("2");
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(context(), ProductDetailActivity.class).putExtra("PRODUCT_ID", 3)).setup().get();
        idleUntil(() -> page.binding.valueTwo.getText().length() > 0);
        page.binding.imageTwo.performClick(); // the heart
        idleUntil(() -> "Product liked".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        DashBoardActivity shop = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(context(), DashBoardActivity.class).putExtra("from", R.id.navigation_shop)).setup().get();
        shop.findViewById(R.id.wishList).performClick();
        WishlistActivity a = Robolectric.buildActivity(WishlistActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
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

    /** The Recommended list (signed in as 2) once its cards are laid out. */
    private WishlistActivity recommendedList() {
        signIn("2");
        WishlistActivity a = Robolectric.buildActivity(WishlistActivity.class, new Intent(context(), WishlistActivity.class)
                .putExtra("title", "Recommended").putExtra("type", 5)).setup().get();
        idleUntil(() -> count(a.binding.recyclerView) > 0);
        layOut(a.binding.recyclerView);
        return a;
    }

    /** P4: the Recommended list's next page starts at the skip the stand-in gave, after the first twenty cards. */
    @Test
    public void recommendedListPagesOnFromTheGivenSkip() {
        com.google.gson.JsonArray products = server.db.getAsJsonArray("shop_products");
        for (int id = 101; id <= 120; id++) {
            com.google.gson.JsonObject copy = products.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", id);
            products.add(copy);
        }
        WishlistActivity a = recommendedList();
        idleUntil(() -> count(a.binding.recyclerView) > 20);
        assertEquals("20", lastCall("api/userProductWishlistPost").get("skip"));
        assertEquals(27, count(a.binding.recyclerView));
    }

    /** P11 from a list's card: its sheet's cart button adds the variant (WishlistActivity.submitVariants), and the Cart shows it. */
    @Test
    public void recommendedCardSheetAddsToTheCart() {
        WishlistActivity a = recommendedList();
        // The best seller, Aphid Stop, comes first; its sheet starts at one of 250 ml
        a.binding.recyclerView.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        dialogWith(R.id.recQuantity).findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        assertEquals("Size : 250 ml", text(row(rows(() -> cart.findViewById(R.id.recCart), 1), 0).findViewById(R.id.textSize)));
        // The list's badge is asked for once the add is answered: it shows the Cart's one line
        idleUntil(() -> "1".equals(text(a.binding.titleText)) && a.binding.titleText.isShown());
    }

    /** P11 from a list's card: its sheet's Buy now adds the sizes picked and opens the Checkout, which lists them. */
    @Test
    public void recommendedCardSheetBuysNowThePickedSizes() {
        WishlistActivity a = recommendedList();
        a.binding.recyclerView.getChildAt(1).findViewById(R.id.imageAdd).performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        // Cotton Shield, the second card: its 500 ml starts at one; + on its 1 litre picks a second size
        quantities.getChildAt(1).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnBuy).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), buy.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, buy).setup().get();
        RecyclerView lines = rows(() -> checkout.findViewById(R.id.recCart), 2);
        java.util.Set<String> sizes = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) sizes.add(text(row(lines, i).findViewById(R.id.textProduct)) + ", " + text(row(lines, i).findViewById(R.id.textSize)));
        assertEquals(java.util.Set.of("Cotton Shield, Size : 500 ml", "Cotton Shield, Size : 1 litre"), sizes);
    }
}
