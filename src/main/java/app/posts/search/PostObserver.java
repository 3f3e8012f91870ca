/*
 * Receives LiveData updates for the post screen, with the kind choosing how the value is read.
 * Kind 0 takes a paged list and hands it to the activity's post adapter. Every other kind takes an
 * API result from a favourite or bookmark request and turns it into a toast. Branch 1 and the
 * default branch are identical, so kinds 1 and 2 behave the same.
 */
package app.posts.search;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.posts.PostActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PostObserver implements Observer {
    public final int kind;
    public final PostActivity activity;

    public PostObserver(PostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Loading loading = Loading.INSTANCE;
        PostActivity postActivity = this.activity;
        String response = null;
        switch (kind) {
            case 0: {
                PagedList pagedList = (PagedList) obj;
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                PagedListAdapter apiViewModel = postActivity.postAdapter;
                // postAdapter must be set before the first page arrives; a null adapter throws
                // instead of dropping the list.
                if (apiViewModel != null) {
                    apiViewModel.submitList(pagedList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("postAdapter");
                    throw null;
                }
            }
            case 1: {
                ApiResult result = (ApiResult) obj;
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                if (result instanceof Success2) {
                    // The success payload is cast to BaseResponse, so a reply of any other type
                    // fails with ClassCastException. Its message is toasted below with final
                    // argument 1.
                    response = ((BaseResponse) ((Success2) result).response).getMessage();
                } else {
                    if (result instanceof ErrorResult) {
                        // Errors toast the exception with final argument 3 and return before the
                        // success toast.
                        ToastUtils.makeToast(postActivity, ((ErrorResult) result).exception, 0, 3).show();
                        return;
                    }
                    // A Loading result, or any other unmatched result, shows nothing, and the
                    // comparison result is discarded.
                    Intrinsics.areEqual(result, loading);
                    return;
                }
                ToastUtils.makeToast(postActivity, response, 0, 1).show();
                return;
            }
            default: {
                ApiResult result = (ApiResult) obj;
                int marker = PostActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                if (result instanceof Success2) {
                    response = ((BaseResponse) ((Success2) result).response).getMessage();
                } else {
                    if (result instanceof ErrorResult) {
                        ToastUtils.makeToast(postActivity, ((ErrorResult) result).exception, 0, 3).show();
                        return;
                    }
                    Intrinsics.areEqual(result, loading);
                    return;
                }
                ToastUtils.makeToast(postActivity, response, 0, 1).show();
                return;
            }
        }
    }
}
