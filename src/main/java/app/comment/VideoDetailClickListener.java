/*
 * Click handler for the video detail screen whose action is chosen at construction. Codes 0 and 1
 * both finish the activity. Any other code shares the video if canShare is TRUE, and otherwise
 * calls d_2.k0 on the activity. Sharing shows a full-screen loading dialog, builds a long link
 * from the video id and the encoded name, description and URL, then asks Firebase Dynamic Links
 * for a short link. Ref.ObjectRef holders carry the dialog, the long link and a string into the
 * task callbacks that run after onClick returns.
 */
package app.comment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.actions.CartActionHandler;
import app.background.FunctionObserver;
import app.detail.listeners.DialogDismissListener;

import callbacks.CallbackLambda;

import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final int action;

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int i) {
        this.action = i;
        this.activity = videoDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = VideoDetailActivity.CLASS_INIT;
                // This throws if the activity is null, before the activity is used.
                Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
                videoDetailActivity.finish();
                return;
            case 1:
                int i4 = VideoDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
                videoDetailActivity.finish();
                return;
            default:
                int i5 = VideoDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
                // canShare is a nullable Boolean, so both null and FALSE take the else branch.
                Boolean bool = videoDetailActivity.canShare;
                Boolean bool2 = Boolean.TRUE;
                if (Intrinsics.areEqual(bool, bool2)) {
                    Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                    // This holder starts as an empty string and is passed to the success handler
                    // together with the dialog holder.
                    dialogHolder.element = "";
                    Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                    Dialog dialog = new Dialog(videoDetailActivity, R.style.FullScreenDialogWithStatusBarColor);
                    // If configuring or showing the dialog throws, the dialog becomes null, and
                    // the callbacks then receive a holder that contains null.
                    try {
                        dialog.setCancelable(true);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the
                        // content view is set.
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so only the inflated loading layout is
                            // visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater from = LayoutInflater.from(videoDetailActivity);
                        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
                        View inflate = from.inflate(R.layout.loading_dialogue, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layout.loading_dialogue, null)");
                        dialog.setContentView(inflate);
                        dialog.show();
                    } catch (Exception unused) {
                        dialog = null;
                    }
                    dialogHolder2.element = dialog;
                    // Build the long share link for this video, then request a short link for it
                    Ref.ObjectRef dialogHolder3 = new Ref.ObjectRef();
                    Integer num = videoDetailActivity.videoId;
                    String str = videoDetailActivity.videoName;
                    String str2 = videoDetailActivity.videoDescription;
                    String str3 = videoDetailActivity.videoUrl;
                    // Uri.encode percent-escapes the name, description and URL, so a "&" or "="
                    // inside them cannot split or add query parameters.
                    StringBuilder q = m1_2.q("https://links.example/video?videoId=", num, "&name=", Uri.encode(str), "&des=");
                    q.append(Uri.encode(str2));
                    q.append("&url=");
                    q.append(Uri.encode(str3));
                    dialogHolder3.element = q.toString();
                    // The long link is stored in a holder so the lambda given to shortLinkAsync
                    // can read it when it configures the request.
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(FirebaseDynamicLinks.getInstance(), new CallbackLambda(dialogHolder3, videoDetailActivity, 14));
                    // The success and failure handlers run on the main thread, since they touch the
                    // dialog and the activity.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FunctionObserver(17, new CartActionHandler(dialogHolder2, dialogHolder, videoDetailActivity, 15)));
                    // The canceled listener below is given no executor, so it runs on the main
                    // thread, which is the Task default.
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new DialogDismissListener(12, dialogHolder2));
                    // Failure and cancellation both get dialogHolder2 so either can close the
                    // loading dialog.
                    task.addOnCanceledListener(new DialogDismissListener(13, dialogHolder2));
                } else {
                    d_2.k0(videoDetailActivity);
                    return;
                }
                // Only the share path reaches this break, after the task and its three listeners
                // are registered; onClick returns at once without waiting for the result.
                break;
        }
    }
}
