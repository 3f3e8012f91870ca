package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.ui.addFarm.AddFarmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** F4: add a farm for a crop picked in the crop list (MiriRo's pick result, request 200). */
public class AddFarmTest extends FarmTest {
    private AddFarmActivity openWithWheat(String acres) {
        signIn("2");
        AddFarmActivity activity = Robolectric.buildActivity(AddFarmActivity.class).setup().get();
        Intent picked = new Intent().putExtra("SelectedCropId", 3).putExtra("SelectedCropName", "Wheat").putExtra("SelectedCropImage", "images/crops/3.png");
        activity.onActivityResult(200, Activity.RESULT_OK, picked);
        ((EditText) activity.findViewById(R.id.textSowingDate)).setText("2026-06-15");
        ((EditText) activity.findViewById(R.id.textAcre)).setText(acres);
        ((EditText) activity.findViewById(R.id.textSurveyNo)).setText("112/A");
        return activity;
    }

    @Test
    public void theFarmIsSavedAndTheScreenCloses() {
        AddFarmActivity activity = openWithWheat("2.5");
        assertEquals("Wheat", ((TextView) activity.findViewById(R.id.textSelectedCrop)).getText().toString());
        activity.findViewById(R.id.btnBuy).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("3", lastCall("api/farmPost").get("crop_id"));
        assertEquals("2.5", lastCall("api/farmPost").get("area"));
        assertEquals("112/A", lastCall("api/farmPost").get("survey_number"));
        assertEquals("Farm added successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroAcresAreRefused() {
        AddFarmActivity activity = openWithWheat("0");
        activity.findViewById(R.id.btnBuy).performClick();
        assertEquals("Acre should not be 0", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/farmPost"));
    }

    @Test
    public void fourDigitAcresAreRefused() {
        AddFarmActivity activity = openWithWheat("1200");
        activity.findViewById(R.id.btnBuy).performClick();
        assertEquals("Acre should be in three digit", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/farmPost"));
    }
}
