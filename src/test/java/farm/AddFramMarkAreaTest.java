/*
 * Robolectric tests of marking a farm's boundary on the map screen, which is opened from a farm's
 * page. Corners are placed by tapping pixel offsets on the map view, then Save either refuses the
 * shape with a toast or posts it as farmMapPost. A saved boundary carries the farm id, an area in
 * acres and a map_data feature collection named agri_farm, and the crop plan screen then opens
 * with the farm's crop.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.criyagen.R;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;

/** F5: mark my field's boundary on the map; it is saved and the crop plan opens. */
public class AddFramMarkAreaTest extends FarmTest {
    @Test
    public void fourCornersAreSavedAsTheFarmsBoundary() {
        int id = addWheatFarm();
        ZaldeVioActivity farm = openFarm(id);
        AddFramMarkArea marking = markBoundary(farm);
        idleUntil(() -> lastCall("api/farmMapPost") != null);
        assertEquals(String.valueOf(id), lastCall("api/farmMapPost").get("farm_id"));
        // The delta of 0.6 accepts 1.9 to 3.1 acres, because sides of about 100 m give 10,000 m²,
        // roughly 2.47 acres, and the map scale here is only approximate.
        double acres = Double.parseDouble(lastCall("api/farmMapPost").get("area"));
        assertEquals(2.5, acres, 0.6); // 400 x 400 pixels at zoom 18 here: about 100 m a side
        assertEquals("agri_farm", com.google.gson.JsonParser.parseString(lastCall("api/farmMapPost").get("map_data")).getAsJsonObject().get("name").getAsString());
        // Saving the boundary also gives the server's farm record a prakshep_id made of P and the
        // farm id, for example P51 for farm 51.
        assertEquals("P" + id, FarmEndpoints.farms(server).stream().filter(f -> f.get("id").getAsInt() == id).findFirst().get().get("prakshep_id").getAsString());
        MiriRoPlanActivity plan = next(marking, MiriRoPlanActivity.class);
        assertEquals("Wheat", plan.getIntent().getStringExtra("CropName"));
    }

    /** A boundary refused as too small, cleared and marked again, is saved with its new corners only. */
    @Test
    public void aBoundaryMarkedAgainIsSavedWithItsOwnCornersOnly() {
        ZaldeVioActivity farm = openFarm(addWheatFarm());
        located();
        click(R.id.continueBtn);
        AddFramMarkArea marking = next(farm, AddFramMarkArea.class);
        // The pixel offsets below only cover a known area at zoom 18, so the taps must wait until
        // the map exists and has reached that zoom.
        idleUntil(() -> marking.map != null && marking.map.getCameraPosition().zoom == 18f);
        android.view.View map = view(R.id.markMap);
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        // Three corners 40 px apart make a tiny triangle, so Save refuses it on area (under 0.5
        // acre) rather than on its count of corners.
        for (float[] corner : new float[][] {{-20, -20}, {20, -20}, {20, 20}}) tapAt(map, cx + corner[0], cy + corner[1]);
        click(R.id.btnSave);
        assertEquals("You should add minimum of 0.5 Acre", ShadowToast.getTextOfLatestToast());
        // Without Clear the old three corners would stay, and the saved ring would have 8 points
        // instead of 5.
        click(R.id.btnClear);
        // A 400 px square around the centre, the same size that gives about 2.5 acres in the first
        // test.
        for (float[] corner : new float[][] {{-200, -200}, {200, -200}, {200, 200}, {-200, 200}}) tapAt(map, cx + corner[0], cy + corner[1]);
        click(R.id.btnSave);
        idleUntil(() -> lastCall("api/farmMapPost") != null);
        com.google.gson.JsonObject mapData = com.google.gson.JsonParser.parseString(lastCall("api/farmMapPost").get("map_data")).getAsJsonObject();
        // The four corners and the first again, which closes the ring.
        assertEquals(5, mapData.getAsJsonArray("features").get(0).getAsJsonObject().getAsJsonObject("geometry")
                .getAsJsonArray("coordinates").get(0).getAsJsonArray().size());
    }

    @Test
    public void twoCornersAreRefused() {
        ZaldeVioActivity farm = openFarm(addWheatFarm());
        click(R.id.continueBtn);
        AddFramMarkArea marking = next(farm, AddFramMarkArea.class);
        // This case does not wait for zoom 18, because only the number of corners matters here,
        // not the area.
        idleUntil(() -> marking.map != null);
        android.view.View map = view(R.id.markMap);
        tapAt(map, 100, 100);
        tapAt(map, 300, 100);
        click(R.id.btnSave);
        assertEquals("Please select atleast 3 coordinates", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so nothing reaches the server.
        assertNull(lastCall("api/farmMapPost"));
    }
}
