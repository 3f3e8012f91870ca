package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import org.junit.Test;

/** F14: read a calendar task of my farm, with its recommended products, and buy one. */
public class PlantingTest extends FarmTest {
    @Test
    public void aTaskShowsItsPracticeAndItsProductGoesToMyCart() {
        ZaldeVioActivity farm = openFarm(51);
        click(R.id.calendar);
        await("Sowing");
        click(R.id.btnReadMore, "Sowing");
        PlantingActivity task = next(farm, PlantingActivity.class);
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
}
