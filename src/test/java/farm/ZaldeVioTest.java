/*
 * Drives the farm screens through the shared FarmTest helpers. Each test opens a farm, waits for
 * text to appear and clicks views by id or label. It then checks the screen and, where a request
 * matters, the fields recorded for that endpoint path. Farm 51 opens the new screen. Farm 52,
 * reached as user 2 from the dashboard's crop calendar tab, opens the old one. Both delete flows
 * confirm with the dialog's positive button and wait for the screen to finish before checking the
 * removal request.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;

/** F7, F12, F13 (F8 on the old screen): view my farm and its calendar, call its advisor, and delete it after confirming. */
public class ZaldeVioTest extends FarmTest {
    @Test
    public void theFarmShowsItsCropSowingDateAndCalendar() {
        openFarm(51);
        // The screen's list request carries the opened farm's id as the string "51", not as a
        // number.
        assertEquals("51", lastCall("api/garviLiaList").get("farm_id"));
        assertEquals("Cotton", shows(R.id.rightText));
        // The seed sows farm 51 twenty days before today, so the expected dates are computed from
        // today rather than fixed.
        LocalDate sown = LocalDate.now().minusDays(20);
        assertEquals("Planted on " + sown, shows(R.id.leftText));
        click(R.id.calendar);
        await("Sowing");
        text("First weeding");
        // First weeding spans days 21 to 27 after sowing; sown 20 days ago, that runs from
        // tomorrow to a week from today, read from the txtDate found for the First weeding row.
        assertEquals("From " + sown.plusDays(21) + " To " + sown.plusDays(27), ((android.widget.TextView) view(R.id.txtDate, "First weeding")).getText().toString());
    }

    @Test
    public void callingTheAdvisorDialsTheAdvisersNumber() {
        ZaldeVioActivity farm = openFarm(51);
        await("Call Your Advisor, Crop advisor");
        // The CALL_PHONE grant comes before the click, and the test expects that click itself to
        // start an ACTION_CALL intent for the advisor's number.
        Shadows.shadowOf(farm.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(R.id.call_advisor_layout);
        Intent call = Shadows.shadowOf(farm).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000100", call.getDataString());
    }

    @Test
    public void aConfirmedDeleteRemovesTheFarmAndClosesTheScreen() {
        ZaldeVioActivity farm = openFarm(51);
        click(R.id.delete);
        await("Are you sure want to delete this farm?");
        // button1 is the alert dialog's positive button, the confirmation.
        click(android.R.id.button1);
        // The deletion completes after the click returns; waiting for the screen to finish keeps
        // the request, farm list and toast checks from running early.
        idleUntil(farm::isFinishing);
        assertEquals("51", lastCall("api/farmRemove").get("farm_id"));
        // FarmEndpoints.farms reads the server's current farm list, which must no longer hold id
        // 51.
        assertFalse(FarmEndpoints.farms(server).stream().anyMatch(f -> f.get("id").getAsInt() == 51));
        assertEquals("Farm deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The old farm screen, which a farm whose enable_meta isn't 1 opens (the seed's Groundnut farm 52 of
     * user 2, sown 35 days ago): from the farm list, its tabs, its stress maps by analysis date and type,
     * and its delete.
     */
    @Test
    public void theOldFarmScreenSwitchesTabsShowsItsStressMapsAndDeletesTheFarm() {
        signIn("2");
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_secret_key", "satellite-stand-in-key"); // as the home page leaves it
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_company_id", "company-1");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        click(R.id.navigation_crop_calendar);
        await("Groundnut");
        click("Groundnut");
        // The Groundnut row starts the old screen, not ZaldeVioActivity.
        ZaldeVioOldFlowActivity farm = next(dashboard, ZaldeVioOldFlowActivity.class);
        await("Sow 45 kg kernels per acre at 30 x 10 cm.");
        click(R.id.soilTesting);
        // The soil testing tab shows order 61, and going back to the calendar tab shows the sowing
        // advice again.
        await("Order No: 61");
        click(R.id.calendar);
        await("Sow 45 kg kernels per acre at 30 x 10 cm.");
        // The satellite tab: the latest analysis's vegetation map over the boundary, then another date and type.
        click(R.id.satelliteImagery);
        // Both the analysis request and more than one map polygon, the boundary plus the analysis
        // overlay, must exist before the plot and map requests are checked.
        idleUntil(() -> lastCall("satellite/index") != null && farm.map.getPolygons().size() > 1);
        assertEquals("P52", lastCall("plotinfo").get("prakshep_id"));
        assertEquals("I001", lastCall("geojsonview").get("index_id"));
        // The oldest analysis is 21 days old; seeing the date seven days ago listed confirms the
        // spinner opened before the older date is picked.
        String first = LocalDate.now().minusDays(21).toString();
        click(R.id.farmDateSpinner);
        text(LocalDate.now().minusDays(7).toString());
        click(first);
        idleUntil(() -> first.equals(lastCall("satellite/index").get("date_of_analysis")));
        click(R.id.stressSpinner);
        text("Nutrient Stress");
        click("Moisture");
        // Choosing Moisture switches the index to I002 while the geojson request keeps the date
        // picked earlier, so the date choice survives a type change.
        idleUntil(() -> "I002".equals(lastCall("satellite/index").get("index_id")));
        assertEquals(first, lastCall("geojsonview").get("date_of_analysis"));
        click(R.id.delete);
        await("Are you sure want to delete this farm?");
        click(android.R.id.button1);
        idleUntil(farm::isFinishing);
        // The old screen's delete sends the same removal request, this time for farm 52.
        assertEquals("52", lastCall("api/farmRemove").get("farm_id"));
    }
}
