package profiles;

import android.content.Context;

import app.network.AppHelper;

/**
 * The profile installer's delayed job, chosen by kind: 0 installs the app's baseline profile. This
 * build ships none, so the install reports RESULT_BASELINE_PROFILE_NOT_FOUND (6) to the
 * diagnostics.
 */
public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AppHelper.installHelper.onResultReceived(6, null);
        }
    }
}
