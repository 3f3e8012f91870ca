package app.prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * A stored text read from the app's default preferences, as a shrunk helper named it: the context
 * comes twice and a label (the variable and the expression that read it) sits between; only the
 * second context, the key and the fallback count.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static String getStringPref(Context caller, String callerName, Context context, String expression, String key, String fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, fallback);
    }
}
