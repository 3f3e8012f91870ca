/*
 * Handles two clicks on the news detail screen. Case 0 goes back. Any other case works only for a
 * logged-in user. It shows a full-screen loading dialog and builds a link URL from the activity's
 * current news fields. It then asks Firebase Dynamic Links to shorten that URL and routes the
 * outcome to listeners that either handle the response on the main thread or deal with the dialog.
 * State passes between these callbacks through Ref.ObjectRef holders created anew on each click.
 */
package detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.actions.CartActionHandler;
import app.background.FunctionObserver;

import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import app.executive.visit.CommonUtils;

import app.detail.listeners.DialogDismissListener;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import callbacks.CallbackLambda;

import app.util2.AppUtils;

public final class NewsDetailClickListener implements View.OnClickListener {
    /**
     * 0 handles back navigation; any other value starts link sharing.
     */
    public final int caseId;
    public final NewsDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        NewsDetailsActivity newsDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity, "this$0");
                newsDetailsActivity.onBackPressed();
                return;
            default:
                int i3 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity, "this$0");
                // Logged-out users, including those with a null login flag, get the same helper
                // call as the check boxes, and no dialog or link is made.
                if (!Intrinsics.areEqual(newsDetailsActivity.isLoggedIn, Boolean.TRUE)) {
                    com.bumptech.glide.d_2.k0(newsDetailsActivity);
                    return;
                }
                // A string holder passed only to the success handler, set before any callback can
                // run.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                dialogHolder.element = "";
                // Holds the loading dialog, or null if building it failed, so the success, failure
                // and cancel listeners all reach the same dialog.
                Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                Dialog innerLoadingDialog = new Dialog(newsDetailsActivity, R.style.FullScreenDialogWithStatusBarColor);
                // Any exception while setting up or showing the dialog is caught and leaves the
                // holder null, so sharing continues without a dialog.
                try {
                    innerLoadingDialog.setCancelable(true);
                    // requestWindowFeature must run before setContentView, or Android throws; the
                    // transparent background then leaves only the inflated layout visible.
                    innerLoadingDialog.requestWindowFeature(1);
                    Window window = innerLoadingDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    LayoutInflater from = LayoutInflater.from(newsDetailsActivity);
                    Intrinsics.checkNotNullExpressionValue(from, "from(context)");
                    View inflate = from.inflate(R.layout.loading_dialogue, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layout.loading_dialogue, null)");
                    innerLoadingDialog.setContentView(inflate);
                    innerLoadingDialog.show();
                } catch (Exception unused) {
                    innerLoadingDialog = null;
                }
                dialogHolder2.element = innerLoadingDialog;
                // Receives the long URL built below, which the short-link builder reads from this
                // holder.
                Ref.ObjectRef dialogHolder3 = new Ref.ObjectRef();
                // Reads the fields a deep link or the screen last stored; text values are passed
                // through Uri.encode, so spaces and ampersands cannot break the query string.
                Integer num = newsDetailsActivity.newsId;
                String str = newsDetailsActivity.name;
                String str2 = newsDetailsActivity.stateName;
                String str3 = newsDetailsActivity.date;
                String str4 = newsDetailsActivity.location;
                Integer num2 = newsDetailsActivity.isFavorited;
                Integer num3 = newsDetailsActivity.isBookmarked;
                String str5 = newsDetailsActivity.description;
                String str6 = newsDetailsActivity.image;
                // Parameter names match those DeepLinkHandler reads, so opening the link restores
                // the same fields; a name "A & B" is sent as "A%20%26%20B".
                StringBuilder sb = m1_2.q("https://newsapp.example/news?newsId=", num, "&name=", Uri.encode(str), "&stateName=");
                CommonUtils.concatFourFields(sb, Uri.encode(str2), "&date=", Uri.encode(str3), "&location=");
                m1_2.B(sb, Uri.encode(str4), "&isFavorited=", num2, "&isBookmarked=");
                AppUtils.appendBoxedWithStrings(sb, num3, "&description=", Uri.encode(str5), "&image=");
                dialogHolder3.element = sb.append(Uri.encode(str6)).toString();
                // The link result is reported three ways. Success runs the response handler on
                // the main thread. Failure and cancel both get the dialog holder, and
                // the cancel listener is registered without an executor.
                Task linkTask = FirebaseDynamicLinksKt.shortLinkAsync(FirebaseDynamicLinks.getInstance(), new CallbackLambda(dialogHolder3, newsDetailsActivity, 2));
                CartActionHandler responseHandler = new CartActionHandler(dialogHolder2, dialogHolder, newsDetailsActivity, 9);
                FunctionObserver callbackAdapter = new FunctionObserver(8, responseHandler);
                Executor executor = TaskExecutors.MAIN_THREAD;
                linkTask.addOnSuccessListener(executor, callbackAdapter);
                linkTask.addOnFailureListener(executor, new DialogDismissListener(2, dialogHolder2));
                linkTask.addOnCanceledListener(new DialogDismissListener(3, dialogHolder2));
                return;
        }
    }

    /**
     * The activity's fields are read at click time, so each link reflects the values stored when
     * it is tapped.
     */
    public NewsDetailClickListener(NewsDetailsActivity newsDetailsActivity, int i) {
        this.caseId = i;
        this.activity = newsDetailsActivity;
    }
}
