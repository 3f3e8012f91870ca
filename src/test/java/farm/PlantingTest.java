package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.criyagen.R;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F14: read a calendar task of my farm, with its recommended products, and buy one. */
public class PlantingTest extends FarmTest {
    @Test
    public void aTaskShowsItsPracticeAndItsProductGoesToMyCart() {
        PlantingActivity task = openTask("Sowing");
        assertEquals("Sowing", shows(R.id.textOperation));
        click(R.id.imagePracticeToggle);
        text("Sow hybrid seed at 90 x 60 cm.");
        text("GreenGrow Cotton Shield"); // its maker and name
        click(R.id.imageAdd);
        await("Buy now"); // the variants' sheet
        click(R.id.btnCart); // the sheet starts at one of the advised 500 ml
        idleUntil(() -> lastCall("api/addToCart") != null);
        assertEquals("2", lastCall("api/addToCart").get("user_id"));
        assertEquals("0", lastCall("api/addToCart").get("cart_type"));
        assertEquals("[{\"variant_id\":11,\"quantity\":1}]", lastCall("api/addToCart").get("variants"));
    }

    /** P11, P12: Pest scouting's Aphid Stop opens its own page; liked there, its row on the task shows the like. */
    @Test
    public void aProductLikedFromItsTaskShowsLikedOnIt() {
        PlantingActivity task = openTask("Pest scouting");
        click(R.id.textProduct); // the row opens its product's page
        ProductDetailActivity page = next(task, ProductDetailActivity.class);
        idleUntil(() -> page.binding.valueTwo.getText().length() > 0);
        assertEquals("GreenGrow Aphid Stop", page.binding.valueTwo.getText().toString());
        click(R.id.productDetailLike);
        idleUntil(() -> "Product liked".equals(ShadowToast.getTextOfLatestToast()));
        openTask("Pest scouting"); // the farm opened again from the crop calendar tab
        assertEquals("22 Likes", shows(R.id.textLikes)); // the seed's 21 and mine
        assertTrue(((CompoundButton) view(R.id.imageFavourite)).isChecked());
    }
}
