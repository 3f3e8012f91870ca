/*
 * Reacts to LiveData updates for the bookmarked posts screen, taking its branch from the action
 * number fixed at construction. Action 0 pushes a new PagedList into the activity's adapter, and
 * action 1 switches between the list and the empty-state text. Any other value handles the result
 * of a bookmarkPost request, which ReportActionHandler observes with action 2.
 */
package app.bookmarks.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkedPostsObserver implements Observer {
    /**
     * Values other than 0 and 1 all take the request-result branch.
     */
    public final int action;
    public final BookmarkedPostsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        BookmarkedPostsActivity bookmarkedPostsActivity = this.activity;
        switch (i) {
            case 0:
                PagedList calendarEvent = (PagedList) obj;
                int reuquestCode = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                // postAdapter must be set before the first paged list arrives. If it is not, this
                // throws Kotlin's uninitialized-property exception rather than dropping the list.
                PagedListAdapter pagedItemAdapter = bookmarkedPostsActivity.postAdapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(calendarEvent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("postAdapter");
                    throw null;
                }
            case 1:
                Boolean isEmpty = (Boolean) obj;
                int reuquestCode2 = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isEmpty, "it");
                // true hides the RecyclerView and shows titleText as the empty message, and false
                // does the reverse, so after each update one of the two is visible.
                if (isEmpty.booleanValue()) {
                    bookmarkedPostsActivity.getBinding().recyclerView.setVisibility(View.GONE);
                    bookmarkedPostsActivity.getBinding().titleText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    bookmarkedPostsActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    bookmarkedPostsActivity.getBinding().titleText.setVisibility(View.GONE);
                    return;
                }
            default:
                ApiResult apiResult = (ApiResult) obj;
                int reuquestCode3 = BookmarkedPostsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookmarkedPostsActivity, "this$0");
                // On success the server's message is shown and loadPosts(null) reloads the list so
                // the change appears. An error shows the exception text with style 3. Loading, or
                // any other result, changes nothing.
                if (apiResult instanceof Success2) {
                    ToastUtils.makeToast(bookmarkedPostsActivity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
                    bookmarkedPostsActivity.loadPosts(null);
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(bookmarkedPostsActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    return;
                } else {
                    boolean areEqual = Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                    return;
                }
        }
    }

    public BookmarkedPostsObserver(BookmarkedPostsActivity bookmarkedPostsActivity, int i) {
        this.action = i;
        this.activity = bookmarkedPostsActivity;
    }
}
