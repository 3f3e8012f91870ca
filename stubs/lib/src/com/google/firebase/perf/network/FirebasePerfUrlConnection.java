package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL connection wrapper: the connection is returned as it is
 * (no traces are recorded or sent).
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
