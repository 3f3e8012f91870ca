package com.google.firebase.dynamiclinks;

import android.net.Uri;

import java.util.List;

/** Stand-in for Firebase Dynamic Links' short link answer (see FirebaseDynamicLinks). */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getMessage();
    }
}
