/*
 * Exercises the shop's category and product-list screens as a user would, through ShopTest's
 * helpers. Each test builds an activity or fragment with intent extras (title and id, or type). It
 * waits with idleUntil for lists that fill only after the screen's requests answer. It lays out a
 * RecyclerView before reaching its rows by index, then checks fields of the last request recorded
 * for api/productList. Several tests first keep that last request and then wait for a different
 * one, so a check never reads the request made before the action under test.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cart4.CategoryFragment;

import com.criyagen.R;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.ui.category.CategoryActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productList.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** P1, P5, P6, P7, P8: the shop's categories, a category's products by sub-category tabs, and their sort and filter. */
public class CategoryTest extends ShopTest {
    @Test
    public void categoriesListAndOpenTheirProducts() {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context(), CategoryActivity.class).putExtra("id", 1)).setup().get();
        idleUntil(() -> count(a.binding.categoryList) > 0);
        assertEquals(5, count(a.binding.categoryList));
        // Rows exist as child views only after layout; without it, getChildAt would return null.
        layOut(a.binding.categoryList);
        // Category id 1 lists five categories; row 1 is Crop Protection, and its click passes that
        // title to ProductListActivity.
        a.binding.categoryList.getChildAt(1).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Crop Protection", opened.getStringExtra("title"));
    }

    @Test
    public void productListHasATabPerSubCategory() {
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, new Intent(context(), ProductListActivity.class)
                .putExtra("title", "Crop Protection").putExtra("id", 2)).setup().get();
        idleUntil(() -> a.binding.tabs.getTabCount() > 0);
        assertEquals("Crop Protection", text(a.binding.titleA));
        // Crop Protection (id 2) has a single sub-category, Insecticides, which gives one tab.
        assertEquals(1, a.binding.tabs.getTabCount());
        assertEquals("Insecticides", a.binding.tabs.getTabAt(0).getText().toString());
        // The page lists the sub-category's combo offer first, then its three products.
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 4);
        // The page asks for its sub-category's id, 6, not the parent's id 2 from the intent.
        assertEquals("6", lastCall("api/productList").get("category_id"));
        RecyclerView page = a.findViewById(R.id.recProducts);
        layOut(page);
        // Row 0 is the combo offer; its image, not the whole row, opens OffersActivity.
        page.getChildAt(0).findViewById(R.id.roundedImage).performClick();
        Intent offer = shadowOf(a).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), offer.getComponent().getClassName());
    }

    /**
     * Opens a product list and waits for both its tabs and the tab page's product list, which is
     * null until that page is built; callers still wait for their own row counts.
     */
    private ProductListActivity openList(String title, int id) {
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, new Intent(context(), ProductListActivity.class)
                .putExtra("title", title).putExtra("id", id)).setup().get();
        idleUntil(() -> a.binding.tabs.getTabCount() > 0 && a.findViewById(R.id.recProducts) != null);
        return a;
    }

    @Test
    public void everyCategoryHasItsTabsAndAllProductsListsEverything() {
        ProductListActivity seeds = openList("Seeds", 3);
        assertEquals(2, seeds.binding.tabs.getTabCount());
        assertEquals("Vegetable seeds", seeds.binding.tabs.getTabAt(1).getText().toString());
        // The last request carries 8, the id the recreated-page test gives Vegetable seeds, the
        // second tab.
        idleUntil(() -> count(seeds.findViewById(R.id.recProducts)) == 1);
        assertEquals("8", lastCall("api/productList").get("category_id"));
        // The shop strip's "All Products" has one tab, "All": the shop's two offers and seven products.
        ProductListActivity all = openList("All Products", 1);
        assertEquals("All", all.binding.tabs.getTabAt(0).getText().toString());
        idleUntil(() -> count(all.findViewById(R.id.recProducts)) == 9);
    }

    @Test
    public void sortAndFilterSheetsRebuildThePage() {
        ProductListActivity a = openList("Crop Protection", 2);
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 4);
        a.binding.labelB.performClick();
        RecyclerView sort = dialogWith(R.id.recSort).findViewById(R.id.recSort);
        layOut(sort);
        sort.getChildAt(2).performClick(); // Price High to Low
        // High to Low goes out as sort_by 3, and the label then reads "Sort" followed by the
        // picked option.
        idleUntil(() -> "3".equals(lastCall("api/productList").get("sort_by")));
        assertEquals("Sort Price High to Low", text(a.binding.labelB));
        // The list is looked up again after the sort, in case the page rebuilt it, and laid out
        // again before row 1 is read.
        RecyclerView sorted = a.findViewById(R.id.recProducts);
        idleUntil(() -> count(sorted) == 4);
        layOut(sorted);
        assertEquals("AgroNova  Rice Stem Guard", text(sorted.getChildAt(1).findViewById(R.id.textProduct)));

        a.binding.labelC.performClick();
        View sheet = dialogWith(R.id.recPests);
        RecyclerView pests = sheet.findViewById(R.id.recPests);
        // The filter sheet loads four pests and five crops for this category; Whitefly is pest row
        // 1.
        idleUntil(() -> count(pests) == 4);
        assertEquals(5, count(sheet.findViewById(R.id.recCrops)));
        layOut(pests);
        assertEquals("Whitefly", text(pests.getChildAt(1).findViewById(R.id.checkBox)));
        pests.getChildAt(1).findViewById(R.id.checkBox).performClick();
        // P8's price range: a finger on the bar's first quarter moves its lower thumb there
        RangeSeekBar bar = sheet.findViewById(R.id.distanceProgress);
        // A down and an up at a quarter of the bar's width, mid-height, both at time zero, act as
        // a tap that moves the lower thumb; the label then reads ₹ 200 to ₹ 800.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 4f, bar.getHeight() / 2f, 0));
        assertEquals("₹ 200 - ₹ 800", text(sheet.findViewById(R.id.textValue)));
        sheet.findViewById(R.id.btnApply).performClick();
        // Apply sends the ticked Whitefly as disease_id 2 and the lower bound as min_price 200,
        // and the page narrows to two rows.
        idleUntil(() -> "2".equals(lastCall("api/productList").get("disease_id")));
        assertEquals("200", lastCall("api/productList").get("min_price"));
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 2);
    }

    /** P7: the top deals, listed by discount, take the sort picked on their sort sheet. */
    @Test
    public void topDealsTakeThePickedSort() {
        // Top deals open by type 5 with no id, and their first request uses sort_by 5.
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, new Intent(context(), ProductListActivity.class)
                .putExtra("title", "Top Deals").putExtra("type", 5)).setup().get();
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 9);
        assertEquals("5", lastCall("api/productList").get("sort_by"));
        // before holds the last request object; the wait compares by reference, so it ends at any
        // newer request even if its fields are equal.
        Object before = lastCall("api/productList");
        a.binding.labelB.performClick();
        RecyclerView sort = dialogWith(R.id.recSort).findViewById(R.id.recSort);
        layOut(sort);
        sort.getChildAt(2).performClick(); // Price High to Low
        idleUntil(() -> lastCall("api/productList") != before);
        assertEquals("3", lastCall("api/productList").get("sort_by"));
    }

    /** P8: a pest ticked and unticked again on the filter sheet filters nothing. */
    @Test
    public void aPestTickedAndUntickedAgainFiltersNothing() {
        ProductListActivity a = openList("Crop Protection", 2);
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 4);
        a.binding.labelC.performClick();
        View sheet = dialogWith(R.id.recPests);
        RecyclerView pests = sheet.findViewById(R.id.recPests);
        idleUntil(() -> count(pests) == 4);
        layOut(pests);
        // Two clicks on the same checkbox tick Whitefly and then untick it.
        pests.getChildAt(1).findViewById(R.id.checkBox).performClick();
        pests.getChildAt(1).findViewById(R.id.checkBox).performClick();
        Object before = lastCall("api/productList");
        sheet.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> lastCall("api/productList") != before);
        // With nothing ticked, disease_id goes out empty rather than carrying a pest id, and the
        // page keeps all four rows.
        assertEquals("", lastCall("api/productList").get("disease_id"));
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 4);
    }

    /** P8: a crop and a pest ticked, then dropped by their chips' close on the filter sheet, filter nothing. */
    @Test
    public void chipsClosedOnTheFilterSheetFilterNothing() {
        ProductListActivity a = openList("Crop Protection", 2);
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 4);
        a.binding.labelC.performClick();
        View sheet = dialogWith(R.id.recPests);
        RecyclerView crops = sheet.findViewById(R.id.recCrops), pests = sheet.findViewById(R.id.recPests);
        idleUntil(() -> count(pests) == 4);
        layOut(crops);
        layOut(pests);
        // Ticking crop row 0 and pest row 1 each adds one chip to its selected list.
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        pests.getChildAt(1).findViewById(R.id.checkBox).performClick();
        for (int chips : new int[] {R.id.recSelectedCrops, R.id.recSelectedPest}) {
            // rows returns the chip list once it holds one row; closing that chip unticks its
            // choice, so Apply sends neither id.
            RecyclerView list = rows(() -> sheet.findViewById(chips), 1);
            list.getChildAt(0).findViewById(R.id.imageClose).performClick();
        }
        Object before = lastCall("api/productList");
        sheet.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> lastCall("api/productList") != before);
        assertEquals("", lastCall("api/productList").get("crop_id"));
        assertEquals("", lastCall("api/productList").get("disease_id"));
    }

    /** P6: a category page that the system recreates, as on rotation, lists its category again. */
    @Test
    public void aRecreatedCategoryPageListsItsCategory() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment at once, so it exists before the recreate; the tag lets
        // the rebuilt activity's fragment manager find the restored page.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new CategoryFragment(new CategoryItem(null, "Vegetable seeds", null, 8), null, null, null, null, false), "page").commitNow();
        // recreate destroys and rebuilds the host activity, as a rotation does; the first page
        // object belongs to the destroyed activity, so the page is looked up again.
        host.recreate();
        CategoryFragment page = (CategoryFragment) host.get().getSupportFragmentManager().findFragmentByTag("page");
        idleUntil(() -> count(page.requireView().findViewById(R.id.recProducts)) == 1);
        // The rebuilt page still requests category 8, an id that was only passed to the first
        // page's constructor.
        assertEquals("8", lastCall("api/productList").get("category_id"));
    }

    @Test
    public void productListSearchesItsPages() {
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, new Intent(context(), ProductListActivity.class)
                .putExtra("title", "Crop Protection").putExtra("id", 2)).setup().get();
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 4);
        a.binding.inputField.setText("stop");
        // Typing does not search at once; moving the main looper's clock on by 1.1 seconds lets
        // the delayed search run with the text "stop".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        idleUntil(() -> "stop".equals(lastCall("api/productList").get("search_text")));
        // The searched page then shows a single row.
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 1);
    }
}
