/*
 * Click handler for the package detail screen, whose type chooses the action. Type 0 goes back.
 * Any other type, for a logged-in user, shows a loading dialog, builds a long link from the
 * activity's cropId and cropName, and asks Firebase Dynamic Links to shorten it. The dialog and
 * the link live in Ref.ObjectRef holders so the success, failure and cancel listeners can reach
 * them after onClick returns. A user who is not logged in is passed to d_2.k0 instead.
 */
package app.packagedetail;

import java.util.concurrent.Executor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.bumptech.glide.d_2;
import com.criyagen.R;

import app.actions.CartActionHandler;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import app.background.FunctionObserver;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import app.detail.listeners.DialogDismissListener;

import callbacks.CallbackLambda;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailClickListener implements View.OnClickListener {
    public final int type;
    public final PackageDetailActivity activity;

    public PackageDetailClickListener(PackageDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PackageDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                int i2 = PackageDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaves the screen the same way as the system back button.
                activity.onBackPressed();
                return;
            default:
                int i3 = PackageDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isLoggedIn is compared with Boolean.TRUE, so a null value counts as not logged
                // in.
                if (Intrinsics.areEqual(activity.isLoggedIn, Boolean.TRUE)) {
                    Ref.ObjectRef link = new Ref.ObjectRef();
                    link.element = "";
                    Ref.ObjectRef progressDialog = new Ref.ObjectRef();
                    // The dialog uses a full-screen style, a transparent window background and the
                    // loading_dialogue layout; setCancelable lets the user dismiss it.
                    Dialog dialog = new Dialog(activity, R.style.FullScreenDialogWithStatusBarColor);
                    try {
                        dialog.setCancelable(true);
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater from = LayoutInflater.from(activity);
                        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
                        View inflate = from.inflate(R.layout.loading_dialogue, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layout.loading_dialogue, null)");
                        dialog.setContentView(inflate);
                        dialog.show();
                    } catch (Exception unused) {
                        dialog = null;
                    }
                    progressDialog.element = dialog;
                    Ref.ObjectRef localLink = new Ref.ObjectRef();
                    StringBuilder sb2 = new StringBuilder();
                    // cropId is appended as it is and cropName is URL-encoded. A null value is
                    // written as the text "null".
                    sb2.append("https://links.example/package?cropId=");
                    Integer num = activity.cropId;
                    sb2.append(num);
                    sb2.append("&cropName=");
                    String str = activity.cropName;
                    sb2.append(Uri.encode(str));
                    localLink.element = sb2.toString();
                    // The CallbackLambda receives the long-link holder and the activity and
                    // configures the DynamicLink.Builder that shortLinkAsync uses for the request.
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance(), new CallbackLambda(localLink, activity, 4));
                    // The success handler gets the dialog holder and the link holder, whose
                    // element starts as the empty string set above.
                    CartActionHandler onSuccess = new CartActionHandler(progressDialog, link, activity, 11);
                    FunctionObserver local2 = new FunctionObserver(12, onSuccess);
                    // Success and failure callbacks run on mainExecutor. The cancel listener
                    // is registered without an executor.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, local2);
                    // The failure listener and the cancel listener both receive the progress
                    // dialog holder.
                    task.addOnFailureListener(executor, new DialogDismissListener(6, progressDialog));
                    task.addOnCanceledListener(new DialogDismissListener(7, progressDialog));
                    return;
                }
                d_2.k0(activity);
        }
    }
}
