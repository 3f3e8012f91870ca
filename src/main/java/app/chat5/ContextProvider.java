package app.chat5;

import android.content.SharedPreferences;

import app.util.CommonUtils;

/**
 * Keeps one value of the live-chat session in its preferences (null removes it).
 */
public final class ContextProvider {

    private ContextProvider() {
    }

    public static void setValue(Object value, String key) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs == null) {
            return;
        }
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, String.valueOf(value)).apply();
        }
    }
}
