package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** P11 from a product card: the card's add button opens the variant sheet, and its cart button adds the chosen quantity. */
public class CardAddToCartTest extends ShopTest {
    @Test
    public void topSellerCardAddsAVariantToTheCart() {
        signIn("2");
        TopSellersActivity a = Robolectric.buildActivity(TopSellersActivity.class, new Intent(context(), TopSellersActivity.class)
                .putExtra("title", "Top Selling Products").putExtra("type", 4)).setup().get();
        RecyclerView list = a.findViewById(R.id.recTopSellers);
        idleUntil(() -> count(list) > 0);
        layOut(list);
        // The best seller is Aphid Stop, whose first variant is out of stock; its second is 42.
        list.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        View sheet = dialogWith(R.id.recQuantity);
        RecyclerView quantities = sheet.findViewById(R.id.recQuantity);
        layOut(quantities);
        quantities.getChildAt(1).findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> !cart("2").isEmpty());
        assertEquals(42, cart("2").get(0).get("product_variant_id").getAsInt());
        assertEquals(2, cart("2").get(0).get("quantity").getAsInt());
        idleUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
    }
}
