/*
 * Handles two click actions on the blog detail screen, chosen by type: 0 goes back, and any other
 * type shares the blog. Sharing needs isLoggedIn to be exactly true. It shows a loading dialog,
 * builds a long link from the activity's url, fav, name and image, and asks Firebase Dynamic Links
 * for a short link. The dialog and the other shared values live in Ref.ObjectRef holders. That way
 * the success handler and the DialogDismissListener instances read the same objects after the
 * asynchronous task finishes.
 */
package app.detail.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.actions.ResultHandler;
import app.actions.CartActionHandler;
import app.background.FunctionObserver;
import com.google.android.gms.internal.measurement.m1_2;

import com.zallalia.ui.blogDetail.BlogDetailActivity;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class BlogDetailClickListener implements View.OnClickListener {
    public final BlogDetailActivity activity;
    public final int type;

    public BlogDetailClickListener(BlogDetailActivity activity2, int i) {
        this.type = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BlogDetailActivity blogDetailActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = BlogDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(blogDetailActivity, "this$0");
                blogDetailActivity.onBackPressed();
                return;
            }
            default:
                int i2 = BlogDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(blogDetailActivity, "this$0");
                // A null or false isLoggedIn skips sharing and passes the activity to d_2.k0
                // instead.
                if (Intrinsics.areEqual(blogDetailActivity.isLoggedIn, (Boolean) true)) {
                    Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                    // This holder is shared with the CartActionHandler that runs on success.
                    dialogHolder.element = "";
                    Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                    // obj stays null unless every dialog step below succeeds, so a failure leaves
                    // the holder empty and later dismiss calls do nothing.
                    Object obj = null;
                    Dialog dialog = new Dialog(blogDetailActivity, R.style.FullScreenDialogWithStatusBarColor);
                    try {
                        // Any exception while building or showing the dialog is swallowed, and
                        // sharing continues without a loading indicator.
                        dialog.setCancelable(true);
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater from = LayoutInflater.from(blogDetailActivity);
                        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
                        View inflate = from.inflate(R.layout.loading_dialogue, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layout.loading_dialogue, null)");
                        dialog.setContentView(inflate);
                        dialog.show();
                        obj = dialog;
                    } catch (Exception unused) {
                    }
                    dialogHolder2.element = (Dialog) obj;
                    Ref.ObjectRef dialogHolder3 = new Ref.ObjectRef();
                    String str2 = blogDetailActivity.url;
                    Integer num = blogDetailActivity.fav;
                    String str3 = blogDetailActivity.name;
                    String str4 = blogDetailActivity.image;
                    // The long link carries url, fav, name and image as query parameters, the same
                    // ones BlogDeepLinkHandler reads back. url, name and image go through
                    // Uri.encode so a value such as "a&b" cannot split into extra parameters; fav
                    // is appended as is.
                    dialogHolder3.element = m1_2.q("https://links.example/blog?url=", Uri.encode(str2), "&fav=", num, "&name=")
                            .append(Uri.encode(str3))
                            .append("&image=")
                            .append(Uri.encode(str4))
                            .toString();
                    // ResultHandler gets the long-link holder and the activity as the
                    // configuration block for the short-link builder; the returned Task then
                    // receives its listeners.
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(FirebaseDynamicLinks.getInstance(),
                            new ResultHandler(28, dialogHolder3, blogDetailActivity));
                    CartActionHandler shareLinkHandler = new CartActionHandler(dialogHolder2, dialogHolder, blogDetailActivity, 7);
                    FunctionObserver functionObserver = new FunctionObserver(5, shareLinkHandler);
                    // Success and failure listeners are posted to the main thread; the failure
                    // path dismisses the Dialog there.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, functionObserver);
                    // DialogDismissListener type 0 dismisses the dialog on failure and type 1 on
                    // cancellation, so the loading dialog does not stay up when no short link
                    // arrives.
                    task.addOnFailureListener(executor, new DialogDismissListener(0, dialogHolder2));
                    task.addOnCanceledListener(new DialogDismissListener(1, dialogHolder2));
                    return;
                }
                d_2.k0(blogDetailActivity);
                return;
        }
    }
}
