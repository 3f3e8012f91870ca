/*
 * Handles clicks on the report screen of FavouredPostsActivity, using the action code chosen at
 * construction. Codes 1 to 4 show or hide the free-text reason field. Code 0 closes the report
 * layout, or leaves for the post list if the layout is already hidden. Any other code sends the
 * report: it reads the activity's reportType, reportId and reason, calls the view model, and
 * observes the returned LiveData with a ReportResultCallback, which refreshes the posts on success
 * and shows a toast.
 */
package app.postactions;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsFavored.FavouredPostsActivity;

import app.renmerio.ObserverWrapper;
import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final FavouredPostsActivity activity;

    // 0: back, 1-3: hide the reason input, 4: show it, otherwise: submit the report
    public final void onClick(View view) {
        int i = action;
        FavouredPostsActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View reportLayout = activity.getBinding().reportPostLayout;
                Intrinsics.checkNotNullExpressionValue(reportLayout, "binding.reportPostLayout");
                // While the report layout is visible, back only closes it. Otherwise
                // finishAffinity ends this activity and the ones below it in the task that share
                // its affinity, and then PostActivity starts.
                int i3 = reportLayout.getVisibility() != View.VISIBLE ? 0 : 1;
                if (i3 != 0) {
                    activity.hideReportLayout();
                    return;
                }
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, PostActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().editReason.setVisibility(View.GONE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().editReason.setVisibility(View.GONE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().editReason.setVisibility(View.GONE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().editReason.setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A reason equal to "empty" shows the toast below and sends nothing.
                if (!Intrinsics.areEqual((Object) activity.getReportReason(), (Object) "empty")) {
                    String reportType = activity.reportType;
                    // reportType is an uninitialised property until it is set, and reading it
                    // unset throws UninitializedPropertyAccessException.
                    if (reportType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reportType");
                        throw null;
                    }
                    String reason = activity.getReportReason();
                    Integer reportId = activity.reportId;
                    // Only "Post" and "User" send a request; any other type sends nothing but
                    // still clears and hides the form.
                    if (Intrinsics.areEqual((Object) reportType, (Object) "Post")) {
                        LiveData result = activity.getViewModel().reportPost(activity, reportId, reason);
                        // Kinds 0 and 1 select the callback branch, and the string given is the
                        // toast shown on success.
                        result.observe(activity, new ObserverWrapper(9, new ReportResultCallback(activity, "post reported successfully", 0)));
                    } else if (Intrinsics.areEqual((Object) reportType, (Object) "User")) {
                        LiveData result = activity.getViewModel().reportUser(activity, reportId, reason);
                        result.observe(activity, new ObserverWrapper(9, new ReportResultCallback(activity, "user reported successfully", 1)));
                    }
                    // The form is cleared and hidden at once, before the request's result arrives.
                    activity.getBinding().editReason.getText().clear();
                    activity.hideReportLayout();
                    return;
                }
                ToastUtils.makeToast(activity, "Please add reason for reporting.", 1, 3).show();
                return;
        }
    }

    public ReportClickListener(FavouredPostsActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }
}
