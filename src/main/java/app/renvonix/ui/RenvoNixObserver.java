/*
 * Handles LiveData updates for RenvoNixFragment, with the id fixed at construction deciding what
 * each value means: 0 expects a PagedList of news, and any other id a Boolean empty flag.
 */
package app.renvonix.ui;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RenvoNixObserver implements Observer {
    public final int id;
    public final RenvoNixFragment fragment;

    public RenvoNixObserver(RenvoNixFragment renvoNixFragment, int i) {
        this.id = i;
        this.fragment = renvoNixFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.id;
        RenvoNixFragment renvoNixFragment = this.fragment;
        switch (i2) {
            case 0:
                PagedList calendarEvent = (PagedList) obj;

                int i3 = RenvoNixFragment.stable;
                Intrinsics.checkNotNullParameter(renvoNixFragment, "this$0");
                // Ends the loading placeholder and shows the list, then submits the page to the
                // adapter, which is null only when the fragment had no activity.
                renvoNixFragment.getBinding().shimmerLayout.stopShimmer();
                renvoNixFragment.getBinding().listRecycler.setVisibility(0);
                renvoNixFragment.getBinding().shimmerLayout.setVisibility(8);
                PagedListAdapter pagedItemAdapter = renvoNixFragment.adapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(calendarEvent);
                }
                break;
            default:
                Boolean bool2 = (Boolean) obj;

                int i4 = RenvoNixFragment.stable;
                Intrinsics.checkNotNullParameter(renvoNixFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // A null flag fails the Intrinsics check; false shows the list and hides
                // titleText, true does the reverse, so an empty result shows the message even
                // after case 0 showed the list.
                if (!bool2.booleanValue()) {
                    renvoNixFragment.getBinding().listRecycler.setVisibility(0);
                    renvoNixFragment.getBinding().titleText.setVisibility(8);
                    break;
                } else {
                    renvoNixFragment.getBinding().listRecycler.setVisibility(8);
                    renvoNixFragment.getBinding().titleText.setVisibility(0);
                    break;
                }
        }
    }
}
