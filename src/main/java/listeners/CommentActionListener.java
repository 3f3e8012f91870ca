/*
 * Works as a one-argument Kotlin function that the detail screen calls with a comment id. Its
 * kind, fixed at construction, decides between sending a block request at once and storing the id
 * on the activity before a form is shown.
 */
package listeners;

import androidx.lifecycle.LiveData;

import app.renmerio.ObserverWrapper;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A comment's menu on a post's detail screen, handed the comment's id: 0 blocks the comment, 1
 * opens the report form for it.
 */
public final class CommentActionListener extends Lambda implements Function1 {
    public final PostsDetailActivity activity;
    public final int kind;

    public CommentActionListener(PostsDetailActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        PostsDetailActivity activity = this.activity;
        if (kind == 0) {
            // The block is sent as a report whose reason is the literal text "NULL". Its LiveData
            // result is observed with the activity as lifecycle owner, so ReportActionListener
            // kind 2 shows "Successfully blocked" and, because the type is "Comment", calls
            // setupObservers.
            LiveData result = activity.viewModel.reportComment(activity, (Integer) id, "NULL");
            result.observe(activity, new ObserverWrapper(8, new ReportActionListener(activity, "Comment", 2)));
        } else {
            // Any kind other than 0 takes this path; type and id are stored on the activity before
            // showReportForm runs.
            activity.reportType = "Comment";
            activity.reportedId = (Integer) id;
            activity.showReportForm("Comment");
        }
        return Unit.INSTANCE;
    }
}
