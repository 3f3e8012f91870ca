/*
 * Applies the blog Repository's two LiveData streams to FavBlogFragment's views. Index 0 takes
 * each PagedList, hides the shimmer and hands the list to the adapter; any other index takes the
 * empty flag and swaps the list for the empty view. Both write recyclerView's visibility, so
 * whichever arrives last decides it.
 */
package app.ui.favblog;

import android.view.View;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

public final class FavBlogObserver implements Observer {
    public final int index;
    public final FavBlogFragment fragment;

    public FavBlogObserver(FavBlogFragment favBlogFragment, int index) {
        this.index = index;
        this.fragment = favBlogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int index = this.index;
        FavBlogFragment favBlogFragment = this.fragment;
        switch (index) {
            case 0:
                PagedList pageData = (PagedList) obj;
                int ignoredId = FavBlogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(favBlogFragment, "this$0");
                favBlogFragment.getBinding().shimmerLayout.stopShimmer();
                favBlogFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                favBlogFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                PagedListAdapter pageAdapter = favBlogFragment.adapter;
                if (pageAdapter != null) {
                    // With no adapter the list is dropped, but the shimmer has still been hidden.
                    pageAdapter.submitList(pageData);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int ignoredId2 = FavBlogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(favBlogFragment, "this$0");
                // A null flag fails here.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    favBlogFragment.getBinding().recyclerView.setVisibility(View.GONE);
                    favBlogFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    favBlogFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    favBlogFragment.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
