/*
 * Wraps the context's default SharedPreferences with typed getters and setters, and keeps no state
 * except the context. Every call looks the preferences up again. Writes use apply, which updates
 * memory at once and saves to disk in the background. Missing keys read as "0" for the plain
 * string getters and as 0 for the int and long getters. getString, getValue and getLong read the
 * raw map from getAll, so a value stored as an int can come back as text or as a number. Several
 * methods are only aliases of others under a different name.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHelper {
    public final Context context;

    public PreferencesHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    public final void clearAll() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        // Removes every key in the default preferences, not only the keys this class wrote.
        preferences.edit().clear().apply();
    }

    public final boolean getBoolean(String str, boolean z) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        return preferences.getBoolean(str, z);
    }

    public final int getInt(String str) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        // A missing key reads as 0; a key holding some other type makes getInt throw
        // ClassCastException.
        return preferences.getInt(str, 0);
    }

    public final String getString(String str) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        // Ids stored as ints (user_id) are read here as text too.
        Object stored = preferences.getAll().get(str);
        // Without this check, getString would throw ClassCastException on an int; for example, a
        // user_id stored as 42 reads back as "42".
        if (stored instanceof Integer) return stored.toString();
        String string = preferences.getString(str, "0");
        // A missing key reads as "0".
        return string == null ? "0" : string;
    }

    public final String getStringOrDefault(String str, String str2) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        String string = preferences.getString(str, str2);
        // With a null default, a missing key yields null.
        return string == null ? str2 : string;
    }

    public final void putBoolean(String str, boolean z) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(str, z);
        edit.apply();
    }

    /**
     * Takes the value before the key, the reverse of putBoolean and putString.
     */
    public final void putInt(int i, String str) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(str, i);
        edit.apply();
    }

    public final void putString(String str, String str2) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(str, str2);
        edit.apply();
    }

    /** The helper for context's default preferences; the app reaches its stored values through it. */
    public static PreferencesHelper createHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferencesHelper(context);
    }

    /** The same helper, as the farm detail screen reaches it. */
    public static PreferencesHelper get(Context context) {
        return createHelper(context);
    }

    public final String getString(String str, String str2) {
        return getStringOrDefault(str, str2);
    }

    public final String getStringWithDefault(String str, String str2) {
        return getStringOrDefault(str, str2);
    }

    public final void saveValue(String str, String str2) {
        putString(str, str2);
    }

    /** A stored value of any type, as text; a missing key reads as "0", as getString does. */
    public final String getValue(String str) {
        Object value = PreferenceManager.getDefaultSharedPreferences(this.context).getAll().get(str);
        // Works for any stored type: a boolean true reads as "true" and an int 42 as "42".
        return value == null ? "0" : value.toString();
    }

    public final String get(String str) {
        return getValue(str);
    }

    /** A stored number (ids are kept as ints), widened; a missing key reads as 0. */
    public final long getLong(String str) {
        Object value = PreferenceManager.getDefaultSharedPreferences(this.context).getAll().get(str);
        // A stored string, even a numeric one such as "42", is not a Number and so reads as 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public final int getNumber(String str) {
        // The cast keeps only the low 32 bits, so a stored long of 2^32 + 5 comes back as 5.
        return (int) getLong(str);
    }
}
