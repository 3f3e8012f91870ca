package com.google.firebase.installations;

import androidx.appcompat.widget.n4_2;

/**
 * Stand-in for Firebase's installations registrar (the real one needs Google's servers): a(container) is
 * the component, none here.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(n4_2 container) {
        return null;
    }
}
