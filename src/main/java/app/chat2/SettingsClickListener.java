/*
 * Positive-button handler of the permission dialog: opens this app's system details screen,
 * addressed by a package URI, through startActivityForResult with the stored request code, so the
 * activity can react on return, then dismisses the dialog.
 */
package app.chat2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public final class SettingsClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int requestCode;

    public SettingsClickListener(FragmentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
        dialog.dismiss();
    }
}
