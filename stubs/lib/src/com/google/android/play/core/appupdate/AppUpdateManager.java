package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play's AppUpdateManager, with the members the app calls. The store's answer is
 * {@link #availableVersionCode}: 0 (the default) means no update; a test that sets a version makes
 * the update available (the start command: -Dupdate.available=<version code>). An accepted update flow "downloads" at once and reports DOWNLOADED to the
 * registered listeners; {@link #completeUpdate()} then installs it ({@link #completed}).
 */
public class AppUpdateManager {
    /** The version the store offers; 0 for none. Tests set it; the start command's setting update.available offers one. */
    public static int availableVersionCode = Integer.getInteger("update.available", 0);
    /** Set once the app has asked to install a downloaded update. */
    public static boolean completed = false;

    final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int status = InstallStatus.UNKNOWN;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = availableVersionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return Tasks.forResult(new AppUpdateInfo(this, availability, availableVersionCode, status));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** The store's flow finished with the user's answer: an accepted update downloads. */
    void flowResult(boolean accepted) {
        if (!accepted) return;
        status = InstallStatus.DOWNLOADED;
        for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(new InstallState(status));
    }

    public Task<Void> completeUpdate() {
        if (status == InstallStatus.DOWNLOADED) {
            completed = true;
            status = InstallStatus.INSTALLED;
            System.out.println("(the store installs the downloaded update, version " + availableVersionCode + ")");
            availableVersionCode = 0; // the app now has that version: the store offers no more
        }
        return Tasks.forResult(null);
    }
}
