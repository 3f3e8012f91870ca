package listeners;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Success2;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

/**
 * The answer to a report (kind 1) or a block (kind 2) from a post's detail screen: a toast naming
 * what was reported or blocked; a blocked or reported comment also reloads the comments.
 */
public final class ReportActionListener extends Lambda implements Function1 {
    public final PostsDetailActivity activity;
    public final String type;
    public final int kind;

    public ReportActionListener(PostsDetailActivity activity, String type, int kind) {
        super(1);
        this.activity = activity;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ApiResult result = (ApiResult) value;
        if (result instanceof Success2) {
            String what = type.toLowerCase(java.util.Locale.ROOT);
            ToastUtils.makeToast(activity, kind == 1 ? what + " reported successfully" : "Successfully blocked", 0, 1).show();
            if (type.equals("Comment")) {
                activity.setupObservers();
            }
        } else if (result instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) result).exception, 0, 3).show();
        }
        return Unit.INSTANCE;
    }
}
