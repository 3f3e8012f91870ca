/*
 * Handles the outcome of the Firebase messaging token request for SplashActivity, and both methods
 * end by calling navigateNext. A successful task stores the token in the activity's fcmToken and
 * in preferences under "fcm_token". A failure or unsuccessful task sets fcmToken to null.
 */
package app.splash;

import app.common.PreferencesHelper;

import com.zallalia.ui.splash.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenCallback implements OnFailureListener, OnCompleteListener<String> {
    public final SplashActivity activity;

    public FcmTokenCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.initFlag;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The splash continues without a token instead of waiting.
        splashActivity.fcmToken = null;
        splashActivity.navigateNext();
    }

    @Override
    public final void onComplete(Task<String> task) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.initFlag;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A task that completes without success also leaves fcmToken null.
        if (!task.isSuccessful()) {
            splashActivity.fcmToken = null;
        } else {
            try {
                // Any exception reading or saving the token is caught below. Then preferences are
                // not written, but navigation still happens.
                splashActivity.fcmToken = task.getResult().toString();
                PreferencesHelper.createHelper(splashActivity).putString("fcm_token", splashActivity.fcmToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        splashActivity.navigateNext();
    }
}
