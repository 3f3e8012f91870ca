/*
 * Turns the result of a news detail request into a toast. A success shows the message from the
 * response body, and an error shows the error's text. Any other result, such as loading, shows
 * nothing. Both caseId branches run identical code.
 */
package detail;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

public final class ResponseToastObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 takes the first, any other value the second.
     */
    public final int caseId;
    public final NewsDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Casts without a check, so only ApiResult values may be posted to the observed data.
        ApiResult result = (ApiResult) obj;
        Loading loading2 = Loading.INSTANCE;
        int i = this.caseId;
        NewsDetailsActivity newsDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity, "this$0");
                if (result instanceof Success2) {
                    // Takes a successful response body to be a BaseResponse; any other type throws
                    // ClassCastException.
                    String message = ((BaseResponse) ((Success2) result).response).getMessage();
                    ToastUtils.makeToast(newsDetailsActivity, message, 0, 1).show();
                } else if (result instanceof ErrorResult) {
                    String message2 = ((ErrorResult) result).exception;
                    ToastUtils.makeToast(newsDetailsActivity, message2, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result, loading2);
                }
                return;
            default:
                int i3 = NewsDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(newsDetailsActivity, "this$0");
                if (result instanceof Success2) {
                    String message3 = ((BaseResponse) ((Success2) result).response).getMessage();
                    ToastUtils.makeToast(newsDetailsActivity, message3, 0, 1).show();
                } else if (result instanceof ErrorResult) {
                    String message4 = ((ErrorResult) result).exception;
                    ToastUtils.makeToast(newsDetailsActivity, message4, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result, loading2);
                }
                return;
        }
    }

    public ResponseToastObserver(NewsDetailsActivity newsDetailsActivity, int i) {
        this.caseId = i;
        this.activity = newsDetailsActivity;
    }
}
