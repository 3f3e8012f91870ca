/*
 * Observes a post-detail request's result and shows a toast either way; only success re-runs the
 * activity's setupObservers.
 */
package postdetail;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.network2.ErrorResult;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.postsDetail.PostsDetailActivity;

import toast.ToastUtils;

/** The answer to a comment posted on a post's detail screen: a toast and the comments reloaded. */
public final class PostsObserver implements Observer {
    public final PostsDetailActivity activity;
    public final int kind;

    public PostsObserver(PostsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Success's response is cast to BaseResponse, so any other response type throws; values
        // that are neither Success2 nor ErrorResult are ignored.
        if (value instanceof Success2) {
            ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) value).response).getMessage(), 0, 1).show();
            activity.setupObservers();
        } else if (value instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) value).exception, 0, 3).show();
        }
    }
}
