/*
 * Handles the two news streams of NewsFragment, with the index chosen at construction. Index 0
 * takes a PagedList: it stops the shimmer, shows the list, shows the title text only to users who
 * are not logged in, and hands the list to the fragment's adapter. Other indexes take a Boolean
 * empty flag: true hides the list and title and shows the subtitle, and false shows the list and
 * hides the subtitle.
 */
package app.news;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class NewsObserver implements Observer {
    public final NewsFragment fragment;
    // 0 observes the news list, otherwise the empty-state flag.
    public final int index;

    public NewsObserver(NewsFragment newsFragment, int index) {
        this.index = index;
        this.fragment = newsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (index) {
            case 0: {
                PagedList pagedItems = (PagedList) obj;
                fragment.getBinding().shimmerLayout.stopShimmer();
                fragment.getBinding().listRecycler.setVisibility(0);
                fragment.getBinding().shimmerLayout.setVisibility(8);
                // A null login flag counts as logged out, so the title text is shown.
                if (Intrinsics.areEqual(fragment.isLoggedIn, Boolean.TRUE)) {
                    fragment.getBinding().titleText.setVisibility(8);
                } else {
                    fragment.getBinding().titleText.setVisibility(0);
                }
                PagedListAdapter adapter = fragment.adapter;
                // The adapter is null when the fragment had no activity at its last resume; the
                // page is then dropped.
                if (adapter != null) {
                    adapter.submitList(pagedItems);
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // A null flag throws a NullPointerException here, before any view changes.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                View hiddenView;
                if (bool.booleanValue()) {
                    fragment.getBinding().listRecycler.setVisibility(8);
                    fragment.getBinding().subtitleText.setVisibility(0);
                    hiddenView = fragment.getBinding().titleText;
                } else {
                    fragment.getBinding().listRecycler.setVisibility(0);
                    hiddenView = fragment.getBinding().subtitleText;
                }
                // Both cases finish here: the title when the list is empty, the subtitle
                // otherwise.
                hiddenView.setVisibility(8);
                return;
            }
        }
    }
}
