package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play in-app updates (the library needs the Play Store on the device): it hands out
 * an {@link AppUpdateManager} that answers "no update available" unless a test says otherwise
 * through {@link AppUpdateManager#availableVersionCode} (or the start command's setting update.available).
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
