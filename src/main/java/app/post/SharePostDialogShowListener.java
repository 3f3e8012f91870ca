/*
 * Tints an AlertDialog's buttons green once the dialog is shown, using the host activity's color
 * resource. The dialog and activity are captured at construction. Both actionId branches run
 * identical code, so every actionId gives the same result.
 */
package app.post;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zallalia.ui.sharePost.SharePostActivity;
import com.criyagen.R;

public final class SharePostDialogShowListener implements DialogInterface.OnShowListener {
    public final int actionId;
    public final AlertDialog dialog;
    public final SharePostActivity activity;

    public SharePostDialogShowListener(AlertDialog appDialog, SharePostActivity activity, int actionId) {
        this.actionId = actionId;
        this.dialog = appDialog;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int action = this.actionId;
        AlertDialog alertDialog = this.dialog;
        SharePostActivity host = this.activity;
        switch (action) {
            case 0:
                // Fails fast if the captured dialog or activity is null.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Button ids -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                // AlertDialog creates its buttons only when shown, which is why the tinting
                // happens in onShow.
                alertDialog.getButton(-1).setTextColor(host.getResources().getColor(R.color.green));
                alertDialog.getButton(-2).setTextColor(host.getResources().getColor(R.color.green));
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(host, "this$0");
                alertDialog.getButton(-1).setTextColor(host.getResources().getColor(R.color.green));
                alertDialog.getButton(-2).setTextColor(host.getResources().getColor(R.color.green));
                return;
        }
    }
}
