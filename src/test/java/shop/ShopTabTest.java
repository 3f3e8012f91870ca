/*
 * Opens the dashboard on its shop tab and checks its strips, the cart badge, the requests behind
 * them, and where each toolbar button and card leads. Every test builds the dashboard through
 * openShop, signed in as user 2 except the category test, which runs as a guest. Lists are waited
 * on by adapter count, then laid out before their child views are clicked, and the like and save
 * boxes are pressed before they are clicked. Screens a click starts are read with
 * getNextStartedActivity, which takes each started intent off the queue in turn, so one test can
 * check several buttons in a row.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P1, P2, P4, P12, P13, P18: the shop tab's categories, top deals and recommended strips, a card's like and save boxes, cart badge and toolbar. */
public class ShopTabTest extends ShopTest {
    /**
     * Passes the shop tab's menu id as "from", the tab these tests expect to see.
     */
    private DashBoardActivity openShop() {
        return Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(context(), DashBoardActivity.class).putExtra("from", R.id.navigation_shop)).setup().get();
    }

    @Test
    public void showsStripsAndCartCount() {
        signIn("2");
        // Two of product 3's 1 kg go in the cart through the product page's sheet, so the badge
        // has a count to show.
        inCart(3, "1 kg", 2);
        DashBoardActivity a = openShop();
        RecyclerView deals = a.findViewById(R.id.recTopDeals);
        RecyclerView recommended = a.findViewById(R.id.recRecommended);
        idleUntil(() -> count(deals) == 2); // the strip shows two of the three deals
        idleUntil(() -> count(recommended) > 0);
        idleUntil(() -> "2".equals(text(a.findViewById(R.id.cartCount))));
        // The recommended strip is asked for with state_id 1.
        assertEquals("1", lastCall("api/recommendedProducts").get("state_id"));
        RecyclerView categories = a.findViewById(R.id.recCategories);
        idleUntil(() -> count(categories) > 0);
        assertNotNull(lastCall("api/productCategoryList"));
    }

    @Test
    public void theCategoryStripShowsSeveralCellsAndOpensOne() {
        // Not signed in, so the strip must load for a guest.
        DashBoardActivity a = openShop();
        RecyclerView categories = a.findViewById(R.id.recCategories);
        // Waits for both the five categories and a MultiTypeAdapter before laying out.
        idleUntil(() -> count(categories) == 5 && categories.getAdapter() instanceof app.adapter3.MultiTypeAdapter);
        layOut(categories);
        assertTrue(categories.getChildCount() >= 3); // several cells fit across the screen
        // Index 2 is the third cell, Seeds; the started screen is read straight after the click,
        // with no idle between.
        categories.getChildAt(2).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Seeds", opened.getStringExtra("title"));
    }

    @Test
    public void aCardsLikeAndSaveBoxesPostTheirToggles() {
        signIn("2");
        DashBoardActivity a = openShop();
        RecyclerView deals = a.findViewById(R.id.recTopDeals);
        idleUntil(() -> count(deals) == 2);
        layOut(deals);
        // On these cards imageBookmark is the like box and inputQuantity the save box; per the
        // assertions, the first deal is product 1.
        android.widget.CheckBox like = deals.getChildAt(0).findViewById(R.id.imageBookmark);
        like.setPressed(true);
        like.performClick();
        idleUntil(() -> lastCall("api/productWishlistPost") != null);
        assertTrue(userList("likes", "2").contains(1));
        android.widget.CheckBox save = deals.getChildAt(0).findViewById(R.id.inputQuantity);
        save.setPressed(true);
        save.performClick();
        idleUntil(() -> userList("saved", "2").contains(1));
    }

    @Test
    public void toolbarAndViewAllOpenTheirScreens() {
        signIn("2");
        DashBoardActivity a = openShop();
        a.findViewById(R.id.cart).performClick();
        // getNextStartedActivity takes this intent off the queue, so the next assertion sees only
        // the next button's screen.
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.search).performClick();
        assertEquals(SearchProductsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.wishList).performClick();
        Intent liked = shadowOf(a).getNextStartedActivity();
        assertEquals(WishlistActivity.class.getName(), liked.getComponent().getClassName());
        // A type of 2 opens the liked list.
        assertEquals(2, liked.getIntExtra("type", 0));
        a.findViewById(R.id.textViewdeals).performClick();
        Intent deals = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), deals.getComponent().getClassName());
        // A type of 5 opens the top deals.
        assertEquals(5, deals.getIntExtra("type", 0));
        // P2: the deals' first tab, by discount, lists the shop's two offers before its seven products; an offer opens its page
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, deals).setup().get();
        // Nine rows: the two offers, then the seven products, sorted by discount (sort_by 5).
        idleUntil(() -> list.findViewById(R.id.recProducts) != null && count(list.findViewById(R.id.recProducts)) == 9);
        assertEquals("5", lastCall("api/productList").get("sort_by"));
        RecyclerView page = list.findViewById(R.id.recProducts);
        layOut(page);
        // The first row is an offer, so its image opens the offer page.
        page.getChildAt(0).findViewById(R.id.roundedImage).performClick();
        assertEquals(OffersActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
