package farm;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;

import app.home.CropListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;


/** F2: see my farms on the crop calendar tab. */
public class CropCalanderTest extends FarmTest {
    @Test
    public void myFarmsAreListed() {
        signIn("2");
        // user 2's farms are the seed's farms 51 (Cotton) and 52 (Groundnut)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CropCalanderFragment()).commitNow();
        RecyclerView farms = host.findViewById(R.id.recStories);
        idleUntil(() -> farms.getAdapter() instanceof CropListAdapter);
        assertEquals("2", lastCall("api/homePage").get("user_id"));
        assertEquals(3, farms.getAdapter().getItemCount()); // the add cell, then the farms
        text("Cotton");
    }
}
