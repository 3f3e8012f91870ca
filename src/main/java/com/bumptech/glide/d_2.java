package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallalia.data.model.PlanUpgrade;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's shared helpers that the shrinker moved into this class: field checks, date texts, the
 * login prompt, file and link helpers, and the values several screens share.
 */
public final class d_2 {

    private d_2() {
    }

    /** The plan offered by the plan dialog. */
    public static PlanUpgrade g;

    /** The from and to dates picked in the date range dialog, as shown. */
    public static String h = "";
    public static String i = "";

    /** Open screens that a later screen finishes, by name ("evrerix", "checkout"). */
    public static HashMap<String, Activity> j;

    private static final Pattern ACRES = Pattern.compile("^[0-9]{1,3}(\\.[0-9]*)?$");
    private static final Pattern PHONE = Pattern.compile("^[0-9]{10}$");
    private static final Pattern VIDEO_ID =
            Pattern.compile("(?:youtu\\.be/|v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{6,})");

    /** A filled field; an empty one is marked with an error. */
    public static boolean Q(TextView field) {
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError("Required");
            return false;
        }
        field.setError(null);
        return true;
    }

    /** A filled text such as a picked date; an empty one is marked with an error. */
    public static boolean R(TextView field) {
        return Q(field);
    }

    /** A ten-digit phone number; anything else is marked with an error. */
    public static boolean t0(TextView field) {
        if (!PHONE.matcher(field.getText().toString().trim()).matches()) {
            field.setError("Enter a valid phone number");
            return false;
        }
        field.setError(null);
        return true;
    }

    /** An acre value with at most three digits before the decimal point. */
    public static boolean s0(String value) {
        return value != null && ACRES.matcher(value.trim()).matches();
    }

    /** Shows the login prompt: the settings' login image, title and text, and a Login button. */
    public static void k0(Context context) {
        l0(context);
    }

    public static void l0(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_required, null, false);
        PreferencesHelper prefs = PreferencesHelper.createHelper(context);
        ((TextView) view.findViewById(R.id.textLoginTitle)).setText(prefs.getString("login_title", ""));
        ((TextView) view.findViewById(R.id.textLoginDescription)).setText(prefs.getString("login_description", ""));
        String image = prefs.getString("login_image", "");
        if (image.length() > 0) {
            Glide.with(context).load(prefs.getString("base_image_url", "") + image)
                    .into((ImageView) view.findViewById(R.id.imageLogin));
        }
        // As the plan dialog's mode 0: close the prompt and open the sign-in screen.
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent().setClassName(context, "com.zallalia.ui.auth.AuthenticationActivity"));
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Reformats a date text from inPattern to outPattern, days later; null when it does not parse.
     * A text marked 'Z' is read as UTC and shown in local time.
     */
    public static String t(int days, String date, String inPattern, String outPattern) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.ENGLISH);
            if (inPattern.endsWith("'Z'")) {
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            Date parsed = in.parse(date);
            if (parsed == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(calendar.getTime());
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A server date as "dd MMM yyyy"; a text in no known form is returned as it is. */
    public static String k(String date) {
        if (date == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy"};
        for (String pattern : patterns) {
            SimpleDateFormat strict = new SimpleDateFormat(pattern, Locale.ENGLISH);
            strict.setLenient(false);
            strict.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (strict.parse(date, new ParsePosition(0)) == null) {
                continue;
            }
            String shown = t(0, date, pattern, "dd MMM yyyy");
            if (shown != null) {
                return shown;
            }
        }
        return date;
    }

    /** The video id of a YouTube link; a text that is no such link is returned as it is. */
    public static String w(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /** The body of the document at url as text, null when it cannot be read. Blocks. */
    public static String G(String url) {
        if (url == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
            }
            return body.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Saves bitmap as a JPEG in the app's cache and returns its path, null when that fails. */
    public static String b0(Bitmap bitmap, Activity activity) {
        File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The distance between two points in kilometres. */
    public static double v(double startLat, double startLng, double endLat, double endLng) {
        float[] results = new float[1];
        Location.distanceBetween(startLat, startLng, endLat, endLng, results);
        return results[0] / 1000.0d;
    }

    /** Makes a text field read-only: it shows its text but takes no input. */
    public static void u0(TextView field, Context context) {
        field.setFocusable(false);
        field.setFocusableInTouchMode(false);
        field.setCursorVisible(false);
        field.setKeyListener(null);
    }

    /** Finishes the open screen kept under name and forgets it. */
    public static void a0(String name) {
        if (j != null && j.size() > 0) {
            Activity activity = j.remove(name);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * The live chat's queue event (module "chat_queue"): the chat's place in the operators' queue.
     */
    public static void r0(String chatId, java.util.Hashtable data) {
        app.message.ChatSession chat = app.chat2.ChatUtils.getChat(chatId);
        if (chat != null) {
            chat.updateQueue(data);
            chat.status = 6;
            database.ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        }
    }

    /**
     * The live chat home's tabs: conversations when the chat is on, help articles when the app's
     * configuration has them.
     */
    public static java.util.List<app.support.SupportTab> M() {
        java.util.List<app.support.SupportTab> tabs = new java.util.ArrayList<>();
        if (app.chat2.ChatUtils.isConversationsEnabled()) {
            tabs.add(app.support.SupportTab.Conversations);
        }
        java.util.Hashtable config = app.chat2.ChatUtils.getAppConfig();
        if (config == null || config.get("faq") == null || app.chat2.ChatUtils.toBoolean(((java.util.Hashtable) config.get("faq")).getOrDefault("enabled", true))) {
            tabs.add(app.support.SupportTab.FAQ);
        }
        return tabs;
    }

    /** The map service's marker icon factory, kept once the maps client is set up. */
    public static ipc.DescriptorFactoryDelegate m;

    /** A push-message request's answer as a finished task. */
    public static com.google.android.gms.tasks.Task y(android.os.Bundle bundle) {
        return com.google.android.gms.tasks.Tasks.forResult(bundle);
    }

    /** A shape's default edge: a straight one. */
    public static app.network.EdgeTreatment r() {
        return new app.network.EdgeTreatment();
    }
}
