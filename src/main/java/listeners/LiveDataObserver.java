package listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.zallalia.ui.postsDetail.PostsDetailActivity;

/**
 * The comments of a post's detail screen: 1 hands the pages to the comment list, 2 hides the list
 * while there are none.
 */
public final class LiveDataObserver implements Observer {
    public final PostsDetailActivity activity;
    public final int kind;

    public LiveDataObserver(PostsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            activity.postCommentsAdapter.submitList((PagedList) value);
        } else {
            activity.binding.recyclerList.setVisibility(Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE);
        }
    }
}
