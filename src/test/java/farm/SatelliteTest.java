/*
 * Opens farm 51 and checks its satellite layers. The plot is looked up by id P51, and the first
 * index, I003, is fetched and drawn as polygons in more than two fill colours. Tapping the
 * abiotic-stress option then asks for index I004.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.criyagen.R;
import com.google.android.gms.maps.model.Polygon;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** F8: the farm's satellite layers, as the plots service (its stand-in) computes them from the boundary. */
public class SatelliteTest extends FarmTest {
    @Test
    public void theStressLayerIsDrawnAndAnotherIndexCanBeShown() {
        ZaldeVioActivity farm = openFarm(51);
        // farm.map can still be null before the map is ready, so it is checked before its polygons
        // are read.
        idleUntil(() -> lastCall("satellite/index") != null && farm.map != null && farm.map.getPolygons().size() > 1);
        assertEquals("P51", lastCall("plotinfo").get("prakshep_id"));
        assertEquals("I003", lastCall("geojsonview").get("index_id"));
        Set<Integer> colours = new HashSet<>();
        for (Polygon cell : farm.map.getPolygons()) colours.add(cell.getFillColor());
        assertTrue("the cells are graded: " + colours, colours.size() > 2);
        click(R.id.abiotic_stress_layout);
        idleUntil(() -> "I004".equals(lastCall("satellite/index").get("index_id")));
        assertEquals("I004", lastCall("geojsonview").get("index_id"));
    }
}
