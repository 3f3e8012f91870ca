package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;
import server.Server;

/** F11: add the products advised for this week to the cart. */
public class AdvisedProductsTest extends FarmTest {
    @Test
    public void theWeeksAdvisedProductsGoToTheCart() {
        signIn("2");
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"crop_id\": 1, \"crop_name\": \"Cotton\", \"sowing_date\": \"" + LocalDate.now()
                + "\", \"area\": \"2\", \"area_type\": \"Acre\", \"enable_meta\": 1, \"satellite_imagery\": 1, \"prakshep_id\": \"\"}", JsonObject.class));
        Intent intent = new Intent(context(), ZaldeVioActivity.class).putExtra("FARM_ID", 1);
        ZaldeVioActivity activity = Robolectric.buildActivity(ZaldeVioActivity.class, intent).setup().get();
        Spinner weeks = activity.findViewById(R.id.crop_performance_report_week_tv);
        idleUntil(() -> weeks.getAdapter() != null);
        activity.findViewById(R.id.add_all_recommended_activity_products_btn).performClick();
        idleUntil(() -> "Products added to cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", lastCall("api/addToCartNew").get("user_id"));
        assertTrue(lastCall("api/addToCartNew").body.contains("\"variant_id\":\"11\""));
    }
}
