/*
 * Exercises the paged crop list as it is opened from three places. From the side menu, scrolling
 * past the first page asks for the next one. From the new-farm form's "See All", a searched and
 * picked crop comes back as the farm's crop. After sign-up, ticking a crop and saving sends the
 * chosen crops and opens the dashboard. Every flow signs in as user "2", whose seeded crops the
 * assertions rely on.
 */
package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.addFarm.AddFarmActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F23 (and the crop list's pick mode, F25): find crops in the paged crop list. */
public class MiriRoTest extends FarmTest {
    @Test
    public void theListPagesOnPastItsTwentiethCropAskingEachPageOnce() {
        signIn("2");
        // As the side menu's "My crops" opens it
        Robolectric.buildActivity(MiriRoActivity.class, new Intent(context(), MiriRoActivity.class).putExtra("FromCropUpdate", true)).setup();
        RecyclerView crops = (RecyclerView) view(R.id.recyclerView);
        idleUntil(() -> crops.getAdapter().getItemCount() >= 20);
        // Three scrolls of one full list height each, with a settle after each, carry the list
        // past its twentieth row so that the next page is asked for. The counts below then prove
        // that page was asked for only once, despite the repeated scrolls.
        for (int i = 0; i < 3; i++) {
            crops.scrollBy(0, crops.getHeight()); // as the start command scrolls
            settle();
        }
        idleUntil(() -> crops.getAdapter().getItemCount() == 25);
        // Two calls in all: skip 0 for the first page of twenty, and skip 20 for the second, which
        // adds five more to reach 25.
        assertEquals(1, calls("api/cropList").stream().filter(c -> "0".equals(c.get("skip"))).count());
        assertEquals(1, calls("api/cropList").stream().filter(c -> "20".equals(c.get("skip"))).count());
        assertEquals(2, calls("api/cropList").size());
        text("Brinjal"); // the 25th
    }

    @Test
    public void aCropPickedInTheListIsTheNewFarmsCrop() {
        signIn("2");
        AddFarmActivity form = Robolectric.buildActivity(AddFarmActivity.class).setup().get();
        await("See All");
        click("See All");
        MiriRoActivity list = nextForResult(form, MiriRoActivity.class);
        idleUntil(() -> ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount() >= 20);
        type(R.id.edtSearch, "cast");
        // Searching "cast" narrows the list to one crop. Waiting on both the request's name and
        // the single row keeps the click from landing on the unfiltered list.
        idleUntil(() -> "cast".equals(lastCall("api/cropList").get("name")) && ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount() == 1); // its answer shown
        click("Castor");
        click(R.id.btnSave);
        handBack(form, list);
        assertEquals("Castor", shows(R.id.textSelectedCrop));
        click(R.id.textSowingDate);
        click(android.R.id.button1);
        type(R.id.textAcre, "3");
        type(R.id.textSurveyNo, "9");
        click(R.id.btnBuy);
        idleUntil(() -> lastCall("api/farmPost") != null);
        assertEquals("5", lastCall("api/farmPost").get("crop_id"));
    }

    @Test
    public void tickingACropAndSavingSendsMyCropsAndOpensTheDashboard() {
        signIn("2");
        MiriRoActivity list = Robolectric.buildActivity(MiriRoActivity.class).setup().get(); // as sign-up opens it
        idleUntil(() -> ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount() >= 20);
        click(R.id.cropSelectCheck, "Groundnut"); // Cotton and Wheat are ticked already
        click(R.id.btnSave);
        idleUntil(() -> lastCall("api/setCrops") != null);
        assertEquals("1,2,3", lastCall("api/setCrops").get("crop_id"));
        assertEquals("Login", next(list, com.zallalia.ui.dashboard.DashBoardActivity.class).getIntent().getStringExtra("From"));
    }
}
