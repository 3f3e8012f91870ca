/*
 * Sets the explainer video link in preferences, then opens a newly added farm that has no imagery.
 * It checks that the web view is loaded with an embed page for that video's id.
 */
package farm;

import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.criyagen.R;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import app.common.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Shadows;

/** F9: a farm without satellite imagery yet shows the satellite explainer video. */
public class SatelliteVideoTest extends FarmTest {
    @Test
    public void theExplainerVideoIsEmbedded() {
        PreferencesHelper.createHelper(context()).putString("SAT_VIDEO_URL", "https://www.youtube.com/watch?v=abcDEF12345"); // as the settings leave it
        ZaldeVioActivity farm = openFarm(addWheatFarm());
        await("Satellite imagery is not enabled for this farm yet.");
        WebView video = (WebView) view(R.id.yt_web_view);
        // The page is read from the last loadDataWithBaseURL call, so it is HTML built in the app,
        // not a loaded address.
        String page = Shadows.shadowOf(video).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("youtube.com/embed/abcDEF12345?enablejsapi=1"));
    }
}
