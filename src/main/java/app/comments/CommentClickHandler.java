/*
 * Handles clicks on the comment screen, with the behaviour fixed by the action number given at
 * construction. Action 0 goes back, 1 to 3 hide the free-text reason input, and 4 shows it. Any
 * other value submits a report for the comment whose id CommentActionHandler stored in
 * activity.userId. Submitting restores the comment list right away, without waiting for the
 * request's answer, and undoes what showReportForm hid. A missing reason keeps the form open and
 * only shows a toast.
 */
package app.comments;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.zallalia.ui.postsComments.CommentActivity;

import callbacks.CallbackLambda;

import app.renmerio.ObserverWrapper;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickHandler implements View.OnClickListener {
    // Selects which click behaviour runs: back, toggle the reason input, or submit a report.
    public final int action;
    public final CommentActivity activity;

    public CommentClickHandler(CommentActivity commentActivity, int action) {
        this.action = action;
        this.activity = commentActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommentActivity activity = this.activity;
                // Throws NullPointerException if the handler was built without an activity; each
                // branch repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            // Cases 1, 2 and 3 do the same thing, and only case 4 reveals reasonInput. Text typed
            // after 4 is hidden, but not cleared, when 1 to 3 is clicked.
            case 1: {
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((EditText) activity.getBinding().reasonInput).setVisibility(8);
                return;
            }
            case 2: {
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((EditText) activity.getBinding().reasonInput).setVisibility(8);
                return;
            }
            case 3: {
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((EditText) activity.getBinding().reasonInput).setVisibility(8);
                return;
            }
            case 4: {
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((EditText) activity.getBinding().reasonInput).setVisibility(0);
                return;
            }
            default: {
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The literal string "empty" from getReportReason counts as no reason chosen; any
                // other value is sent as the reason.
                if (!Intrinsics.areEqual(activity.getReportReason(), "empty")) {
                    LiveData result = activity.getViewModel().reportComment(activity, activity.userId, activity.getReportReason());
                    CallbackLambda callbackLambda = new CallbackLambda(6, activity, "comment reported successfully");
                    result.observe(activity, new ObserverWrapper(7, callbackLambda));
                    ((EditText) activity.getBinding().reasonInput).getText().clear();
                    activity.getBinding().reportLayout.setVisibility(8);
                    ((EditText) activity.getBinding().reasonInput).setVisibility(8);
                    activity.getBinding().titleText.setText("Comments");
                    activity.getBinding().contentView.setVisibility(View.VISIBLE);
                    activity.getBinding().inputDivider.setVisibility(View.VISIBLE);
                    ((EditText) activity.getBinding().commentInput).setVisibility(View.VISIBLE);
                    activity.getBinding().sendButton.setVisibility(View.VISIBLE);
                    return;
                }
                // The form stays open so the user can supply a reason and submit again.
                ToastUtils.makeToast(activity, "Please add reason for reporting.", 1, 3).show();
                return;
            }
        }
    }
}
