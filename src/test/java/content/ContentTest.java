package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import testing.AppTest;

/** The content part's tests: a farmer signed in as sign-in would leave them, or a guest. */
public abstract class ContentTest extends AppTest {
    @Before
    public void giveTheDeviceAnId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Starts the dashboard as the app does, taps its settings tab's menu button and the menu's row with that title. */
    protected static <T extends Activity> T openFromMenu(String title, Class<T> screen) {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.imageBack).performClick();
        SideMenuActivity menu = next(dashboard, SideMenuActivity.class);
        RecyclerView rows = rows(() -> menu.findViewById(R.id.menuRv), SideMenuActivity.menuItems(Boolean.TRUE.equals(menu.isLoggedIn)).size());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.textView12)).getText())) {
                row.performClick();
                break;
            }
        }
        return next(menu, screen);
    }

    /** The screen that from started last, built as the system would start it. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
