package analytics;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one analytics instance, as its handlers reach it (getInstance, get, getAnalytics):
 * the measurement client that logs their events, under each name they read it by (a, client,
 * analytics, measurement, firebaseAnalytics).
 */
public final class AnalyticsHolder {
    private static AnalyticsHolder instance;

    public final f1_2 a;
    public final f1_2 client;
    public final f1_2 analytics;
    public final f1_2 measurement;
    public final f1_2 firebaseAnalytics;

    private AnalyticsHolder(f1_2 client) {
        this.a = client;
        this.client = client;
        this.analytics = client;
        this.measurement = client;
        this.firebaseAnalytics = client;
    }

    public static synchronized AnalyticsHolder getInstance() {
        if (instance == null) {
            // The stand-in keeps one instance whatever the context.
            instance = new AnalyticsHolder(new f1_2(FirebaseAnalytics.getInstance(null)));
        }
        return instance;
    }

    public static AnalyticsHolder get() {
        return getInstance();
    }

    public static AnalyticsHolder getAnalytics() {
        return getInstance();
    }
}
