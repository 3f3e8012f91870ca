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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's stand-in, run by {@link AppMain} inside Robolectric: it starts the app from its
 * launcher activity, keeps the activities it opens in a back stack, runs the main looper in real
 * time, and prints each screen (activity, visible texts with their view id names, clickable views)
 * with a PNG of it, its dialogs and pop-ups included. Commands, one a line on standard input (README
 * "Start"): {@code click <id or text>} (a finger's tap), {@code click <id> <n or row text>},
 * {@code click <id> at <x> <y>} (a tap at that pixel of the view, a point on a map), {@code click <day>}
 * (a day of a shown date picker's calendar),
 * {@code type <id> <text>}, {@code scroll <id>}, {@code back}, {@code pick [file]}, {@code push <data as JSON>},
 * {@code notification [n]}, {@code wait <ms>}, {@code shot <file>}, {@code quit} (end of input is quit
 * too). A screen started for a result hands it back when it finishes; the system's picker or camera
 * ({@link SystemPicker}) shows until {@code pick} answers it or {@code back} cancels; a permission prompt is
 * answered as a user who allows, the store's in-app update flow as a user who accepts, and a download queued on the DownloadManager is fetched to its file and its completion broadcast. Settings: device.id,
 * device.location, device.place ({@link DeviceGeocoder}), device.data (a folder that keeps the
 * device's data between runs).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceGeocoder.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppSession {
    /** An activity on the back stack and how far its lifecycle has gone. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /** The intent that started it, the screen that started it for a result and its request code (else -1). */
        final Intent intent;
        final Screen caller;
        final int requestCode;
        /** Results of the screens it started, handed to it when it comes back on top. */
        final List<Object[]> results = new ArrayList<>();
        boolean resumed = true;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private static final String QUIT = "\u0000quit";
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final long SETTLE_MS = 500;
    private static final long QUIT_NOW = -1;
    private static final long NO_EFFECT = -2;

    private final List<Screen> stack = new ArrayList<>();
    private final BlockingQueue<String> input = new LinkedBlockingQueue<>();
    private Application app;
    private File screensDir;
    private int shots;
    private Toast lastToast;
    /** The notifications already told of. */
    private final java.util.Set<android.app.Notification> notified = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private View lastWindow;
    /** The system's picker or camera that the app started for a result and that shows until answered: the started intent and its caller. */
    private Intent picking;
    private Screen pickCaller;
    private long downloaded = -1; // the DownloadManager numbers its first download 0
    private String lastPrinted = "";
    /** When the top activity or dialog changed, so the new screen is printed once it settles. */
    private long changedAt = -1;
    /** Whether that print is due even when the screen reads as before (a new activity or dialog). */
    private boolean printAlways;

    /**
     * A spinner's pick reaches its item listener as on a phone: once the spinner has laid out the picked
     * row, which the listener gets (Robolectric's own spinner calls it at once, with no row). The tests'
     * device picks the same way.
     */
    public static void pickSpinnersAsAPhone() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void run() throws Exception {
        pickSpinnersAsAPhone();
        // A kept device (the setting "device.data", a folder) starts with the data it had when it last
        // quit, kept in the folder's "data"; before the app starts, as a phone's storage holds it
        String kept = System.getProperty("device.data", "");
        File keptDir = kept.isEmpty() ? null : new File(kept, "data").getAbsoluteFile();
        if (keptDir != null && keptDir.isDirectory())
            copy(keptDir, RuntimeEnvironment.getTempDirectory().createIfNotExists(com.criyagen.R.class.getPackage().getName() + "-dataDir").toFile());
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
        // A phone's camera, which the app looks for before it asks for a photo or a video
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        screensDir = new File(System.getProperty("screens.dir", "target/screens"));
        screensDir.mkdirs();
        startReader();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("The manifest names no launcher activity.");
        try {
            open(launch);
            loop();
        } finally {
            if (keptDir != null) keep(keptDir);
        }
    }

    private void loop() throws Exception {
        long busyUntil = 0;
        while (true) {
            step();
            if (!stack.isEmpty()) for (View w : windows()) scrollFrame(w);
            update();
            if (stack.isEmpty()) {
                System.out.println("(the app closed its last screen)");
                break;
            }
            long now = System.currentTimeMillis();
            if (changedAt >= 0 && now - changedAt >= SETTLE_MS) {
                changedAt = -1;
                // The system's picker covers the app's screen until it is answered
                if (picking == null) printScreen(printAlways);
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

    /** Writes the device's data (preferences, databases, files) to the folder, in place of what it held. */
    private void keep(File dir) throws Exception {
        // Preferences saved with apply() are written out first, as Android does when an app stops
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        delete(dir);
        copy(app.getDataDir(), dir);
        System.out.println("(device data kept in " + dir + ")");
    }

    /** Copies a folder's files and folders into another, caches left out. */
    private static void copy(File from, File to) throws java.io.IOException {
        to.mkdirs();
        File[] files = from.listFiles();
        if (files == null) return;
        for (File file : files) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                if (!file.getName().endsWith("cache")) copy(file, target);
            } else java.nio.file.Files.copy(file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) for (File inner : files) delete(inner);
        file.delete();
    }

    /** Runs the command; returns how long to let the app run before the next one, QUIT_NOW or NO_EFFECT. */
    private long command(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        if (picking != null && List.of("click", "type", "scroll").contains(parts[0])) {
            System.out.println("(the system's " + (SystemPicker.isCamera(SystemPicker.asked(picking)) ? "camera" : "picker") + " is shown: `pick [file]` answers, `back` cancels)");
            return NO_EFFECT;
        }
        switch (parts[0]) {
            case "pick":
                return pick(arg);
            case "click": {
                // A day of a shown date picker's calendar, by its number: the platform draws the days, no view holds them
                View month = arg.matches("\\d{1,2}") ? shownMonth(window()) : null;
                if (month != null) {
                    touchOutside(month.getRootView());
                    return tapDay(month, Integer.parseInt(arg));
                }
                java.util.regex.Matcher at = java.util.regex.Pattern.compile("(\\S+) at (\\d+) (\\d+)").matcher(arg);
                View view = at.matches() ? find(at.group(1), false) : find(arg, true);
                if (view != null) touchOutside(view.getRootView());
                if (view != null && at.matches()) {
                    tap(view, Float.parseFloat(at.group(2)), Float.parseFloat(at.group(3)));
                    return SETTLE_MS;
                }
                if (view == null) {
                    System.out.println("no view with id or text \"" + arg + "\"");
                    return NO_EFFECT;
                }
                tap(view);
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
                view.requestFocus(); // the field a user types in has the focus (drop-downs of suggestions need it)
                // The keyboard's input hides the field's error unless the app sets a new one, as Android's input connection does
                TextView.class.getMethod("resetErrorChangedFlag").invoke(view);
                ((TextView) view).setText(idText.length > 1 ? idText[1] : "");
                TextView.class.getMethod("hideErrorIfUnchanged").invoke(view);
                return SETTLE_MS;
            }
            case "back": {
                if (picking != null) {
                    answerPick(Activity.RESULT_CANCELED, null);
                    return SETTLE_MS;
                }
                View window = window();
                Dialog dialog = dialogOf(window);
                if (dialog != null) dialog.onBackPressed();
                else if (window != top().activity().getWindow().getDecorView()) {
                    // A pop-up closes on the back key, as its window takes it
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (!backBeforeKeyboard(window)) top().activity().onBackPressed();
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
            case "push":
                return push(arg);
            case "notification": {
                List<android.service.notification.StatusBarNotification> shown = notifications();
                if (arg.isEmpty()) {
                    for (int i = 0; i < shown.size(); i++)
                        System.out.println("notification " + (i + 1) + ": " + describe(shown.get(i).getNotification()));
                    if (shown.isEmpty()) System.out.println("(no notifications)");
                    return NO_EFFECT;
                }
                int n = arg.matches("\\d+") ? Integer.parseInt(arg) : 0;
                if (n < 1 || n > shown.size()) {
                    System.out.println("no notification " + arg + " (" + shown.size() + " shown)");
                    return NO_EFFECT;
                }
                // A tap sends the notification's intent; an auto-cancelling one leaves the shade
                android.service.notification.StatusBarNotification tapped = shown.get(n - 1);
                // An intent that the app has since cancelled (a newer one posted with FLAG_CANCEL_CURRENT) opens nothing, as on a phone
                try {
                    if (tapped.getNotification().contentIntent != null) tapped.getNotification().contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    System.out.println("(nothing opens: the notification's intent was cancelled)");
                }
                if ((tapped.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0)
                    notificationManager().cancel(tapped.getTag(), tapped.getId());
                return SETTLE_MS;
            }
            case "quit":
                return QUIT_NOW;
            default:
                System.out.println("commands: click <id or text>, click <id> <n or row text>, click <day> (on a date picker), type <id> <text>, scroll <id>, back, pick [file], "
                        + "push <data fields as a JSON object>, notification [n], wait <ms>, shot <file>, quit");
                return NO_EFFECT;
        }
    }

    /** A touch on one window is told to the others that watch for touches outside them (a suggestion list closes), as Android does. */
    private void touchOutside(View touched) {
        for (View w : windows()) {
            if (w == touched || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) == 0) continue;
            MotionEvent outside = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
            w.dispatchTouchEvent(outside);
            outside.recycle();
        }
    }

    /** The month page that a shown date picker's calendar has on screen (the pager keeps its neighbours beside it), else null. */
    private static View shownMonth(View window) {
        List<View> views = new ArrayList<>();
        collect(window, views);
        for (View v : views) {
            if (!v.getClass().getName().equals("android.widget.SimpleMonthView")) continue;
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (leadsTo(window, v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f)) return v;
        }
        return null;
    }

    /** Taps the day's place on the calendar's month page, as a finger picks a day. */
    private static long tapDay(View month, int day) throws Exception {
        Rect bounds = new Rect();
        if (!(Boolean) month.getClass().getMethod("getBoundsForDay", int.class, Rect.class).invoke(month, day, bounds)) {
            System.out.println("no day " + day + " in " + month.getClass().getMethod("getMonthYearLabel").invoke(month));
            return NO_EFFECT;
        }
        tap(month, bounds.exactCenterX(), bounds.exactCenterY());
        return SETTLE_MS;
    }

    /** The back key as the focused field takes it before the keyboard (a suggestion field closes its list on it); whether it was taken. */
    private static boolean backBeforeKeyboard(View window) {
        return window.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                && window.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Answers the system's picker or camera as a user picking the file (given, else a placeholder of the asked type). */
    private long pick(String file) throws Exception {
        if (picking == null) {
            System.out.println("(no picker is shown)");
            return NO_EFFECT;
        }
        File picked = file.isEmpty() ? null : new File(file);
        if (picked != null && !picked.isFile()) {
            System.out.println("no file " + file);
            return NO_EFFECT;
        }
        answerPick(Activity.RESULT_OK, SystemPicker.answer(app, picking, picked));
        return SETTLE_MS;
    }

    /** Hands the picker's answer to the screen that asked, which comes back on top as Android brings it back. */
    private void answerPick(int resultCode, Intent data) {
        Screen caller = pickCaller;
        Intent started = picking;
        picking = null;
        pickCaller = null;
        System.out.println(resultCode == Activity.RESULT_OK ? "(picked: " + (data == null ? "written to the camera's output" : data.getData() != null ? data.getData() : "a photo's thumbnail") + ")" : "(the picker is cancelled)");
        if (!stack.contains(caller)) return;
        if (caller.stopped) caller.controller.restart();
        caller.stopped = false;
        shadowOf(caller.activity()).receiveResult(started, resultCode, data);
        if (!caller.resumed) caller.controller.resume();
        caller.resumed = true;
        changed();
    }

    /**
     * Hands a push message, given as its data fields (a JSON object), to the app's messaging service
     * (the manifest's handler of com.google.firebase.MESSAGING_EVENT) as Firebase does: the service is
     * created, gets the message on a worker thread, and is destroyed when done.
     */
    private long push(String json) throws Exception {
        android.os.Bundle data = new android.os.Bundle();
        try {
            for (Map.Entry<String, com.google.gson.JsonElement> field : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet())
                data.putString(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
        } catch (RuntimeException e) {
            System.out.println("push takes the message's data fields as a JSON object, e.g. push {\"title\":\"Hello\",\"body\":\"...\"}");
            return NO_EFFECT;
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            System.out.println("(the app has no messaging service)");
            return NO_EFFECT;
        }
        Class<? extends android.app.Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(android.app.Service.class);
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = Robolectric.buildService(type, event).create();
        com.google.firebase.messaging.RemoteMessage message = new com.google.firebase.messaging.RemoteMessage(data);
        Thread worker = new Thread(() -> ((com.google.firebase.messaging.FirebaseMessagingService) service.get()).onMessageReceived(message), "push");
        worker.start();
        while (worker.isAlive()) step();
        service.destroy();
        return SETTLE_MS;
    }

    /** Carries out the downloads the app queued on the DownloadManager: each address is fetched to its destination file. */
    private void download() {
        org.robolectric.shadows.ShadowDownloadManager manager = shadowOf((android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        android.app.DownloadManager.Request request;
        while ((request = manager.getRequest(downloaded + 1)) != null) {
            downloaded++;
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest queued = shadowOf(request);
            File to = queued.getDestination() == null ? new File(app.getCacheDir(), "download-" + downloaded) : new File(queued.getDestination().getPath());
            try (java.io.InputStream in = new java.net.URL(queued.getUri().toString()).openStream()) {
                to.getParentFile().mkdirs();
                long size = java.nio.file.Files.copy(in, to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                queued.setTotalSize(size);
                queued.setBytesSoFar(size);
                queued.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("download: " + queued.getUri() + " saved as " + to + " (" + size + " bytes)");
                // The system tells the app that its download is complete, as DownloadManager does
                app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, downloaded));
            } catch (Exception e) {
                queued.setStatus(android.app.DownloadManager.STATUS_FAILED);
                System.out.println("download failed: " + queued.getUri() + " (" + e + ")");
            }
        }
    }

    private android.app.NotificationManager notificationManager() {
        return (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    /** The notifications in the shade, newest first. */
    private List<android.service.notification.StatusBarNotification> notifications() {
        List<android.service.notification.StatusBarNotification> shown = new ArrayList<>(List.of(notificationManager().getActiveNotifications()));
        shown.sort(Comparator.comparingLong((android.service.notification.StatusBarNotification n) -> n.getNotification().when).reversed());
        return shown;
    }

    private static String describe(android.app.Notification notification) {
        return notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " - "
                + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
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

    /**
     * A frame of the display for the scrolls that move on as the screen draws (a date picker's pager
     * turning its month, a scroll view's fling): Robolectric draws no frames, so each view's
     * computeScroll runs here, as its draw runs it on a phone.
     */
    private static void scrollFrame(View v) {
        if (!v.isShown()) return;
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollFrame(((ViewGroup) v).getChildAt(i));
    }

    /** Opens the activities the app started, closes those it finished, and reports new toasts. */
    private void update() {
        // Robolectric hands the started intents back newest first; they open in the order they were started
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(0, next);
        List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
        ShadowActivity.IntentForResult logged;
        while (!stack.isEmpty() && (logged = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) forResults.add(logged);
        for (Intent intent : started) {
            int requestCode = -1;
            for (ShadowActivity.IntentForResult forResult : forResults) if (forResult.intent == intent) requestCode = forResult.requestCode;
            open(intent, requestCode);
        }
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.activity().isFinishing() && !screen.activity().isDestroyed()) continue;
            if (i == stack.size() - 1) topGone = true;
            close(screen);
            stack.remove(i);
            // A screen started for a result hands it to the one that started it, as Android does
            if (screen.requestCode >= 0 && stack.contains(screen.caller)) {
                ShadowActivity finished = shadowOf(screen.activity());
                screen.caller.results.add(new Object[] {screen.intent, finished.getResultCode(), finished.getResultIntent()});
            }
        }
        if (topGone && !stack.isEmpty()) {
            Screen top = top();
            if (top.stopped) top.controller.restart();
            for (Object[] result : top.results)
                shadowOf(top.activity()).receiveResult((Intent) result[0], (Integer) result[1], (Intent) result[2]);
            top.results.clear();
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
        download();
        for (android.service.notification.StatusBarNotification posted : notifications()) {
            if (!notified.add(posted.getNotification())) continue;
            System.out.println("notification: " + describe(posted.getNotification()) + " (\"notification 1\" taps the newest)");
        }
        View window = stack.isEmpty() ? null : window();
        if (window != lastWindow) {
            lastWindow = window;
            changed();
        }
    }

    private void open(Intent intent) {
        open(intent, -1);
    }

    private void open(Intent intent, int requestCode) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) && !stack.isEmpty()) {
            allow(intent);
            return;
        }
        if (com.google.android.play.core.appupdate.AppUpdateInfo.ACTION_UPDATE_FLOW.equals(intent.getAction()) && requestCode >= 0 && !stack.isEmpty()) {
            acceptUpdate(intent);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName))
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null && requestCode >= 0 && SystemPicker.asked(intent) != null) {
            showPick(intent);
            return;
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            CharSequence text = shared != null ? shared.getCharSequenceExtra(Intent.EXTRA_TEXT) : null;
            System.out.println("(opens outside the app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                    + (text != null ? ", sharing \"" + text + "\"" : "") + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(no activity " + component.getClassName() + " in the build)");
            return;
        }
        Screen caller = requestCode >= 0 && !stack.isEmpty() ? top() : null;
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
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup(), intent, caller, requestCode);
        // The phone's window manager shows the new screen's window and gives it the focus (a field's suggestions show as it is typed in)
        android.view.ViewRootImpl root = screen.activity().getWindow().getDecorView().getViewRootImpl();
        if (root != null) { root.dispatchAppVisibility(true); screen.controller.windowFocusChanged(true); }
        stack.add(screen);
        if (previous != null && !previous.stopped) {
            previous.controller.stop();
            previous.stopped = true;
        }
        changed();
    }

    /** The system's picker or camera over the asking screen (paused and stopped, as under any other screen), until `pick` or `back`. */
    private void showPick(Intent started) {
        Intent asked = SystemPicker.asked(started);
        picking = started;
        pickCaller = top();
        if (pickCaller.resumed) pickCaller.controller.pause();
        if (!pickCaller.stopped) pickCaller.controller.stop();
        pickCaller.resumed = false;
        pickCaller.stopped = true;
        String output = SystemPicker.isCamera(asked) && asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT) != null
                ? ", written to " + asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT) : "";
        System.out.println("=== the system's " + (SystemPicker.isCamera(asked) ? "camera" : "picker") + " for " + SystemPicker.type(asked) + output
                + ": `pick [file]` answers, `back` cancels");
    }

    /**
     * The system's permission prompt, answered as a user who allows: the permissions are granted and
     * the asking screen gets the answer (paused while the prompt shows, as on a phone).
     */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (names == null) names = new String[0];
        System.out.println("(the app asks for " + String.join(", ", names) + "; the device allows)");
        shadowOf(app).grantPermissions(names);
        Screen asker = top();
        if (asker.resumed) asker.controller.pause();
        shadowOf(asker.activity()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        asker.controller.resume();
        asker.resumed = true;
    }

    /** The store's update flow (Play in-app update), answered as a user who accepts the offered update. */
    private void acceptUpdate(Intent flow) {
        System.out.println("(the store offers version " + com.google.android.play.core.appupdate.AppUpdateManager.availableVersionCode + "; the user accepts the update)");
        Screen asker = top();
        if (asker.resumed) asker.controller.pause();
        shadowOf(asker.activity()).receiveResult(flow, com.google.android.play.core.appupdate.AppUpdateManager.answerFlow(asker.activity(), true), null);
        asker.controller.resume();
        asker.resumed = true;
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

    /** The app's shown windows over the top activity, bottom first: its own, then its dialogs and pop-ups. */
    private List<View> windows() {
        Activity top = top().activity();
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object root : new ArrayList<>((List<?>) views.get(global.getMethod("getInstance").invoke(null)))) {
                View view = (View) root;
                if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE && ownerOf(view) == top) out.add(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The activity's own window stands below the windows it adds, whichever was added first
        View decor = top.getWindow().getDecorView();
        if (out.remove(decor) || out.isEmpty()) out.add(0, decor);
        return out;
    }

    /** The activity a window belongs to: its own, its dialog's or its pop-up's anchor's. */
    private static Activity ownerOf(View root) {
        Window window = windowOf(root);
        android.content.Context context = window != null ? window.getContext() : root.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity))
            context = ((android.content.ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The window of an activity's or a dialog's root view (a pop-up's has none). */
    private static Window windowOf(View root) {
        for (Class<?> type = root.getClass(); type != View.class; type = type.getSuperclass()) {
            if (!type.getName().equals("com.android.internal.policy.DecorView")) continue;
            try {
                java.lang.reflect.Field field = type.getDeclaredField("mWindow");
                field.setAccessible(true);
                return (Window) field.get(root);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    private static Dialog dialogOf(View root) {
        Window window = windowOf(root);
        Object callback = window != null ? window.getCallback() : null;
        // AppCompat wraps a window's callback (the dialog) in its own
        while (callback != null && !(callback instanceof Dialog)) {
            try {
                callback = callback.getClass().getMethod("getWrapped").invoke(callback);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return (Dialog) callback;
    }

    /**
     * The views the user sees now: the topmost window's (a pop-up's, a dialog's, else the top
     * activity's) that takes every touch; a window over it that lets touches outside it pass (a
     * floating bubble) does not hide it.
     */
    private View window() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i > 0; i--) if (!passesTouches(windows.get(i))) return windows.get(i);
        return windows.get(0);
    }

    /** The windows over window() that let touches outside them pass: their views show and take taps too. */
    private List<View> overlays() {
        List<View> windows = windows();
        return new ArrayList<>(windows.subList(windows.indexOf(window()) + 1, windows.size()));
    }

    /** As Android's window manager: a window not touch-modal, or not focusable (which makes it so: a field's error pop-up, a suggestion list). */
    private static boolean passesTouches(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) != 0;
    }

    /**
     * The first shown view whose id name is key, else (when byText) whose text or description is key.
     * "id n" picks the n-th view with that id, "id text" the one in the row that shows the text.
     */
    private View find(String key, boolean byText) {
        List<View> views = new ArrayList<>();
        collect(window(), views);
        int overlayViews = views.size();
        for (View overlay : overlays()) collect(overlay, views);
        overlayViews = views.size() - overlayViews;
        for (View v : views) if (key.equals(idName(v))) return v;
        String[] idAndPick = key.split("\\s+", 2);
        List<View> same = new ArrayList<>();
        for (View v : views) if (idAndPick[0].equals(idName(v))) same.add(v);
        if (idAndPick.length > 1 && !same.isEmpty()) {
            String pick = idAndPick[1];
            if (pick.matches("\\d+")) {
                int n = Integer.parseInt(pick);
                return n >= 1 && n <= same.size() ? same.get(n - 1) : null;
            }
            View best = null;
            int bestSteps = Integer.MAX_VALUE;
            for (View v : same) {
                int steps = 0;
                for (View p = v; p != null && steps < bestSteps; p = p.getParent() instanceof View ? (View) p.getParent() : null, steps++) {
                    boolean shows = false;
                    for (String text : texts(p)) shows |= text.toLowerCase().contains(pick.toLowerCase());
                    if (!shows) continue;
                    best = v;
                    bestSteps = steps;
                }
            }
            return best;
        }
        if (!byText) return null;
        // By text, the windows over window() come first: a touch lands on the topmost (a suggestion list's row over its field)
        views.addAll(0, new ArrayList<>(views.subList(views.size() - overlayViews, views.size())));
        // What is on screen before what a list or pager keeps beside it (a calendar's neighbouring month shows the same days)
        views.sort(java.util.Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
        for (View v : views) if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return clickableOf(v);
        for (View v : views) if (v.getContentDescription() != null && key.equalsIgnoreCase(v.getContentDescription().toString())) return clickableOf(v);
        for (View v : views) if (v instanceof TextView && ((TextView) v).getText().toString().toLowerCase().contains(key.toLowerCase())) return clickableOf(v);
        return null;
    }

    /** The view itself when it takes clicks, else the nearest parent that does (a list's row takes its list's). */
    private static View clickableOf(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.isClickable() || p.getParent() instanceof AdapterView) return p;
        return v;
    }

    /**
     * Taps the view as a finger does: down, and up a moment later, at its centre. The touch goes
     * through its window when the views under that point lead to it, else (under the fold, or under
     * another view) to the view itself, or on to its nearest parent that takes touches.
     */
    private static void tap(View view) {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** Taps the view at (dx, dy) pixels from its top left corner (`click <id> at <x> <y>`: a point on a map). */
    private static void tap(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + dx;
        float y = at[1] + dy;
        View receiver = view.getRootView();
        if (!leadsTo(receiver, view, x, y)) {
            // As a finger that first brought it up: a view that takes no touch passes it on to the parent that does
            receiver = clickableOf(view);
            int[] to = new int[2];
            receiver.getLocationInWindow(to);
            x = at[0] + dx - to[0];
            y = at[1] + dy - to[1];
        }
        // Down and up with nothing run between: Robolectric runs an animation's frames to its end on
        // the app's clock when the looper idles, which would turn the tap into a long press
        long down = SystemClock.uptimeMillis();
        touch(receiver, down, MotionEvent.ACTION_DOWN, x, y);
        touch(receiver, down, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View receiver, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        receiver.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Whether a touch at (x, y) on v, handed each time to the topmost shown child under it, comes to target. */
    private static boolean leadsTo(View v, View target, float x, float y) {
        if (v == target) return true;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) v;
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
        children.sort(Comparator.comparingDouble(View::getZ));
        for (int i = children.size() - 1; i >= 0; i--) {
            View child = children.get(i);
            float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (child.getVisibility() != View.VISIBLE || cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
            return leadsTo(child, target, cx, cy);
        }
        return false;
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
        for (View overlay : overlays()) collect(overlay, views);
        // A repeated id is told apart by its place: "like 2" is the second shown view with id like
        Map<View, String> names = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (View v : views) if (idName(v) != null) counts.merge(idName(v), 1, Integer::sum);
        Map<String, Integer> seen = new HashMap<>();
        for (View v : views) {
            String id = idName(v);
            names.put(v, id == null ? "-" : counts.get(id) > 1 ? id + " " + seen.merge(id, 1, Integer::sum) : id);
        }
        StringBuilder out = new StringBuilder();
        Dialog dialog = dialogOf(root);
        out.append("=== ").append(top().activity().getClass().getName());
        if (dialog != null) out.append("  [dialog ").append(dialog.getClass().getSimpleName()).append("]");
        else if (root != top().activity().getWindow().getDecorView()) out.append("  [pop-up]");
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
            out.append("    ").append(names.get(v)).append(": \"").append(text.replace("\n", "\\n")).append("\"\n");
            count++;
        }
        View month = shownMonth(root);
        if (month != null) {
            try {
                out.append("    calendar: \"").append(month.getClass().getMethod("getMonthYearLabel").invoke(month)).append("\" (`click <day>` taps a day)\n");
                count++;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (count == 0) out.append("    (none)\n");
        out.append("  clickable:\n");
        count = 0;
        for (View v : views) {
            if (!takesTouch(v) || !v.isEnabled() || v == root) continue;
            out.append("    ").append(names.get(v)).append(" (").append(v.getClass().getSimpleName()).append(")");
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

    /** Whether a finger's tap does something to the view: it takes clicks or touches, or is a list's row. */
    private static boolean takesTouch(View v) {
        if (v.isClickable() || v.getParent() instanceof AdapterView) return true;
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) return false;
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Draws the top activity and, over it, its dialogs and pop-ups where their windows stand. */
    private void savePng(File file) throws Exception {
        View decor = top().activity().getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View w : windows()) {
            if (w == decor) continue;
            WindowManager.LayoutParams params = w.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) w.getLayoutParams() : new WindowManager.LayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(0x99000000);
            Rect place = new Rect();
            Gravity.apply(params.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, width, height), params.x, params.y, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            w.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
