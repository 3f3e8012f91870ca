package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network2.ApiClient;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.Server;
import server.SignInEndpoints;

/**
 * Base of the app's tests: each test gets a fresh server stand-in, and ApiClient points at it. The
 * device's geocoder names its place, as the start command's device does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(shadows = device.DeviceGeocoder.class, qualifiers = "w360dp-h640dp-xhdpi") // the start command's device
public abstract class AppTest {
    static {
        // A spinner's pick hands its listener the picked row, as on the start command's device
        device.AppSession.pickSpinnersAsAPhone();
    }

    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = new Server(0).start();
        System.setProperty("api.base.url", server.url());
        System.setProperty("weather.base.url", server.url());
        ApiClient.BASE_URL = server.url();
        ApiClient.IMAGE_BASE_URL = server.url();
        ApiClient.baseUrl = server.url();
        ApiClient.authToken = "";
        // The view model factory keeps the first test's Application for the whole JVM (one per process in the app)
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The payment stand-in pays only for the test that asked it to
        com.razorpay.Checkout.payNext(null);
        com.razorpay.Checkout.lastOptions = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static android.content.Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Stores the seeded user with that id as the signed-in farmer; returns the server's copy. */
    protected com.google.gson.JsonObject signIn(String id) {
        com.google.gson.JsonObject user = SignInEndpoints.users(server).get(id);
        app.common.PreferencesHelper prefs = app.common.PreferencesHelper.createHelper(context());
        prefs.putInt(Integer.parseInt(id), "user_id");
        prefs.putString("user_token", user.get("user_token").getAsString());
        prefs.putBoolean("is_logged_in", true);
        prefs.putString("userData", Server.GSON.toJson(SignInEndpoints.answer(server, user)));
        prefs.putString("device_id", "device-1");
        return user;
    }

    /** Runs the main looper until the condition holds, for up to thirty seconds (a loaded machine runs the tests slowly). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The list that find gives, once it holds count rows and its window has laid out the rows it shows
     * (every row, or as many as fill the list), as a phone does: then they can be tapped.
     */
    protected static androidx.recyclerview.widget.RecyclerView rows(java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> find, int count) {
        idleUntil(() -> {
            androidx.recyclerview.widget.RecyclerView list = find.get();
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates() && list.isShown()
                    && (list.getChildCount() == count || list.getChildCount() > 0 && (list.canScrollVertically(1) || list.canScrollHorizontally(1)));
        });
        return find.get();
    }

    /** The list's row at position as the screen lays it out, scrolled to as a user does when it is not shown. */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
        idleUntil(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Answers the system's picker or camera that the activity (or its fragment) started last, as a
     * user picking a file does on the start command's device: a plain PNG for an image, handed back.
     */
    protected static void pick(android.app.Activity activity) throws java.io.IOException {
        android.content.Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, device.SystemPicker.answer(activity, started, null));
    }

    /** The last request the server received on path, or null. */
    protected Server.Call lastCall(String path) {
        synchronized (server.received) {
            for (int i = server.received.size() - 1; i >= 0; i--)
                if (server.received.get(i).path.equals(path)) return server.received.get(i);
        }
        return null;
    }
}
