/*
 * Holds a list screen's root, heading, list and shimmer placeholder. The root, list and heading
 * are exposed a second time under the names several list pages read.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView listRecycler;
    // The same views under the names the saved-blogs, bookmarked-news and favourite-news pages
    // read them by.
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public ShimmerListBinding(
            ConstraintLayout rootLayout,
            TextView titleText,
            RecyclerView listRecycler,
            ShimmerFrameLayout shimmerLayout,
            int variant
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listRecycler = listRecycler;
        this.shimmerLayout = shimmerLayout;
        this.root = rootLayout;
        this.recyclerView = listRecycler;
        // The heading text doubles as the empty-state view, so changing emptyView's text or
        // visibility changes titleText too.
        this.emptyView = titleText;
    }
}
