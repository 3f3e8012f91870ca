/*
 * Static helpers built around the Context held in App.instance. They cover reads and writes in one
 * private preferences file, conversion between JSON text and nested Hashtable/ArrayList values,
 * sizes from display metrics, connectivity and device strings, and lists of country codes and time
 * zones. Methods that need that Context fall back while App.instance is null: they return null,
 * false, -1 or 1, or write nothing. The typeface, flag and cache fields are shared mutable statics
 * that nothing in this class assigns apart from their initial values.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallalia.ui.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The live-chat SDK's common helpers, written from their callers: the SDK's preferences
 * ("siq_session"), JSON to and from Hashtable/ArrayList, screen sizes, typefaces, device info,
 * country codes and time zones.
 */
public final class CommonUtils {

    public static Typeface regularTypeface = Typeface.DEFAULT;
    public static Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    public static boolean initialized = false;
    /**
     * The chat id that stands for a chat not yet created on the server.
     */
    public static String tempChidKey = "temp_chid";
    public static Hashtable dataCache;
    /**
     * Maps each dialling code to its country; while it is null, getCountryCodes returns an empty
     * list.
     */
    public static Hashtable countryCodes;

    private CommonUtils() {
    }

    public static Context getContext() {
        return App.instance;
    }

    /**
     * The SDK's session preferences; null before the application has started.
     */
    public static SharedPreferences getSessionPrefs() {
        Context context = getContext();
        return context == null ? null : context.getSharedPreferences("siq_session", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getSessionPrefs();
    }

    /**
     * Uses the system display metrics and rounds to the nearest pixel, e.g. 10dp at density 2.75
     * is 27.5, which gives 28.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static View inflateLayout(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static boolean isNetworkConnected() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The device as the chat server's agent header describes it.
     */
    public static String getDeviceInfoJson() {
        Hashtable info = new Hashtable();
        info.put("os", "Android");
        info.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        info.put("device", getDeviceModel());
        return toJsonString(info);
    }

    // ---- launcher placement ----

    public static void saveLauncherX(int x, int y) {
        SharedPreferences prefs = getSessionPrefs();
        if (prefs != null) {
            // x is stored as an int and y as a float; getLauncherY reads y back as a float to
            // match. apply writes in the background, so the call returns before the value reaches
            // disk.
            prefs.edit().putInt("launcher_x", x).putFloat("launcher_y", y).apply();
        }
    }

    public static float getLauncherY() {
        SharedPreferences prefs = getSessionPrefs();
        return prefs == null ? -1f : prefs.getFloat("launcher_y", -1f);
    }

    public static int getLauncherMode() {
        SharedPreferences prefs = getSessionPrefs();
        return prefs == null ? 1 : prefs.getInt("launcher_mode", 1);
    }

    // ---- JSON ----

    /**
     * JSON text as Hashtable (objects), ArrayList (arrays), or the plain value; null when the
     * text is not JSON.
     */
    public static Object parseJsonValue(String json) {
        if (json == null) {
            return null;
        }
        try {
            // nextValue reads only the first JSON value, so text after it is ignored. For example,
            // "42" gives an Integer. A parse error gives null, so invalid text looks the same as
            // JSON null.
            return fromJson(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object parseJson(String json) {
        return parseJsonValue(json);
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Hashtable table = new Hashtable();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object item = fromJson(object.get(key));
                // Hashtable rejects null values, so members holding JSON null are dropped from
                // objects, while arrays keep them as null entries.
                if (item != null) {
                    table.put(key, item);
                }
            }
            return table;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    public static String toJsonString(Object value) {
        Object json = toJson(value);
        // A top-level String is quoted and escaped so the output is valid JSON; other values use
        // their toString, e.g. a Map becomes {"k":1} and null becomes null.
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    private static Object toJson(Object value) {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                try {
                    // Keys become strings. A put that throws, e.g. for a NaN or infinite Double,
                    // is swallowed and that entry is dropped.
                    object.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                } catch (JSONException ignored) {
                }
            }
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List) value) {
                array.put(toJson(item));
            }
            return array;
        }
        // null maps to JSONObject.NULL so that arrays keep the slot; any other value is passed
        // through unchanged.
        return value == null ? JSONObject.NULL : value;
    }

    // ---- country codes and time zones ----

    /**
     * The dialling codes as "code" / "country" rows, sorted by country.
     */
    public static ArrayList getCountryCodes() {
        ArrayList rows = new ArrayList();
        if (countryCodes != null) {
            for (Object code : countryCodes.keySet()) {
                Hashtable row = new Hashtable();
                row.put("code", code);
                row.put("country", countryCodes.get(code));
                rows.add(row);
            }
            // Sorts by the country's string form with case-sensitive String.compareTo, so a
            // missing country sorts as the text "null".
            Collections.sort(rows, (a, b) -> String.valueOf(((Hashtable) a).get("country")).compareTo(String.valueOf(((Hashtable) b).get("country"))));
        }
        return rows;
    }

    /**
     * The device's time zones as rows with "id", "name" and "gmt" (e.g. "GMT+05:30"), those whose
     * id or name contains filter (lower case) when one is given.
     */
    public static ArrayList getTimeZones(String filter) {
        ArrayList rows = new ArrayList();
        long now = new Date().getTime();
        for (String id : TimeZone.getAvailableIDs()) {
            TimeZone zone = TimeZone.getTimeZone(id);
            String name = zone.getDisplayName();
            // The filter is compared as given against the lower-cased id and name, so callers must
            // pass it in lower case. A null filter keeps every zone.
            if (filter != null && !id.toLowerCase().contains(filter) && !name.toLowerCase().contains(filter)) {
                continue;
            }
            // The offset at the current instant includes daylight saving, and the division
            // truncates. For example, -12600000 ms gives -210 minutes, and 210/60 = 3 with 210%60
            // = 30 gives "GMT-03:30".
            int offsetMinutes = zone.getOffset(now) / 60000;
            Hashtable row = new Hashtable();
            row.put("id", id);
            row.put("name", name);
            row.put("gmt", String.format("GMT%s%02d:%02d", offsetMinutes < 0 ? "-" : "+", Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60));
            rows.add(row);
        }
        return rows;
    }
    /** Rethrows the failure a coroutine step resumed with, as Kotlin's ResultKt.throwOnFailure does. */
    public static void throwOnFailure(Object result) {
        // Returns normally when result is a success value and throws the stored exception when it
        // is a Result failure.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
