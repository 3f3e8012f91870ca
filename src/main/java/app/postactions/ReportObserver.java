/*
 * Observes two LiveData streams for FavouredPostsActivity, choosing the handling by the mode given
 * at construction. Mode 0 receives paged posts, and any other mode receives a Boolean that swaps
 * the content and state layouts.
 */
package app.postactions;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.zallalia.ui.postsFavored.FavouredPostsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportObserver implements Observer {
    public final int mode;
    public final FavouredPostsActivity activity;

    public final void onChanged(Object obj) {
        int i = mode;
        FavouredPostsActivity activity = this.activity;
        Object it = obj;
        switch (i) {
            case 0:
                // The page goes to the activity's postAdapter, which must be set before the first
                // page arrives; otherwise the call throws UninitializedPropertyAccessException.
                PagedList pagedList = (PagedList) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter postAdapter = activity.postAdapter;
                if (postAdapter != null) {
                    postAdapter.submitList(pagedList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("postAdapter");
                    throw null;
                }
            default:
                // true hides the content and shows the state layout, and false does the reverse. A
                // null value fails the not-null check and throws.
                Boolean value = (Boolean) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value.booleanValue()) {
                    activity.getBinding().contentLayout.setVisibility(View.GONE);
                    activity.getBinding().stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
                activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
                activity.getBinding().stateLayout.setVisibility(View.GONE);
                return;
        }
    }

    public ReportObserver(FavouredPostsActivity favouredPostsActivity, int i) {
        this.mode = i;
        this.activity = favouredPostsActivity;
    }
}
