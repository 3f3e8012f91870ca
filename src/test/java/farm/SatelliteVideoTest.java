package farm;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.criyagen.R;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import app.common.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F9: the farm screen plays the satellite explainer video in its web view. */
public class SatelliteVideoTest extends FarmTest {
    @Test
    public void theExplainerVideoIsEmbedded() {
        signIn("2");
        PreferencesHelper.createHelper(context()).putString("SAT_VIDEO_URL", "https://www.youtube.com/watch?v=abcDEF12345");
        Intent intent = new Intent(context(), ZaldeVioActivity.class).putExtra("FARM_ID", 1);
        ZaldeVioActivity activity = Robolectric.buildActivity(ZaldeVioActivity.class, intent).setup().get();
        WebView video = activity.findViewById(R.id.yt_web_view);
        String page = Shadows.shadowOf(video).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("youtube.com/embed/abcDEF12345?enablejsapi=1"));
    }
}
