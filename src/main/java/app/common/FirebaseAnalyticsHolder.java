package app.common;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class FirebaseAnalyticsHolder {
    /**
     * Created once, when this class is first loaded, and shared by every caller.
     */
    public static final FirebaseAnalytics firebaseAnalytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);

    /** The same instance, under the name the crop lists read. */
    public static final FirebaseAnalytics analytics = firebaseAnalytics;
}
