/*
 * One-argument function whose behavior is chosen by the action code fixed at construction, and
 * every path returns Unit. Action 0 receives a dynamic-link social meta tag builder and sets its
 * title from the activity's video name. Any other code receives an ApiResult. An error is logged
 * and its message shown as a toast, and a loading state does nothing. A success whose error code
 * is 0 clears the comment input, shows the server's message and reloads the comments for the
 * activity's current video.
 */
package app.comment;

import android.widget.EditText;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.firebase.dynamiclinks.DynamicLink;

import logging.Logger2;

import logging.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class VideoDetailCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final VideoDetailActivity activity;
    public final int action;

    public VideoDetailCallback(VideoDetailActivity videoDetailActivity, int i) {
        super(1);
        this.action = i;
        this.activity = videoDetailActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (i) {
            case 0:
                DynamicLink.SocialMetaTagParameters.Builder socialMetaTagBuilder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
                Intrinsics.checkNotNullParameter(socialMetaTagBuilder, "$this$socialMetaTagParameters");
                // String.valueOf turns a null video name into the text "null" rather than failing.
                socialMetaTagBuilder.setTitle(String.valueOf(videoDetailActivity.videoName));
                return unit;
            default:
                ApiResult apiResult = (ApiResult) obj;
                boolean z = apiResult instanceof Success2;
                if (!z) {
                    if (apiResult instanceof ErrorResult) {
                        Logger2 logger2 = LoggerHolder.logger;
                        // The field named exception holds the error message string that is logged
                        // and shown.
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[]{message};
                        logger2.getClass();
                        Logger2.log(args);
                        ToastUtils.makeToast(videoDetailActivity, message, 0, 3).show();
                        return unit;
                    }
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                    return unit;
                } else {
                    BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult).response;
                    Integer errorcode = baseResponse.getErrorcode();
                    // A null or non-zero error code ends here with no toast and no reload, so the
                    // input keeps its text.
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return unit;
                    }
                    ((EditText) videoDetailActivity.getBinding().commentInput).setText("");
                    ToastUtils.makeToast(videoDetailActivity, baseResponse.getMessage(), 0, 1).show();
                    // The reload runs only after the input is cleared and the toast is shown, and
                    // it uses the id of the activity's current video.
                    videoDetailActivity.loadComments(videoDetailActivity.getVideo().getId());
                    return unit;
                }
        }
    }
}
