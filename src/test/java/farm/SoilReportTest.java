/*
 * Works with the report of seeded soil test 61 in user "2"'s request list. Sharing sends a message
 * that ends in the server's report link, and downloading hands that same link to the device's
 * download manager. A request added with an empty report file only shows a toast. open() is the
 * shared start for the first two flows.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DownloadManager;
import android.content.Intent;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** F31: download or share the report of one of my soil tests (the seed's test 61 has one). */
public class SoilReportTest extends FarmTest {
    private MySoilTesingActivity open() {
        signIn("2");
        MySoilTesingActivity tests = Robolectric.buildActivity(MySoilTesingActivity.class).setup().get(); // as the side menu opens it
        await("Order No: 61");
        return tests;
    }

    @Test
    public void sharingSendsTheReportsLink() {
        MySoilTesingActivity tests = open();
        click(R.id.share);
        Intent send = Shadows.shadowOf(tests).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected link is built on server.url(), so the check follows the server's own
        // address.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "reports/soil_61.pdf"));
    }

    @Test
    public void downloadingAsksTheDeviceForTheReport() {
        MySoilTesingActivity tests = open();
        click(R.id.download);
        assertNotNull(tests.downloadId);
        DownloadManager downloads = (DownloadManager) context().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The shadow download manager's request for tests.downloadId is read back to compare its
        // URI with the report link.
        assertEquals(server.url() + "reports/soil_61.pdf", Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(tests.downloadId)).getUri().toString());
    }

    @Test
    public void aTestWithoutAReportOnlySaysSo() {
        signIn("2");
        // The extra request is added to the server's state before the screen opens, so the list's
        // first load includes it.
        server.<List<JsonObject>>state("soil_requests", java.util.ArrayList::new).add(Server.GSON.fromJson("{\"id\": 70, \"user_id\": \"2\", \"plan_name\": \"Complete\","
                + " \"status\": \"4\", \"status_text\": \"Report ready\", \"report_file\": \"\"}", JsonObject.class));
        Robolectric.buildActivity(MySoilTesingActivity.class).setup();
        await("Order No: 70");
        click(R.id.share, "Order No: 70");
        assertEquals("Report is not available", ShadowToast.getTextOfLatestToast());
    }
}
