package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import server.FarmEndpoints;
import server.Server;
import server.SignInEndpoints;
import testing.AppTest;

/**
 * The farm-services tests: a farmer signed in as sign-in would leave them, who moves through the
 * screens as the start command does: a finger's tap on a view of the topmost window (the screen,
 * or a dialog or pop-up over it), text typed into a field, and the next screen the app starts
 * opened with the app's own intent (its result handed back when it was started for one).
 */
public abstract class FarmTest extends AppTest {
    /** Signs in as the base does, with the language the OTP sign-in sets. */
    @Override
    protected JsonObject signIn(String id) {
        SignInEndpoints.users(server).get(id).addProperty("language_id", 1); // as the OTP sign-in sets it
        android.provider.Settings.Secure.putString(context().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        return super.signIn(id);
    }

    /**
     * Opens the farm screen as the crop calendar tab's row opens it (FARM_ID). Farm 51 is the seed's
     * paid Cotton farm of user 2, sown 20 days ago, with its boundary.
     */
    protected com.zallalia.ui.zaldeVio.ZaldeVioActivity openFarm(int farmId) {
        signIn("2");
        // The satellite service's key and company, as the home page leaves them
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_secret_key", "satellite-stand-in-key");
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_company_id", "company-1");
        Intent intent = new Intent(context(), com.zallalia.ui.zaldeVio.ZaldeVioActivity.class).putExtra("FARM_ID", farmId);
        com.zallalia.ui.zaldeVio.ZaldeVioActivity farm = Robolectric.buildActivity(com.zallalia.ui.zaldeVio.ZaldeVioActivity.class, intent).setup().get();
        idleUntil(() -> farm.farmList != null);
        settle();
        return farm;
    }

    /** Farm 51's calendar task of that name, as its Calendar → Read more opens it. */
    protected com.zallalia.ui.planting.PlantingActivity openTask(String name) {
        com.zallalia.ui.zaldeVio.ZaldeVioActivity farm = openFarm(51);
        click(com.criyagen.R.id.calendar);
        await(name);
        click(com.criyagen.R.id.btnReadMore, name);
        return next(farm, com.zallalia.ui.planting.PlantingActivity.class);
    }

    /** Fills the add-farm form as farmer 2 does, up to its Add: the crop's cell ticked (none if null), sown today, the acres, survey 112/A. */
    protected com.zallalia.ui.addFarm.AddFarmActivity addFarm(String crop, String acres) {
        signIn("2");
        com.zallalia.ui.addFarm.AddFarmActivity form = Robolectric.buildActivity(com.zallalia.ui.addFarm.AddFarmActivity.class).setup().get();
        await("See All");
        if (crop != null) click(crop); // the crop's cell is its check box
        click(com.criyagen.R.id.textSowingDate);
        click(android.R.id.button1); // the date picker's OK: today
        type(com.criyagen.R.id.textAcre, acres);
        type(com.criyagen.R.id.textSurveyNo, "112/A");
        click(com.criyagen.R.id.btnBuy);
        return form;
    }

    /** Adds user 2's Wheat farm of 2.5 acres through the add-farm form (no boundary, not paid); returns its id. */
    protected int addWheatFarm() {
        com.zallalia.ui.addFarm.AddFarmActivity form = addFarm("Wheat", "2.5");
        idleUntil(form::isFinishing);
        form.getWindowManager().removeViewImmediate(form.getWindow().getDecorView()); // its window goes, as Android's does
        return FarmEndpoints.farms(server).get(FarmEndpoints.farms(server).size() - 1).get("id").getAsInt();
    }

    /**
     * Marks the boundary of the farm on its screen as a finger does: the screen's "Mark your farm
     * boundary" opens the map at the device's place; four taps about 100 m apart, then Save.
     * Returns the boundary screen.
     */
    protected com.zallalia.ui.addFarm.AddFramMarkArea markBoundary(com.zallalia.ui.zaldeVio.ZaldeVioActivity farm) {
        located();
        click(com.criyagen.R.id.continueBtn);
        com.zallalia.ui.addFarm.AddFramMarkArea marking = next(farm, com.zallalia.ui.addFarm.AddFramMarkArea.class);
        idleUntil(() -> marking.map != null && marking.map.getCameraPosition().zoom == 18f);
        View map = view(com.criyagen.R.id.markMap);
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        for (float[] corner : new float[][] {{-200, -200}, {200, -200}, {200, 200}, {-200, 200}}) tapAt(map, cx + corner[0], cy + corner[1]);
        click(com.criyagen.R.id.btnSave);
        return marking;
    }

    /** The device is at 23.0, 72.6 (the start command's device is there), and the app may read its location. */
    protected static void located() {
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.0);
        here.setLongitude(72.6);
        shadowOf((android.app.Application) context()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Fills the drone-spraying form as the signed-in farmer 2 does, up to its Continue: an address added from the
     * form (the address form, its point picked on the map at the device's place), the provider near it, Cotton,
     * pests, 2 acres, today.
     */
    public static com.zallalia.ui.droneSpraying.DroneSprayingActivity droneForm() {
        org.robolectric.android.controller.ActivityController<com.zallalia.ui.droneSpraying.DroneSprayingActivity> screen =
                Robolectric.buildActivity(com.zallalia.ui.droneSpraying.DroneSprayingActivity.class).setup();
        com.zallalia.ui.droneSpraying.DroneSprayingActivity form = screen.get();
        await("Cotton");
        click(com.criyagen.R.id.textAddress);
        com.zallalia.ui.addAddress.AddAddressActivity address = next(form, com.zallalia.ui.addAddress.AddAddressActivity.class);
        screen.pause().stop();
        located();
        click(com.criyagen.R.id.textLocation);
        com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity picker = nextForResult(address, com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity.class);
        idleUntil(() -> picker.latitude != null); // the map is at the device's place
        click(com.criyagen.R.id.btnConfirm);
        handBack(address, picker);
        cart.CartTest.fillAddress(address, "Ramesh Patel");
        address.getWindowManager().removeViewImmediate(address.getWindow().getDecorView()); // its window goes, as Android's does
        screen.restart().resume();
        await("Main road");
        click(com.criyagen.R.id.radioAddress);
        idleUntil(() -> !form.selectedItems.isEmpty()); // the providers near it
        click(com.criyagen.R.id.spinner);
        click("AgriDrone Ahmedabad");
        click(com.criyagen.R.id.checkBox, "Cotton");
        click(com.criyagen.R.id.pestLay);
        type(com.criyagen.R.id.editAcre, "2");
        click(com.criyagen.R.id.textDate);
        click(android.R.id.button1);
        return form;
    }

    /** The requests the server received on path, oldest first. */
    protected List<Server.Call> calls(String path) {
        List<Server.Call> out = new ArrayList<>();
        synchronized (server.received) {
            for (Server.Call c : server.received) if (c.path.equals(path)) out.add(c);
        }
        return out;
    }

    /** Lets the app run a while on its clock: its frames (layout), posted work and answers come in. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger's tap at (x, y) of the view (in its own pixels), given to its window, down then up. */
    protected static void tapAt(View view, float x, float y) {
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float wx = at[0] + x, wy = at[1] + y;
        if (wx < 0 || wy < 0 || wx >= window.getWidth() || wy >= window.getHeight()) {
            // Below the fold the finger reaches the view itself, as the start command's does.
            window = view;
            at[0] = 0;
            at[1] = 0;
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    protected static void tap(View view) {
        settle();
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** The windows shown now, oldest first: the screen's, then the dialogs and pop-ups over it. */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null))))
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) out.add(v);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown views with this id, or (id 0) showing this text, in order, of the topmost window that has any. */
    private static List<View> find(int id, String text) {
        settle();
        List<View> windows = windows();
        List<View> out = new ArrayList<>();
        // The topmost window that shows it (a loading dialog over the screen goes once its answer is in)
        for (int w = windows.size() - 1; w >= 0 && out.isEmpty(); w--) {
            List<View> all = new ArrayList<>();
            collect(windows.get(w), all);
            for (View v : all)
                if (id != 0 ? v.getId() == id : v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) out.add(v);
        }
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The shown view with this id in the topmost window (as the start command names it). */
    protected static View view(int id) {
        List<View> found = find(id, null);
        if (found.isEmpty()) throw new AssertionError("no view " + id + " is shown");
        return found.get(0);
    }

    /** The shown view with this id in the row (or card) that shows the text. */
    protected static View view(int id, String rowText) {
        for (View v : find(id, null))
            for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                List<View> inside = new ArrayList<>();
                collect(row, inside);
                boolean shows = false;
                for (View t : inside) shows |= t instanceof TextView && rowText.equals(((TextView) t).getText().toString().trim());
                if (shows) return v;
                if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView) break;
            }
        throw new AssertionError("no view " + id + " in a row that shows \"" + rowText + "\"");
    }

    /** The shown text view of the topmost window with this text. */
    protected static TextView text(String text) {
        List<View> found = find(0, text);
        if (found.isEmpty()) throw new AssertionError("\"" + text + "\" is not shown");
        return (TextView) found.get(0);
    }

    /** Waits until the text shows (a list's answer comes in), then returns its view. */
    protected static TextView await(String text) {
        idleUntil(() -> !find(0, text).isEmpty());
        return text(text);
    }

    /** Waits until a view with this id shows. */
    protected static View await(int id) {
        idleUntil(() -> !find(id, null).isEmpty());
        return view(id);
    }

    protected static void click(int id) {
        tap(view(id));
    }

    /** Taps the view with this id in the row that shows the text (as `click <id> <text>`). */
    protected static void click(int id, String rowText) {
        tap(view(id, rowText));
    }

    protected static void click(String text) {
        tap(text(text));
    }

    protected static void type(int id, String text) {
        TextView field = (TextView) view(id);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** The text the view with this id shows now. */
    protected static String shows(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Opens the screen that from started (as Android does), which must be of that type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that from started for a result; its result goes back with handBack. */
    protected static <T extends Activity> T nextForResult(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the result of the finished screen back to the one that started it for it. */
    protected static void handBack(Activity from, Activity finished) {
        idleUntil(finished::isFinishing);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(started);
        if (shadowOf(from).peekNextStartedActivity() == started.intent) shadowOf(from).getNextStartedActivity(); // Robolectric lists the start there too
        finished.getWindowManager().removeViewImmediate(finished.getWindow().getDecorView()); // its window goes, as Android's does
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }
}
