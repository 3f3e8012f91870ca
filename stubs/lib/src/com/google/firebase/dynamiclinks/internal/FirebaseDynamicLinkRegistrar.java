package com.google.firebase.dynamiclinks.internal;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's dynamic links registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class FirebaseDynamicLinkRegistrar {
    private FirebaseDynamicLinkRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
