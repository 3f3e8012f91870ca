package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play's AppUpdateManager, with the members the app calls. The store's answer is
 * {@link #availableVersionCode}: 0 (the default) means no update; a test that sets a version makes
 * the update available (the start command: -Dupdate.available=<version code>). The store's flow,
 * answered by its user ({@link #answerFlow}), "downloads" an accepted update at once and, as Play does,
 * broadcasts DOWNLOADED to the app's registered listeners; {@link #completeUpdate()} then installs it ({@link #completed}).
 */
public class AppUpdateManager {
    /** The version the store offers; 0 for none. Tests set it; the start command's setting update.available offers one. */
    public static int availableVersionCode = Integer.getInteger("update.available", 0);
    /** Set once the app has asked to install a downloaded update. */
    public static boolean completed = false;
    /** The store's broadcast of an install status to the app. */
    private static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    /** The store's download of the offered update. */
    private static int status = InstallStatus.UNKNOWN;

    final Context context;
    private final Map<InstallStateUpdatedListener, BroadcastReceiver> listeners = new HashMap<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = availableVersionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return Tasks.forResult(new AppUpdateInfo(this, availability, availableVersionCode, status));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onStateUpdate(new InstallState(intent.getIntExtra("install.status", InstallStatus.UNKNOWN)));
            }
        };
        listeners.put(listener, receiver);
        context.registerReceiver(receiver, new IntentFilter(ACTION_INSTALL_STATUS), Context.RECEIVER_EXPORTED);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        BroadcastReceiver receiver = listeners.remove(listener);
        if (receiver != null) context.unregisterReceiver(receiver);
    }

    /**
     * The store's update flow (the intent of {@link AppUpdateInfo#getUpdateIntent}) answered by its user:
     * an accepted update downloads and the store tells the app; the result that the flow returns to the
     * screen that started it (RESULT_OK when accepted).
     */
    public static int answerFlow(Context context, boolean accepted) {
        if (!accepted) return Activity.RESULT_CANCELED;
        status = InstallStatus.DOWNLOADED;
        context.sendBroadcast(new Intent(ACTION_INSTALL_STATUS).setPackage(context.getPackageName()).putExtra("install.status", status));
        return Activity.RESULT_OK;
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
