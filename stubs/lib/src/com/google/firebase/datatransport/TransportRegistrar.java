package com.google.firebase.datatransport;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's data transport registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
