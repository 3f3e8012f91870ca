package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import app.home.CropListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import server.FarmEndpoints;
import server.Server;

/** F3: open one of my farms from the crop calendar tab. */
public class OpenFarmTest extends FarmTest {
    @Test
    public void tappingAFarmOpensItsScreen() {
        signIn("2");
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 7, \"user_id\": \"2\", \"crop_id\": 1, \"crop_name\": \"Cotton\", \"sowing_date\": \"2026-06-15\","
                + " \"area\": \"2\", \"area_type\": \"Acre\", \"enable_meta\": 1}", JsonObject.class));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CropCalanderFragment()).commitNow();
        RecyclerView farms = host.findViewById(R.id.recStories);
        idleUntil(() -> farms.getAdapter() instanceof CropListAdapter);
        RecyclerView.Adapter adapter = farms.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(farms, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ZaldeVioActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("FARM_ID", 0));
    }
}
