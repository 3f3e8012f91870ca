package com.google.firebase.analytics.connector.internal;

/**
 * Stand-in for Firebase Analytics' component registrar (the real SDK registers a connector to
 * Google's servers). The analytics stand-in needs no connector, so its factory gives none.
 */
public final class AnalyticsConnectorRegistrar {
    /** The connector factory the registrar hands to Firebase's components: none here. */
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
