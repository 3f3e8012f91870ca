package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.data.model.CropCalender;
import com.zallalia.ui.brineDor.BrineDorActivity;
import com.zallalia.ui.planting.PlantingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import server.Server;

/** F14: read a calendar task and its products; an unfinished task opens its rating (F15). */
public class PlantingTest extends FarmTest {
    private PlantingActivity open(int isComplete) {
        signIn("2");
        CropCalender task = Server.GSON.fromJson(Server.GSON.toJson(server.seed("farm_calendar").getAsJsonObject().getAsJsonArray("tasks").get(0)), CropCalender.class);
        task.setComplete(isComplete);
        Intent intent = new Intent(context(), PlantingActivity.class).putExtra("CalendarData", task).putExtra("CropName", "Cotton").putExtra("FarmID", 7);
        return Robolectric.buildActivity(PlantingActivity.class, intent).setup().get();
    }

    @Test
    public void theTaskAndItsProductsShowAndFeedbackOpensTheRating() {
        PlantingActivity activity = open(0);
        assertEquals("Sowing", ((TextView) activity.findViewById(R.id.textOperation)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recProducts)).getAdapter().getItemCount());
        activity.findViewById(R.id.btnFeedback).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrineDorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("GarviLiaId", 0));
        assertEquals(7, next.getIntExtra("farm_id", 0));
    }

    @Test
    public void aFinishedTaskOffersNoRating() {
        assertEquals(View.GONE, open(1).findViewById(R.id.btnFeedback).getVisibility());
    }
}
