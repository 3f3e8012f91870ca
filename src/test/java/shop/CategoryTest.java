package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.category.CategoryActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productList.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P1, P5, P6, P7: the shop's categories, and a category's products by sub-category tabs. */
public class CategoryTest extends ShopTest {
    @Test
    public void categoriesListAndOpenTheirProducts() {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context(), CategoryActivity.class).putExtra("id", 1)).setup().get();
        idleUntil(() -> count(a.binding.categoryList) > 0);
        assertEquals(5, count(a.binding.categoryList));
        layOut(a.binding.categoryList);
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
        assertEquals(1, a.binding.tabs.getTabCount());
        assertEquals("Insecticides", a.binding.tabs.getTabAt(0).getText().toString());
        // The page lists the sub-category's combo offer first, then its three products.
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 4);
        assertEquals("6", lastCall("api/productList").get("category_id"));
        RecyclerView page = a.findViewById(R.id.recProducts);
        layOut(page);
        page.getChildAt(0).findViewById(R.id.roundedImage).performClick();
        Intent offer = shadowOf(a).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), offer.getComponent().getClassName());
    }

    @Test
    public void productListSearchesItsPages() {
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, new Intent(context(), ProductListActivity.class)
                .putExtra("title", "Crop Protection").putExtra("id", 2)).setup().get();
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 4);
        a.binding.inputField.setText("stop");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        idleUntil(() -> "stop".equals(lastCall("api/productList").get("search_text")));
        idleUntil(() -> a.findViewById(R.id.recProducts) != null && count(a.findViewById(R.id.recProducts)) == 1);
    }
}
