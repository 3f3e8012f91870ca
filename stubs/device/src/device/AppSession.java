package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.network2.ApiClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's stand-in, run by {@link AppMain} inside Robolectric: it starts the app from its
 * launcher activity, keeps the activities it opens in a back stack, runs the main looper in real
 * time, and prints each screen (activity, visible texts with their view id names, clickable views)
 * with a PNG of it. Commands, one a line on standard input: {@code click <id or text>},
 * {@code type <id> <text>}, {@code back}, {@code wait <ms>}, {@code shot <file>}, {@code quit}
 * (end of input is quit too).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    /** An activity on the back stack and how far its lifecycle has gone. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        boolean resumed = true;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private static final String QUIT = "\u0000quit";
    private static final long SETTLE_MS = 500;
    private static final long QUIT_NOW = -1;
    private static final long NO_EFFECT = -2;

    private final List<Screen> stack = new ArrayList<>();
    private final BlockingQueue<String> input = new LinkedBlockingQueue<>();
    private Application app;
    private File screensDir;
    private int shots;
    private Toast lastToast;
    private Dialog lastDialog;
    private String lastPrinted = "";
    /** When the top activity or dialog changed, so the new screen is printed once it settles. */
    private long changedAt = -1;
    /** Whether that print is due even when the screen reads as before (a new activity or dialog). */
    private boolean printAlways;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String url = System.getProperty("api.base.url");
        ApiClient.BASE_URL = url;
        ApiClient.IMAGE_BASE_URL = url;
        ApiClient.baseUrl = url;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                System.getProperty("device.id", "5f3c9a1e7b2d4068"));
        // The phone lets the app see where it is: the setting "device.location" (latitude,longitude)
        String[] where = System.getProperty("device.location", "23.0,72.6").split(",");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(where[0]));
        here.setLongitude(Double.parseDouble(where[1]));
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        screensDir = new File(System.getProperty("screens.dir", "target/screens"));
        screensDir.mkdirs();
        startReader();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("The manifest names no launcher activity.");
        open(launch);

        long busyUntil = 0;
        while (true) {
            step();
            update();
            if (stack.isEmpty()) {
                System.out.println("(the app closed its last screen)");
                break;
            }
            long now = System.currentTimeMillis();
            if (changedAt >= 0 && now - changedAt >= SETTLE_MS) {
                changedAt = -1;
                printScreen(printAlways);
                printAlways = false;
            }
            if (now < busyUntil || changedAt >= 0) continue;
            String line = input.poll();
            if (line == null) continue;
            if (line.equals(QUIT)) break;
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            long wait = command(line);
            if (wait == QUIT_NOW) break;
            if (wait == NO_EFFECT) continue;
            busyUntil = System.currentTimeMillis() + wait;
            if (changedAt < 0) changedAt = System.currentTimeMillis() + wait - SETTLE_MS;
        }
        closeAll();
        System.out.println("(quit)");
    }

    /** Runs the command; returns how long to let the app run before the next one, QUIT_NOW or NO_EFFECT. */
    private long command(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        switch (parts[0]) {
            case "click": {
                View view = find(arg, true);
                if (view == null) {
                    System.out.println("no view with id or text \"" + arg + "\"");
                    return NO_EFFECT;
                }
                view.performClick();
                return SETTLE_MS;
            }
            case "scroll": {
                View view = find(arg, false);
                if (view == null) {
                    System.out.println("no view with id \"" + arg + "\"");
                    return NO_EFFECT;
                }
                view.scrollBy(0, view.getHeight());
                return SETTLE_MS;
            }
            case "type": {
                String[] idText = arg.split("\\s+", 2);
                View view = find(idText[0], false);
                if (!(view instanceof TextView)) {
                    System.out.println("no text field with id \"" + idText[0] + "\"");
                    return NO_EFFECT;
                }
                ((TextView) view).setText(idText.length > 1 ? idText[1] : "");
                return SETTLE_MS;
            }
            case "back": {
                Dialog dialog = showingDialog();
                if (dialog != null) dialog.onBackPressed();
                else top().activity().onBackPressed();
                return SETTLE_MS;
            }
            case "wait":
                try {
                    return Math.max(0, Long.parseLong(arg));
                } catch (NumberFormatException e) {
                    System.out.println("wait takes milliseconds");
                    return NO_EFFECT;
                }
            case "shot":
                if (arg.isEmpty()) {
                    System.out.println("shot takes a file name");
                    return NO_EFFECT;
                }
                savePng(new File(arg));
                System.out.println("saved " + arg);
                return NO_EFFECT;
            case "quit":
                return QUIT_NOW;
            default:
                System.out.println("commands: click <id or text>, type <id> <text>, back, wait <ms>, shot <file>, quit");
                return NO_EFFECT;
        }
    }

    private void startReader() {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) input.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            input.add(QUIT);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
    }

    /** Lets 10 ms pass, in real time and on the app's clock. */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Thread.sleep(10);
    }

    /** Opens the activities the app started, closes those it finished, and reports new toasts. */
    private void update() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) open(next);
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.activity().isFinishing() && !screen.activity().isDestroyed()) continue;
            if (i == stack.size() - 1) topGone = true;
            close(screen);
            stack.remove(i);
        }
        if (topGone && !stack.isEmpty()) {
            Screen top = top();
            if (top.stopped) top.controller.restart();
            if (!top.resumed) top.controller.resume();
            top.stopped = false;
            top.resumed = true;
            changed();
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && toast.getView() != null) text = String.join(" ", texts(toast.getView()));
            System.out.println("toast: " + text);
        }
        Dialog dialog = showingDialog();
        if (dialog != lastDialog) {
            lastDialog = dialog;
            changed();
        }
    }

    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName))
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            System.out.println("(opens outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(no activity " + component.getClassName() + " in the build)");
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.remove(stack.size() - 1));
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity().getClass() != type) continue;
                while (stack.size() > i) close(stack.remove(stack.size() - 1));
                break;
            }
        }
        Screen previous = stack.isEmpty() ? null : top();
        if (previous != null && previous.resumed) {
            previous.controller.pause();
            previous.resumed = false;
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup());
        stack.add(screen);
        if (previous != null && !previous.stopped) {
            previous.controller.stop();
            previous.stopped = true;
        }
        changed();
    }

    private void changed() {
        changedAt = System.currentTimeMillis();
        printAlways = true;
    }

    private static void close(Screen screen) {
        if (screen.activity().isDestroyed()) return;
        if (screen.resumed) screen.controller.pause();
        if (!screen.stopped) screen.controller.stop();
        screen.controller.destroy();
    }

    private void closeAll() {
        while (!stack.isEmpty()) close(stack.remove(stack.size() - 1));
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The views the user sees now: the showing dialog's, else the top activity's. */
    private View window() {
        Dialog dialog = showingDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().activity().getWindow().getDecorView();
    }

    /** The first shown view whose id name is key, else (when byText) whose text or description is key. */
    private View find(String key, boolean byText) {
        List<View> views = new ArrayList<>();
        collect(window(), views);
        for (View v : views) if (key.equals(idName(v))) return v;
        if (!byText) return null;
        for (View v : views) if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return clickableOf(v);
        for (View v : views) if (v.getContentDescription() != null && key.equalsIgnoreCase(v.getContentDescription().toString())) return clickableOf(v);
        for (View v : views) if (v instanceof TextView && ((TextView) v).getText().toString().toLowerCase().contains(key.toLowerCase())) return clickableOf(v);
        return null;
    }

    /** The view itself when it takes clicks, else the nearest parent that does. */
    private static View clickableOf(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.isClickable()) return p;
        return v;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (View v : views)
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        return out;
    }

    private String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID) return null;
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void printScreen(boolean always) {
        View root = window();
        List<View> views = new ArrayList<>();
        collect(root, views);
        StringBuilder out = new StringBuilder();
        Dialog dialog = showingDialog();
        out.append("=== ").append(top().activity().getClass().getName());
        if (dialog != null) out.append("  [dialog ").append(dialog.getClass().getSimpleName()).append("]");
        out.append("\n  texts:\n");
        int count = 0;
        for (View v : views) {
            if (!(v instanceof TextView)) continue;
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && v instanceof EditText && t.getHint() != null) text = "(hint) " + t.getHint();
            // A field's error (a refused entry) shows on the field, as the device draws it beside it.
            if (t.getError() != null) text += " (error) " + t.getError();
            if (text.isEmpty()) continue;
            out.append("    ").append(name(v)).append(": \"").append(text.replace("\n", "\\n")).append("\"\n");
            count++;
        }
        if (count == 0) out.append("    (none)\n");
        out.append("  clickable:\n");
        count = 0;
        for (View v : views) {
            if (!v.isClickable() || !v.isEnabled() || v == root) continue;
            out.append("    ").append(name(v)).append(" (").append(v.getClass().getSimpleName()).append(")");
            String label = v instanceof TextView ? ((TextView) v).getText().toString() : String.join(" ", texts(v));
            if (label.isEmpty() && v.getContentDescription() != null) label = v.getContentDescription().toString();
            if (!label.isEmpty()) out.append(" \"").append(label.replace("\n", "\\n")).append("\"");
            if (v instanceof CompoundButton) out.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
            out.append("\n");
            count++;
        }
        if (count == 0) out.append("    (none)\n");
        String text = out.toString();
        if (!always && text.equals(lastPrinted)) {
            System.out.println("(screen unchanged)");
            return;
        }
        lastPrinted = text;
        File png = new File(screensDir, String.format("%02d-%s.png", ++shots, top().activity().getClass().getSimpleName()));
        try {
            savePng(png);
            text += "  png: " + png.getPath() + "\n";
        } catch (Exception e) {
            text += "  png: not saved (" + e + ")\n";
        }
        System.out.print(text);
        System.out.flush();
    }

    private String name(View v) {
        String name = idName(v);
        return name != null ? name : "-";
    }

    /** Draws the top activity and, over it, a showing dialog. */
    private void savePng(File file) throws Exception {
        View decor = top().activity().getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - d.getWidth()) / 2f, (height - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
