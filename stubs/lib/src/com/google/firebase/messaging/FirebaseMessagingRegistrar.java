package com.google.firebase.messaging;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's messaging registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
