/*
 * Turns the reply to a report or block request into feedback on the screen, as a one-argument
 * callback holding the activity and a message chosen by the caller. invoke casts its argument to
 * an API result and passes it to handleResult, and both kinds take the same path. A success
 * refreshes the post list before the message appears. An error toasts its exception, and a loading
 * state does nothing.
 */
package app.posts.search;

import com.zallalia.ui.posts.PostActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final PostActivity activity;
    /**
     * Shown only on success. Callers pass texts such as "Successfully blocked" or "user reported
     * successfully".
     */
    public final String message;

    public ReportResultHandler(PostActivity activity, String message, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    public final void handleResult(ApiResult apiResult) {
        int kind = this.kind;
        Loading loading = Loading.INSTANCE;
        PostActivity postActivity = this.activity;
        String text = this.message;
        switch (kind) {
            case 0: {
                if (apiResult instanceof Success2) {
                    int marker = PostActivity.INIT_MARKER;
                    // On success the posts are reloaded with loadPosts(null), and then the
                    // fixed message is toasted.
                    postActivity.loadPosts(null);
                } else {
                    if (apiResult instanceof ErrorResult) {
                        // Errors return early, so no reload happens and the caller's message is
                        // not shown.
                        ToastUtils.makeToast(postActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    }
                    // Loading and any other result show nothing, and the comparison result is not
                    // used.
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
                ToastUtils.makeToast(postActivity, text, 0, 1).show();
                return;
            }
            default: {
                if (apiResult instanceof Success2) {
                    int marker = PostActivity.INIT_MARKER;
                    postActivity.loadPosts(null);
                } else {
                    if (apiResult instanceof ErrorResult) {
                        ToastUtils.makeToast(postActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    }
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
                ToastUtils.makeToast(postActivity, text, 0, 1).show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ApiResult fails with ClassCastException here, before
        // handleResult runs.
        ApiResult apiResult = (ApiResult) obj;
        switch (this.kind) {
            case 0:
                handleResult(apiResult);
                return Unit.INSTANCE;
            default:
                handleResult(apiResult);
                return Unit.INSTANCE;
        }
    }
}
