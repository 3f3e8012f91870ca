package com.zallalia.util;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat (permission requests), with the short form the visit handlers call. */
public class PermissionRequester extends ActivityCompat {
    protected PermissionRequester() {
    }

    /** Asks for the permissions; the answer comes back to the activity under requestCode. */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
