/*
 * Uses a shimmer layout as the whole row view and keeps no binding or other fields.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(ShimmerFrameLayout shimmerFrameLayout) {
        super(shimmerFrameLayout);
    }
}
