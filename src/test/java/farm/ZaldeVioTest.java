package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;
import server.Server;

/** F7, F12, F13: view my farm, call its advisor, and delete it after confirming. */
public class ZaldeVioTest extends FarmTest {
    private ZaldeVioActivity open() {
        signIn("2");
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"crop_id\": 1, \"crop_name\": \"Cotton\", \"sowing_date\": \"2026-06-15\","
                + " \"area\": \"2\", \"area_type\": \"Acre\", \"amount\": 499, \"enable_meta\": 1, \"prakshep_id\": \"\"}", JsonObject.class));
        Intent intent = new Intent(context(), ZaldeVioActivity.class).putExtra("FARM_ID", 1);
        return Robolectric.buildActivity(ZaldeVioActivity.class, intent).setup().get();
    }

    @Test
    public void theFarmShowsItsCropAndSowingDate() {
        ZaldeVioActivity activity = open();
        TextView planted = activity.findViewById(R.id.leftText);
        idleUntil(() -> "Planted on 2026-06-15".equals(planted.getText().toString()));
        assertEquals("1", lastCall("api/garviLiaList").get("farm_id"));
        assertEquals("Cotton", ((TextView) activity.findViewById(R.id.rightText)).getText().toString());
    }

    @Test
    public void aConfirmedDeleteRemovesTheFarmAndClosesTheScreen() {
        ZaldeVioActivity activity = open();
        activity.findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("1", lastCall("api/farmRemove").get("farm_id"));
        assertTrue(FarmEndpoints.farms(server).isEmpty());
        assertEquals("Farm deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callingTheAdvisorDialsTheAdvisersNumber() {
        ZaldeVioActivity activity = open();
        TextView advisor = activity.findViewById(R.id.call_advisor_tv);
        idleUntil(() -> advisor.getText().toString().startsWith("Call Your Advisor"));
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.call_advisor_layout).performClick();
        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000100", call.getDataString());
    }
}
