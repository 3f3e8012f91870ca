package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** F31: download or share the report of one of my soil tests. */
public class SoilReportTest extends FarmTest {
    private View firstRequest(String reportFile) {
        signIn("2");
        server.<List<JsonObject>>state("soil_requests", java.util.ArrayList::new).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"name\": \"Ramesh Patel\","
                + " \"area\": \"2\", \"area_type\": \"Acre\", \"soil_type\": \"Black\", \"plan_name\": \"Basic\", \"soil_test_plan_id\": 1, \"status\": \"4\","
                + " \"report_file\": \"" + reportFile + "\"}", JsonObject.class));
        MySoilTesingActivity activity = Robolectric.buildActivity(MySoilTesingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.evvoMexList);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void sharingSendsTheReportLink() {
        View row = firstRequest("reports/soil_1.pdf");
        row.findViewById(R.id.share).performClick();
        Intent chooser = Shadows.shadowOf((MySoilTesingActivity) row.getContext()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "reports/soil_1.pdf"));
    }

    @Test
    public void downloadingEnqueuesTheReport() {
        View row = firstRequest("reports/soil_1.pdf");
        row.findViewById(R.id.download).performClick();
        assertNotNull(((MySoilTesingActivity) row.getContext()).downloadId);
    }

    @Test
    public void aRequestWithoutAReportOnlySaysSo() {
        View row = firstRequest("");
        row.findViewById(R.id.share).performClick();
        assertEquals("Report is not available", ShadowToast.getTextOfLatestToast());
    }
}
