package com.google.android.play.core.appupdate;

/** Stand-in for Play's AppUpdateOptions: the update type the flow asks for. */
public class AppUpdateOptions {
    public final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    /** The flexible flow, which the app uses. */
    public static AppUpdateOptions defaults() {
        return new AppUpdateOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE);
    }
}
