/*
 * Handles taps on the post screen, with each instance bound to one activity and one fixed kind.
 * The branches navigate to another screen, toggle the inputB field or work with the report form.
 * The back branch closes that form when it is showing. The submit branch reads reportType and
 * reportedId, which the report-form callback stored on the activity, then sends the report and
 * resets the form. Bookmarks and favourites open only when the activity's loader is exactly TRUE;
 * otherwise the same call as kind 2 runs.
 */
package app.posts.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;
import com.zallalia.ui.postsFavored.FavouredPostsActivity;
import com.zallalia.ui.sharePost.SharePostActivity;

import com.bumptech.glide.d_2;

import app.renmerio.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

/** Click handler for the post screen; {@code kind} selects which action runs. */
public final class PostClickListener implements View.OnClickListener {
    /**
     * The kind is fixed per instance: 0 is back, 1 submits the report, 2 shows the login prompt, 3
     * opens sharing, 4 opens bookmarks, 5 opens favourites, 6 to 8 hide inputB, and any other kind
     * shows inputB.
     */
    public final int kind;
    public final PostActivity activity;

    public PostClickListener(PostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // layoutVisible starts true and is only read by the back branch.
        int kind = this.kind;
        boolean layoutVisible = true;
        PostActivity postActivity = this.activity;
        switch (kind) {
            case 0: {
                // Back: closes the report form if it is open, otherwise returns to the dashboard
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                View reportPostLayout = postActivity.getBinding().reportPostLayout;
                Intrinsics.checkNotNullExpressionValue(reportPostLayout, "binding.reportPostLayout");
                // Visibility 0 is View.VISIBLE, and any other state, such as GONE, counts as
                // closed.
                if (reportPostLayout.getVisibility() != 0) {
                    layoutVisible = false;
                }
                if (layoutVisible) {
                    postActivity.hideReportLayout();
                    return;
                }
                // finishAffinity closes this task's activities before the dashboard starts, so
                // going back from the dashboard does not return to this screen.
                postActivity.finishAffinity();
                postActivity.startActivity(new Intent(postActivity, DashBoardActivity.class));
                return;
            }
            case 1: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                String reason = postActivity.getReportReason();
                // A reason equal to "empty" stops the submit with a toast, which leaves the form
                // open and sends nothing.
                if (Intrinsics.areEqual(reason, "empty")) {
                    ToastUtils.makeToast(postActivity, "Please add reason for reporting.", 1, 3).show();
                    return;
                }
                String reportType = postActivity.reportType;
                // reportType is set when the report form opens. If it is still null, this throws
                // instead of sending.
                if (reportType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reportType");
                    throw null;
                }
                String reportReason = postActivity.getReportReason();
                Integer reportedId = postActivity.reportedId;
                // Only "Post" and "User" send a request, and the reply is toasted through
                // ReportResultHandler kind 0 or 1. Any other type sends nothing, but the form is
                // still cleared and hidden.
                if (Intrinsics.areEqual(reportType, "Post")) {
                    postActivity.getRepository().reportPost(postActivity, reportedId, reportReason).observe(postActivity, new ObserverWrapper(5, new ReportResultHandler(postActivity, "post reported successfully", 0)));
                } else if (Intrinsics.areEqual(reportType, "User")) {
                    postActivity.getRepository().reportUser(postActivity, reportedId, reportReason).observe(postActivity, new ObserverWrapper(5, new ReportResultHandler(postActivity, "user reported successfully", 1)));
                }
                ((EditText) postActivity.getBinding().inputB).getText().clear();
                postActivity.hideReportLayout();
                return;
            }
            case 2: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                d_2.k0(postActivity);
                return;
            }
            case 3: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                // The intent carries no extras, so the share screen gets no post data from here.
                postActivity.startActivity(new Intent(postActivity, SharePostActivity.class));
                return;
            }
            case 4: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                // Comparing with Boolean.TRUE treats a null loader as false, so an unset value
                // leads to the login prompt.
                if (Intrinsics.areEqual(postActivity.loader, Boolean.TRUE)) {
                    postActivity.startActivity(new Intent(postActivity, BookmarkedPostsActivity.class));
                    return;
                } else {
                    d_2.k0(postActivity);
                    return;
                }
            }
            case 5: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                if (Intrinsics.areEqual(postActivity.loader, Boolean.TRUE)) {
                    postActivity.startActivity(new Intent(postActivity, FavouredPostsActivity.class));
                    return;
                } else {
                    d_2.k0(postActivity);
                    return;
                }
            }
            case 6: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                ((EditText) postActivity.getBinding().inputB).setVisibility(8);
                return;
            }
            case 7: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                ((EditText) postActivity.getBinding().inputB).setVisibility(8);
                return;
            }
            case 8: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                ((EditText) postActivity.getBinding().inputB).setVisibility(8);
                return;
            }
            default: {
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                ((EditText) postActivity.getBinding().inputB).setVisibility(0);
                return;
            }
        }
    }
}
