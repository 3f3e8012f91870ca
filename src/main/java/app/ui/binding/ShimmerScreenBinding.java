/*
 * Holds a scrolling screen's list, two texts and shimmer placeholder in final fields, each set
 * once from the constructor argument of the same name.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerScreenBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView listRecycler;
    public final TextView titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;

    /**
     * The arguments arrive in a different order from the field declarations but are matched to
     * fields by name.
     */
    public ShimmerScreenBinding(
            NestedScrollView scrollView,
            TextView titleText,
            TextView subtitleText,
            RecyclerView listRecycler,
            ShimmerFrameLayout shimmerLayout,
            int variant
    ) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listRecycler = listRecycler;
        this.shimmerLayout = shimmerLayout;
    }
}
