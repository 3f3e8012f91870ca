/*
 * Observer for the two LiveData streams VideoFragment watches, with kind choosing the handler.
 * Kind 0 takes a PagedList for the adapter, and any other value takes the empty-list flag. Both
 * handlers change child views through the fragment's binding, so the binding and adapter must be
 * set before any value arrives.
 */
package app.video;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoObserver implements Observer {
    public final int kind;

    public final VideoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PagedList calendarEvent = (PagedList) obj;
                int i = VideoFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Throws if the fragment has no adapter yet.
                PagedListAdapter videoAdapter = this.fragment.videoAdapter;
                if (videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                    throw null;
                }
                videoAdapter.submitList(calendarEvent);
                boolean loggedIn = Intrinsics.areEqual(this.fragment.isLoggedIn, Boolean.TRUE);
                TextView textView = (TextView) this.fragment.getBinding().firstChild;
                // 0 is View.VISIBLE and 8 is View.GONE. The first child shows only when isLoggedIn
                // is not TRUE, which includes when it is null.
                textView.setVisibility(!(loggedIn) ? 0 : 8);
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int i = VideoFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null flag throws here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // When the list is empty, only the second child shows. When it is not empty, the
                // list shows and the second child hides, while the first child keeps the
                // visibility set by the list handler.
                if (bool.booleanValue()) {
                    ((RecyclerView) this.fragment.getBinding().thirdChild).setVisibility(8);
                    ((TextView) this.fragment.getBinding().secondChild).setVisibility(0);
                    ((TextView) this.fragment.getBinding().firstChild).setVisibility(8);
                    return;
                } else {
                    ((RecyclerView) this.fragment.getBinding().thirdChild).setVisibility(0);
                    ((TextView) this.fragment.getBinding().secondChild).setVisibility(8);
                    return;
                }
            }
        }
    }

    public VideoObserver(VideoFragment videoFragment, int i) {
        this.kind = i;
        this.fragment = videoFragment;
    }
}
