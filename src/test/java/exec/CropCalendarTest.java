/*
 * Walks an agent through making a crop calendar: the list's add button opens the form, which is
 * filled with a farmer, a crop, a date, acres and a place. The first submit, made without a survey
 * number, must send no farmPost. Adding the number makes the second submit post every field, and
 * the new farm then shows in the agent's list.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;
import com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

/** E61: a crop calendar made for a farmer: the farm's crop, sowing date, acres, survey number and place. */
public class CropCalendarTest extends ServiceTest {
    @Test
    public void cropCalendarMadeForAFarmer() {
        signInAgent();
        CropCalenderListActivity list = Robolectric.buildActivity(CropCalenderListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExCropCalenderActivity a = Robolectric.buildActivity(ExCropCalenderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The farmer at position 1 is picked, and the name and farmer_id "12" checked below belong
        // to that farmer.
        pickFarmer(a, R.id.farmers, 1);
        assertEquals("Bhavna Shah", ((TextView) a.findViewById(R.id.txtFarmerName)).getText().toString());
        RecyclerView crops = ServiceListsTest.rows(a, R.id.recyclerCrops, 5);
        assertEquals("Cotton", ((TextView) crops.getChildAt(0).findViewById(R.id.textProduct)).getText().toString());
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        // The month is zero-based, as in Android's date picker, so 5 means June and the sent date
        // is 2026-06-20.
        pickDate(a, R.id.textDate, 2026, 5, 20);
        ((TextView) a.findViewById(R.id.textFarm)).setText("2.5");
        pickPlace(a, R.id.textLocation, "Bardoli, Surat");
        // Without the survey number the calendar is not made.
        a.findViewById(R.id.textAdd).performClick();
        idle();
        // idle runs any pending work first, so a null farmPost means the form refused to submit.
        assertNull(lastCall("api-ae/farmPost"));

        ((TextView) a.findViewById(R.id.etSurveyNo)).setText("77/2");
        a.findViewById(R.id.textAdd).performClick();
        // Waits for both the request and the activity finishing, which comes after a successful
        // post.
        idleUntil(() -> lastCall("api-ae/farmPost") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/farmPost");
        assertEquals("12", call.get("farmer_id"));
        assertEquals("1", call.get("crop_id"));
        assertEquals("2026-06-20", call.get("sowing_date"));
        assertEquals("2.5", call.get("area"));
        assertEquals("77/2", call.get("survey_number"));
        // Latitude comes from the picked place.
        assertEquals("22.1", call.get("latitude"));
        // The new farm is among the agent's crop calendars.
        ServiceListsTest.rows(Robolectric.buildActivity(CropCalenderListActivity.class).setup().get(), R.id.list, 3);
    }
}
