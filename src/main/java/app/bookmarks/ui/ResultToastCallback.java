/*
 * A Function1 that turns the ApiResult of a report request into a toast on the bookmarked posts
 * screen. Success reloads the list with loadPosts(null) and shows the message given at
 * construction, while an error shows the exception text instead. Loading and any other result show
 * nothing. Both action values run the same steps.
 */
package app.bookmarks.ui;

import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultToastCallback extends Lambda implements Function1 {
    public final int action;
    public final BookmarkedPostsActivity activity;
    public final String message;

    public final void handleResult(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        int i = this.action;
        String text = this.message;
        BookmarkedPostsActivity bookmarkedPostsActivity = this.activity;
        // Style 1 is kept for success and becomes 3 for errors, the same split
        // BookmarkedPostsObserver uses.
        int toastType = 1;
        switch (i) {
            case 0:
                if (!(apiResult instanceof Success2)) {
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    text = ((ErrorResult) apiResult).exception;
                    toastType = 3;
                } else {
                    int requestCode = BookmarkedPostsActivity.REQUEST_CODE;
                    // For example, a success built with "post reported successfully" reloads the
                    // list and then toasts that text with style 1.
                    bookmarkedPostsActivity.loadPosts(null);
                }
                ToastUtils.makeToast(bookmarkedPostsActivity, text, 0, toastType).show();
                return;
            default:
                if (!(apiResult instanceof Success2)) {
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    // The fixed message is replaced, so an error toasts only the exception text.
                    text = ((ErrorResult) apiResult).exception;
                    toastType = 3;
                } else {
                    int requestCode2 = BookmarkedPostsActivity.REQUEST_CODE;
                    bookmarkedPostsActivity.loadPosts(null);
                }
                ToastUtils.makeToast(bookmarkedPostsActivity, text, 0, toastType).show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be an ApiResult, or the cast fails.
        handleResult((ApiResult) obj);
        return unit;
    }

    public ResultToastCallback(BookmarkedPostsActivity bookmarkedPostsActivity, String str, int i) {
        super(1);
        this.action = i;
        this.activity = bookmarkedPostsActivity;
        this.message = str;
    }
}
