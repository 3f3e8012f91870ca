package app.common;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class FirebaseAnalyticsHolder {
    /**
     * Created once, when this class is first loaded, and shared by every caller.
     */
    public static final FirebaseAnalytics firebaseAnalytics = sf.a_2.a();
}
