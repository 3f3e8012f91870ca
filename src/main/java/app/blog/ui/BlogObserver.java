/*
 * LiveData observer bound to a BlogFragment that updates the fragment's views from the
 * Repository's blog list and empty-state values. Kind chooses which value type onChanged expects.
 */
package app.blog.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BlogObserver implements Observer {
    // 0: blog list, otherwise: empty state
    public final int kind;
    public final BlogFragment fragment;

    public BlogObserver(BlogFragment blogFragment, int i2) {
        this.kind = i2;
        this.fragment = blogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        BlogFragment blogFragment = this.fragment;
        switch (i2) {
            case 0:
                // Kind 0 expects a PagedList. The first delivery ends the loading state and shows
                // the list. titleText is shown only to logged-out users, with a null flag counting
                // as logged out. The list is submitted only if onResume managed to create an
                // adapter.
                PagedList calendarEvent = (PagedList) obj;
                int i3 = BlogFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(blogFragment, "this$0");
                blogFragment.binding().shimmerLayout.stopShimmer();
                blogFragment.binding().listRecycler.setVisibility(0);
                blogFragment.binding().shimmerLayout.setVisibility(8);
                if (Intrinsics.areEqual(blogFragment.isLoggedIn, Boolean.TRUE)) {
                    blogFragment.binding().titleText.setVisibility(8);
                } else {
                    blogFragment.binding().titleText.setVisibility(0);
                }
                PagedListAdapter pagedItemAdapter = blogFragment.adapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(calendarEvent);
                    return;
                }
                return;
            default:
                // Kind 1 expects a non-null Boolean. True hides the list, shows subtitleText and
                // hides titleText. False shows the list and hides subtitleText, leaving titleText
                // as kind 0 set it.
                Boolean bool = (Boolean) obj;
                int i4 = BlogFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(blogFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                View textView;
                if (bool.booleanValue()) {
                    blogFragment.binding().listRecycler.setVisibility(8);
                    blogFragment.binding().subtitleText.setVisibility(0);
                    textView = blogFragment.binding().titleText;
                } else {
                    blogFragment.binding().listRecycler.setVisibility(0);
                    textView = blogFragment.binding().subtitleText;
                }
                // textView holds whichever view the branch chose to hide, so this one call covers
                // both cases.
                textView.setVisibility(8);
                return;
        }
    }
}
