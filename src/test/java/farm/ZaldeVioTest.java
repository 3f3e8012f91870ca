package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;

import com.criyagen.R;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;

/** F7, F12, F13: view my farm and its calendar, call its advisor, and delete it after confirming. */
public class ZaldeVioTest extends FarmTest {
    @Test
    public void theFarmShowsItsCropSowingDateAndCalendar() {
        openFarm(51);
        assertEquals("51", lastCall("api/garviLiaList").get("farm_id"));
        assertEquals("Cotton", shows(R.id.rightText));
        LocalDate sown = LocalDate.now().minusDays(20);
        assertEquals("Planted on " + sown, shows(R.id.leftText));
        click(R.id.calendar);
        await("Sowing");
        text("First weeding");
        assertEquals("From " + sown.plusDays(21) + " To " + sown.plusDays(27), ((android.widget.TextView) view(R.id.txtDate, "First weeding")).getText().toString());
    }

    @Test
    public void callingTheAdvisorDialsTheAdvisersNumber() {
        ZaldeVioActivity farm = openFarm(51);
        await("Call Your Advisor, Crop advisor");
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
        click(android.R.id.button1);
        idleUntil(farm::isFinishing);
        assertEquals("51", lastCall("api/farmRemove").get("farm_id"));
        assertFalse(FarmEndpoints.farms(server).stream().anyMatch(f -> f.get("id").getAsInt() == 51));
        assertEquals("Farm deleted successfully", ShadowToast.getTextOfLatestToast());
    }
}
