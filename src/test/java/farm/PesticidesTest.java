package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;

import org.junit.Test;

/** F34: choose pesticides for the spraying: they go to the drone cart, with its count and total. */
public class PesticidesTest extends FarmTest {
    @Test
    public void aChosenPesticideIsInTheDroneCartAndOnTheForm() {
        signIn("2");
        DroneSprayingActivity form = droneForm();
        click(R.id.radioYes);
        click(R.id.editProduct);
        DorreVikPestisidesActivity products = nextForResult(form, DorreVikPestisidesActivity.class);
        idleUntil(() -> lastCall("api/productList") != null);
        assertEquals("1", lastCall("api/productList").get("has_drone_service"));
        assertEquals("0", shows(R.id.textCartCount));
        await("Cotton Shield");
        click(R.id.imageAdd, "Cotton Shield");
        await("Add to Cart");
        click(R.id.imagAdd, "500 ml");
        click(R.id.btnBuy); // the sheet's Add to Cart: two of 500 ml
        idleUntil(() -> lastCall("api/addToCart") != null);
        assertEquals("2", lastCall("api/addToCart").get("user_id"));
        assertEquals("1", lastCall("api/addToCart").get("cart_type"));
        idleUntil(() -> "2".equals(shows(R.id.textCartCount)));
        assertEquals("\u20b9 840.00", shows(R.id.textTotal));
        // A second product in the same visit is added alone, and both count
        row(products.getBinding().recProducts, 4); // Groundnut Boost's row, scrolled to
        click(R.id.imageAdd, "Groundnut Boost");
        await("1 kg");
        click(R.id.btnBuy);
        idleUntil(() -> "3".equals(lastCall("api/addToCart").get("product_id")));
        idleUntil(() -> "3".equals(shows(R.id.textCartCount)));
        assertEquals("\u20b9 1150.00", shows(R.id.textTotal));
        click(R.id.btnDone);
        handBack(form, products);
        idleUntil(() -> calls("api/getCartList").size() >= 2);
        text("Add more products");
        text("Size : 500 ml");
        text("Size : 1 kg");
    }
}
