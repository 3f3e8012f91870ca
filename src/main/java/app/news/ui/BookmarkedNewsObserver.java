/*
 * Routes one LiveData callback to the fragment's views, with the constructor's type choosing the
 * role: type 0 takes a paged news list, ends the shimmer and hands the page to the adapter, while
 * any other type takes a flag that switches between the list and the titleText view. It reads the
 * fragment's binding and newsAdapter fields directly, so it only works once onCreateView has set
 * the binding.
 */
package app.news.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkedNewsObserver implements Observer<Object> {

    public final int type;
    public final BookmarkedNewsFragment fragment;

    public BookmarkedNewsObserver(BookmarkedNewsFragment bookmarkedNewsFragment, int type) {
        this.type = type;
        this.fragment = bookmarkedNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        BookmarkedNewsFragment bookmarkedNewsFragment = this.fragment;
        // Type 0 expects a PagedList page for the adapter, and any other type expects a
        // Boolean. A value of the wrong class throws ClassCastException at the cast.
        switch (type) {
            case 0:
                PagedList calendarEvent = (PagedList) obj;
                int defaultId = BookmarkedNewsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(bookmarkedNewsFragment, "this$0");
                // Every page, including an empty one, ends the loading state by stopping and
                // hiding the shimmer and showing the list.
                bookmarkedNewsFragment.getBinding().shimmerLayout.stopShimmer();
                bookmarkedNewsFragment.getBinding().listRecycler.setVisibility(View.VISIBLE);
                bookmarkedNewsFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                PagedListAdapter pagedItemAdapter = bookmarkedNewsFragment.newsAdapter;
                // The adapter is absent when the fragment had no activity at creation; the page is
                // then ignored.
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(calendarEvent);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int defaultIdValue = BookmarkedNewsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(bookmarkedNewsFragment, "this$0");
                // A null flag fails here with a NullPointerException instead of being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true hides the list and shows titleText; false shows the list and hides
                // titleText.
                if (bool.booleanValue()) {
                    bookmarkedNewsFragment.getBinding().listRecycler.setVisibility(View.GONE);
                    bookmarkedNewsFragment.getBinding().titleText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    bookmarkedNewsFragment.getBinding().listRecycler.setVisibility(View.VISIBLE);
                    bookmarkedNewsFragment.getBinding().titleText.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
