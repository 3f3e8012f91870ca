package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.criyagen.R;
import com.google.android.gms.maps.model.LatLng;
import com.zallalia.ui.addFarm.AddFramMarkArea;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** F5: draw my field boundary. */
public class AddFramMarkAreaTest extends FarmTest {
    private AddFramMarkArea open() {
        signIn("2");
        Intent intent = new Intent(context(), AddFramMarkArea.class).putExtra("FARM_ID", 1).putExtra("FROM_FARM_DETAIL", true);
        AddFramMarkArea activity = Robolectric.buildActivity(AddFramMarkArea.class, intent).setup().get();
        idleUntil(() -> activity.map != null);
        return activity;
    }

    @Test
    public void fourCornersOfAboutTwoAcresAreSaved() {
        AddFramMarkArea activity = open();
        activity.map.click(new LatLng(22.3000, 70.8000));
        activity.map.click(new LatLng(22.3000, 70.8009));
        activity.map.click(new LatLng(22.3008, 70.8009));
        activity.map.click(new LatLng(22.3008, 70.8000));
        activity.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> lastCall("api/farmMapPost") != null);
        assertEquals("1", lastCall("api/farmMapPost").get("farm_id"));
        assertEquals(activity.acreText, lastCall("api/farmMapPost").get("area"));
    }

    @Test
    public void twoCornersAreRefused() {
        AddFramMarkArea activity = open();
        activity.map.click(new LatLng(22.3000, 70.8000));
        activity.map.click(new LatLng(22.3000, 70.8009));
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select atleast 3 coordinates", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/farmMapPost"));
    }
}
