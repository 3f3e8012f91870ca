package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.selectPest.SelectPestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** P6, P8, P9: a brand's products in a grid, a card opening its product, a sort that rebuilds the list, and all the pests. */
public class AllProductListTest extends ShopTest {
    @Test
    public void brandGridSortsAndOpensAProduct() {
        signIn("2");
        AllProductListActivity a = Robolectric.buildActivity(AllProductListActivity.class, new Intent(context(), AllProductListActivity.class)
                .putExtra("manufacturer", "GreenGrow").putExtra("manufacturer_id", "1")).setup().get();
        RecyclerView products = a.findViewById(R.id.recProducts);
        idleUntil(() -> count(products) == 2);
        assertEquals("1", lastCall("api/productList").get("manufacture_id"));

        // The view with id textFilter opens the sort sheet, as the screen wires it; it reads "Sort".
        assertEquals("Sort", text(a.findViewById(R.id.textFilter)));
        a.findViewById(R.id.textFilter).performClick();
        RecyclerView sort = dialogWith(R.id.recSort).findViewById(R.id.recSort);
        layOut(sort);
        assertEquals("Price Low to High", text(sort.getChildAt(1).findViewById(R.id.text)));
        sort.getChildAt(1).performClick();
        idleUntil(() -> "2".equals(lastCall("api/productList").get("sort_by")));
        assertEquals("Sort Price Low to High", text(a.findViewById(R.id.textFilter)));
        RecyclerView sorted = a.findViewById(R.id.recProducts);
        // The list shows the old order until the sorted answer arrives; brand and name, two spaces apart.
        idleUntil(() -> {
            layOut(sorted);
            return count(sorted) == 2 && "GreenGrow  Aphid Stop".equals(text(sorted.getChildAt(0).findViewById(R.id.textProduct)));
        });
        View first = sorted.getChildAt(0);
        first.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** From the home tab, after the dashboard has stored the account's answer as the user. */
    @Test
    public void aBrandFromHomeListsItsProducts() {
        signIn("2");
        com.zallalia.ui.dashboard.DashBoardActivity home = Robolectric.buildActivity(com.zallalia.ui.dashboard.DashBoardActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.manufacturers_rv);
        idleUntil(() -> home.myAccountResponse != null && count(brands) == 4);
        layOut(brands);
        brands.getChildAt(0).performClick();
        AllProductListActivity a = Robolectric.buildActivity(AllProductListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 2);
        assertEquals("2", lastCall("api/productList").get("user_id"));
    }

    /** Home's "All Products" opens the list without a brand; a guest has no user type. */
    @Test
    public void allProductsListsEveryProductForAGuest() {
        AllProductListActivity a = Robolectric.buildActivity(AllProductListActivity.class,
                new Intent(context(), AllProductListActivity.class)).setup().get();
        idleUntil(() -> count(a.findViewById(R.id.recProducts)) == 9);
    }

    @Test
    public void filterSheetShowsTheChoicesAndOpensAllPests() {
        AllProductListActivity a = Robolectric.buildActivity(AllProductListActivity.class,
                new Intent(context(), AllProductListActivity.class)).setup().get();
        // The view with id textSort opens the filter sheet, as the screen wires it.
        a.findViewById(R.id.textSort).performClick();
        idleUntil(() -> a.recCrops != null && count(a.recCrops) > 0);
        assertEquals("0", lastCall("api/productFilterList").get("category_id"));
        dialogWith(R.id.textAllPests).findViewById(R.id.textAllPests).performClick();
        Intent pests = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectPestActivity.class.getName(), pests.getComponent().getClassName());
        SelectPestActivity select = Robolectric.buildActivity(SelectPestActivity.class, pests).setup().get();
        idleUntil(() -> count(select.pestList) == 6);
        layOut(select.pestList);
        assertEquals("Pink bollworm", text(select.pestList.getChildAt(0).findViewById(R.id.checkBox)));
        select.findViewById(R.id.imageBack).performClick();
        assertTrue(select.isFinishing());
    }
}
