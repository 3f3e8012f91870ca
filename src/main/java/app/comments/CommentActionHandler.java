/*
 * Runs one of two actions on a comment's Integer id, chosen by the action number given at
 * construction, and acts as a Kotlin one-argument function. Action 0 sends the id to the view
 * model's reportComment with the reason "NULL" and passes the LiveData result to a CallbackLambda
 * carrying the success text. Any other action stores the id in the activity's userId and swaps the
 * comment screen for the report form. CommentClickHandler's submit branch later reads that userId.
 */
package app.comments;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.zallalia.ui.postsComments.CommentActivity;

import callbacks.CallbackLambda;

import app.renmerio.ObserverWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CommentActionHandler extends Lambda implements Function1 {
    // Selects the action: 0 = block, otherwise open the report form.
    public final int action;
    public final CommentActivity activity;

    public CommentActionHandler(CommentActivity commentActivity, int action) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, matching
        // Function1.
        super(1);
        this.action = action;
        this.activity = commentActivity;
    }

    private static void blockUser(CommentActivity commentActivity, Integer id) {
        // The result is observed with the activity as lifecycle owner, so the callback only runs
        // while the activity is active and is dropped once it is destroyed.
        LiveData result = commentActivity.getViewModel().reportComment(commentActivity, id, "NULL");
        CallbackLambda callbackLambda = new CallbackLambda(6, commentActivity, "Successfully blocked");
        result.observe(commentActivity, new ObserverWrapper(7, callbackLambda));
    }

    private static void showReportForm(CommentActivity commentActivity, Integer id) {
        // This must be set before the form appears, because the submit click reads activity.userId
        // to decide which comment to report.
        commentActivity.userId = id;
        // Hides the comment list, progress view, divider, input and send button (8 is View.GONE)
        // so that only the report form remains. CommentClickHandler's submit branch makes the
        // list, divider, input and send button visible again.
        commentActivity.getBinding().contentView.setVisibility(8);
        commentActivity.getBinding().progressView.setVisibility(8);
        commentActivity.getBinding().inputDivider.setVisibility(8);
        ((EditText) commentActivity.getBinding().commentInput).setVisibility(8);
        commentActivity.getBinding().sendButton.setVisibility(8);
        commentActivity.getBinding().titleText.setText("Report Comment");
        commentActivity.getBinding().reportQuestionText.setText("What's wrong with this Comment?");
        commentActivity.getBinding().reportLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches are the same. The Object from the Kotlin caller is cast to Integer, so a
        // non-Integer throws ClassCastException while null passes through. Unit is returned as a
        // Unit-returning Kotlin function expects.
        switch (this.action) {
            case 0:
                invoke((Integer) obj);
                return Unit.INSTANCE;
            default:
                invoke((Integer) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Integer id) {
        int action = this.action;
        CommentActivity commentActivity = this.activity;
        // Only 0 takes the block path; every other value, including negatives, opens the report
        // form.
        switch (action) {
            case 0:
                blockUser(commentActivity, id);
                return;
            default:
                showReportForm(commentActivity, id);
                return;
        }
    }
}
