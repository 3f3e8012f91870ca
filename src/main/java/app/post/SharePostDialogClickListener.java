/*
 * Handles the media-source dialog, where actionId picks one of four choices: choose a video
 * through a system chooser, record a video with the camera, start ImagePicker with cropping, or
 * open the activity's own picker. Each case dismisses the dialog before it launches anything. The
 * two video launches use separate request codes, pickVideoRequestCode and recordVideoRequestCode,
 * for the activity's result handling.
 */
package app.post;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.ImagePicker;

import com.zallalia.ui.sharePost.SharePostActivity;

public final class SharePostDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final SharePostActivity activity;

    public SharePostDialogClickListener(SharePostActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.actionId;
        SharePostActivity activity = this.activity;
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction("android.intent.action.PICK");
                activity.startActivityForResult(Intent.createChooser(intent, "Select Video"), activity.pickVideoRequestCode);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                // On a device without the camera feature, the dialog just closes and nothing is
                // launched.
                if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    activity.startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), activity.recordVideoRequestCode);
                    return;
                }
                return;
            case 2:
                dialogInterface.dismiss();
                if (activity.hasPermissions()) {
                    // Cropping, compress(1024) and the 1080 by 1080 result cap match the
                    // ImagePicker setup in SharePostClickListener.
                    ImagePicker.with(activity).crop().compress(1024).maxResultSize(1080, 1080).start();
                    return;
                }
                activity.askPermissions();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                // Without permissions the picker is not opened; askPermissions runs instead and
                // this choice ends there.
                if (activity.hasPermissions()) {
                    activity.openPicker();
                    return;
                } else {
                    activity.askPermissions();
                    return;
                }
        }
    }
}
