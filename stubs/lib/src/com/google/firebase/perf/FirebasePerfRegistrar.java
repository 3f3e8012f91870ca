package com.google.firebase.perf;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's performance registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
