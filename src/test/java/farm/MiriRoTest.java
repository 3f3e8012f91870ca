package farm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F23, F24, F25: find crops, save my crops, pick one crop for a form. */
public class MiriRoTest extends FarmTest {
    private RecyclerView cropsOf(MiriRoActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tickingACropAndSavingSendsTheSelectionAndOpensTheDashboard() {
        signIn("2");
        MiriRoActivity activity = Robolectric.buildActivity(MiriRoActivity.class).setup().get();
        RecyclerView crops = cropsOf(activity);
        crops.getChildAt(1).findViewById(R.id.cropSelectCheck).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1,2,3", lastCall("api/setCrops").get("crop_id"));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Login", next.getStringExtra("From"));
    }

    @Test
    public void inPickModeTheTappedCropIsReturned() {
        signIn("2");
        Intent intent = new Intent(context(), MiriRoActivity.class).putExtra("FromCropSelect", true);
        MiriRoActivity activity = Robolectric.buildActivity(MiriRoActivity.class, intent).setup().get();
        cropsOf(activity).getChildAt(2).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(3, Shadows.shadowOf(activity).getResultIntent().getIntExtra("SelectedCropId", 0));
        assertEquals("Wheat", Shadows.shadowOf(activity).getResultIntent().getStringExtra("SelectedCropName"));
    }

    @Test
    public void pickModeWithoutACropKeepsTheScreen() {
        signIn("2");
        Intent intent = new Intent(context(), MiriRoActivity.class).putExtra("FromCropSelect", true);
        MiriRoActivity activity = Robolectric.buildActivity(MiriRoActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select a crop", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }
}
