package dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import testing.AppTest;

/** The dashboard's tests: a farmer signed in as sign-in would leave them, or a guest. */
public abstract class DashTest extends AppTest {
    @Before
    public void giveTheDeviceAnId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Signs in as the base does, as a customer with a guest token kept. */
    @Override
    protected JsonObject signIn(String id) {
        JsonObject user = super.signIn(id);
        PreferencesHelper prefs = PreferencesHelper.createHelper(context());
        prefs.putString("customer", "customer");
        prefs.putString("guest_token", "guest");
        return user;
    }

    /** Taps the shown view with that id, as the start command's click does, and lets the app act on it. */
    protected static void click(Activity a, int id) {
        View view = shown(a.getWindow().getDecorView(), id);
        if (view == null) throw new AssertionError("no shown view " + a.getResources().getResourceEntryName(id));
        tap(view);
    }

    /** A finger's tap at the view's centre: down, and up a moment later. */
    protected static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        }
    }

    /** The first view under root, in drawing order, that has the id and is shown. */
    protected static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }
}
