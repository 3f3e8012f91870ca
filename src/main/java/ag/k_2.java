package ag;

import android.content.Context;

import app.util2.AppUtils;

import com.google.android.gms.internal.measurement.f1_2;

/**
 * The app's helpers (app.util2.AppUtils) under the name the shrinker gave them in some screens:
 * f sets the user id on the analytics client, g sets its two user properties, h reads a text from
 * the default preferences.
 */
public final class k_2 {
    private k_2() {
    }

    public static f1_2 f(f1_2 client, f1_2 result, String userId, int flags) {
        return AppUtils.logAnalyticsEvent(client, result, userId, flags);
    }

    public static f1_2 g(f1_2 client, String key, String value, String key2, String value2) {
        return AppUtils.logAnalyticsProperty(client, key, value, key2, value2);
    }

    public static String h(Context mContext, String tag, Context requireContext, String name, String key, String defaultValue) {
        return AppUtils.getStringPref(mContext, tag, requireContext, name, key, defaultValue);
    }
}
