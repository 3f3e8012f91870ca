/*
 * Builds the page viewer directly with URL and TITLE extras, and checks that the title shows in
 * the header, that the web view's last loaded URL is the one given, and that the back image closes
 * the activity.
 */
package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.ui.changeAldeTo.ChangeAldeToActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F27: view a plan or a linked page. */
public class ChangeAldeToTest extends FarmTest {
    @Test
    public void showsThePageUnderItsTitle() {
        Intent intent = new Intent(context(), ChangeAldeToActivity.class).putExtra("URL", server.url() + "plans/gold").putExtra("TITLE", "ENROLL TO Gold");
        ChangeAldeToActivity activity = Robolectric.buildActivity(ChangeAldeToActivity.class, intent).setup().get();
        assertEquals("ENROLL TO Gold", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        // Robolectric's WebView shadow records the requested URL rather than rendering it, so this
        // checks what was asked for.
        assertEquals(server.url() + "plans/gold", Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.findViewById(R.id.imageBack).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
