/*
 * Builds the dialog shown when a permission has to be granted again, whose positive button sends
 * the user to the app's settings screen, and records permission names in a private preferences
 * file.
 */
package app.chat2;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.criyagen.R;

import androidx.fragment.app.FragmentActivity;
import app.network2.DismissClickListener;
import androidx.appcompat.app.AlertDialog;
import app.visitor.SessionManager;

public abstract class PermissionUtil {

    /**
     * Read once at class load from SessionManager's context, so that context must exist before
     * this class is first used.
     */
    public static final SharedPreferences prefs = SessionManager.operation.d.getSharedPreferences("siq_permission", 0);

    public static AlertDialog buildPermissionDialog(FragmentActivity activity, int requestCode, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        String okLabel = activity.getResources().getString(R.string.livechat_permission_positive);
        builder.setPositiveButton(okLabel, new SettingsClickListener(activity, requestCode));
        String cancelLabel = activity.getResources().getString(R.string.livechat_permission_negative);
        DialogInterface.OnClickListener cancel = new DismissClickListener(0);
        builder.setNegativeButton(cancelLabel, cancel);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        return builder.create();
    }

    /**
     * The permission name is both key and value, so its presence marks it as recorded; apply
     * writes in the background, and errors are only logged.
     */
    public static void savePermission(String permission) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(permission, permission);
            editor.apply();
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }
}
