/*
 * Reacts to LiveData values for the comment screen, with the value type fixed by the action number
 * given at construction. Action 0 hands each new PagedList of comments to the activity's
 * postCommentsAdapter. Action 1 swaps the content and progress views on a loading flag. Any other
 * action handles an ApiResult from a comment request, where a success shows the server's message
 * and calls loadComments so the list is fetched again.
 */
package app.comments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.postsComments.CommentActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommentObserver implements Observer {
    // Selects what is observed: 0 = paged comments, 1 = loading flag, otherwise an API result.
    public final int action;
    public final CommentActivity activity;

    public CommentObserver(CommentActivity commentActivity, int action) {
        this.action = action;
        this.activity = commentActivity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                PagedList event = (PagedList) obj;
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter pagedItemAdapter = activity.postCommentsAdapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(event);
                    return;
                } else {
                    // The activity must assign postCommentsAdapter before this observer receives a
                    // list; otherwise this throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("postCommentsAdapter");
                    throw null;
                }
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag fails here with an exception naming "it", before the value is
                // unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true hides the content and shows the progress view, and false does the reverse.
                // After each value, exactly one of the two views is visible.
                if (bool.booleanValue()) {
                    activity.getBinding().contentView.setVisibility(View.GONE);
                    activity.getBinding().progressView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.getBinding().contentView.setVisibility(View.VISIBLE);
                    activity.getBinding().progressView.setVisibility(View.GONE);
                    return;
                }
            }
            default: {
                ApiResult apiResult = (ApiResult) obj;
                CommentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result matches neither instanceof check and falls through to the last
                // branch.
                if (apiResult instanceof Success2) {
                    ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
                    activity.loadComments();
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    return;
                } else {
                    // Loading, and any other result, changes nothing, because the comparison's
                    // result is not used.
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                    return;
                }
            }
        }
    }
}
