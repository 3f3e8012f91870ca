package farm;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;

import app.home.CropListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.FarmEndpoints;
import server.Server;

/** F2: see my farms on the crop calendar tab. */
public class CropCalanderTest extends FarmTest {
    @Test
    public void myFarmsAreListed() {
        signIn("2");
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"crop_id\": 1, \"crop_name\": \"Cotton\", \"sowing_date\": \"2026-06-15\","
                + " \"area\": \"2\", \"area_type\": \"Acre\", \"enable_meta\": 1}", JsonObject.class));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CropCalanderFragment()).commitNow();
        RecyclerView farms = host.findViewById(R.id.recStories);
        idleUntil(() -> farms.getAdapter() instanceof CropListAdapter);
        assertEquals("2", lastCall("api/homePage").get("user_id"));
        assertEquals(2, farms.getAdapter().getItemCount());
    }
}
