/*
 * Function1 that turns a report request's ApiResult into feedback on FavouredPostsActivity. Kinds
 * 0 and 1 run identical code and differ only in the success message given at construction.
 */
package app.postactions;

import com.zallalia.ui.postsFavored.FavouredPostsActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportResultCallback extends Lambda implements Function1 {
    public final int kind;
    public final FavouredPostsActivity activity;
    public final String reportMessage;

    public ReportResultCallback(FavouredPostsActivity favouredPostsActivity, String str, int i) {
        super(1);
        this.kind = i;
        this.activity = favouredPostsActivity;
        this.reportMessage = str;
    }

    // Shows the outcome of a report request; loading states are ignored.
    public final void handleEvent(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        int toastType = 1;
        int i3 = this.kind;
        String message = this.reportMessage;
        FavouredPostsActivity favouredPostsActivity = this.activity;
        switch (i3) {
            case 0:
                // On success the posts reload with a null argument, and then the success message
                // shows with toast type 1.
                if (apiResult instanceof Success2) {
                    favouredPostsActivity.refreshPosts(null);
                } else {
                    // Any result that is neither a success nor an error, Loading included, returns
                    // without a toast.
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    // On error the toast shows the error's exception text, with toast type 3
                    // instead of 1.
                    message = ((ErrorResult) apiResult).exception;
                    toastType = 3;
                }
                ToastUtils.makeToast(favouredPostsActivity, message, 0, toastType).show();
                return;
            default:
                if (apiResult instanceof Success2) {
                    favouredPostsActivity.refreshPosts(null);
                } else {
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    message = ((ErrorResult) apiResult).exception;
                    toastType = 3;
                }
                ToastUtils.makeToast(favouredPostsActivity, message, 0, toastType).show();
                return;
        }
    }

    /**
     * The argument has to be an ApiResult, or the cast throws ClassCastException; every call
     * returns Unit.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleEvent((ApiResult) obj);
                return unit;
            default:
                handleEvent((ApiResult) obj);
                return unit;
        }
    }
}
