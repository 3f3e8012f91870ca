/*
 * Opens seeded farm 51, waits for the week's advice to show, adds every advised product, then
 * checks that addToCartNew carried user 2 and variant 31 and that the success toast appeared.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.criyagen.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F11: the week's advised products go to the cart. */
public class AdvisedProductsTest extends FarmTest {
    @Test
    public void theWeeksAdvisedProductsGoToTheCart() {
        openFarm(51);
        await("Top dressing"); // the week's advice is in
        click(R.id.add_all_recommended_activity_products_btn);
        idleUntil(() -> lastCall("api/addToCartNew") != null);
        assertEquals("2", lastCall("api/addToCartNew").get("user_id"));
        // The body is passed as the failure message, and it is matched as raw JSON text with the
        // variant id quoted as a string.
        assertTrue(lastCall("api/addToCartNew").body, lastCall("api/addToCartNew").body.contains("\"variant_id\":\"31\""));
        idleUntil(() -> "Products added to cart".equals(ShadowToast.getTextOfLatestToast()));
    }
}
