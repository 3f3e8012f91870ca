/*
 * Switches the dashboard to the crop calendar tab, taps the seeded "Cotton" farm and checks that
 * the farm screen is started with farm id 51.
 */
package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F3: open one of my farms from the crop calendar tab. */
public class OpenFarmTest extends FarmTest {
    @Test
    public void tappingMyFarmOpensIt() {
        signIn("2");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        click(R.id.navigation_crop_calendar);
        await("Cotton");
        click("Cotton");
        ZaldeVioActivity farm = next(dashboard, ZaldeVioActivity.class);
        // The default of 0 would mean that no FARM_ID extra was passed.
        assertEquals(51, farm.getIntent().getIntExtra("FARM_ID", 0));
    }
}
