package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The measurement SDK's client under the shrinker's name, as the app's analytics helpers reach it:
 * a(params, name) logs an event. Here it passes each call on to the FirebaseAnalytics stand-in, so
 * the events, user id and properties land where the rest of the app's analytics go.
 */
public final class f1_2 {
    private final FirebaseAnalytics analytics;

    public f1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** Logs the event name with its parameters. */
    public void a(Bundle params, String name) {
        analytics.logEvent(name, params);
    }

    /** The same as a(params, name), under the name the Kotlin handlers call it by. */
    public void logEvent(Bundle params, String name) {
        a(params, name);
    }

    public void setUserId(String userId) {
        analytics.setUserId(userId);
    }

    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
