package com.google.firebase.abt.component;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's A/B testing registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
