package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

/** Stand-in for Play's AppUpdateInfo: the store's answer, and the intent that starts its update flow. */
public class AppUpdateInfo {
    /** The action of the update flow's intent, which the store answers (AppUpdateManager.answerFlow). */
    public static final String ACTION_UPDATE_FLOW = "com.google.android.play.core.appupdate.UPDATE_FLOW";

    private final AppUpdateManager manager;
    private final int availability;
    private final int versionCode;
    private final int installStatus;
    /** Set once the update flow's intent has been started; it starts only once. */
    public boolean updateIntentUsed;

    AppUpdateInfo(AppUpdateManager manager, int availability, int versionCode, int installStatus) {
        this.manager = manager;
        this.availability = availability;
        this.versionCode = versionCode;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int availableVersionCode() {
        return versionCode;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return availability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** The intent of the store's update flow, or null when there is no update. */
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        if (availability != UpdateAvailability.UPDATE_AVAILABLE) return null;
        Intent intent = new Intent(ACTION_UPDATE_FLOW).setPackage(manager.context.getPackageName());
        return PendingIntent.getActivity(manager.context, 1023, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
