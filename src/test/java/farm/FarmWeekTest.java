package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.FarmEndpoints;
import server.Server;

/** F10: see a week's crop advice on a farm with satellite imagery. */
public class FarmWeekTest extends FarmTest {
    @Test
    public void pickingAWeekLoadsThatWeeksAdvice() {
        signIn("2");
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"crop_id\": 1, \"crop_name\": \"Cotton\", \"sowing_date\": \"2026-06-15\","
                + " \"area\": \"2\", \"area_type\": \"Acre\", \"enable_meta\": 1, \"satellite_imagery\": 1, \"prakshep_id\": \"\"}", JsonObject.class));
        Intent intent = new Intent(context(), ZaldeVioActivity.class).putExtra("FARM_ID", 1);
        ZaldeVioActivity activity = Robolectric.buildActivity(ZaldeVioActivity.class, intent).setup().get();
        Spinner weeks = activity.findViewById(R.id.crop_performance_report_week_tv);
        idleUntil(() -> weeks.getAdapter() != null);
        assertEquals("1", lastCall("api/metaFarmWeek").get("crop_id"));
        weeks.setSelection(2);
        ShadowLooper.idleMainLooper();
        idleUntil(() -> lastCall("api/metaFarmWeek") != null && "2".equals(lastCall("api/metaFarmWeek").get("week_number")));
        assertEquals("1", lastCall("api/metaFarmWeek").get("farm_id"));
    }
}
