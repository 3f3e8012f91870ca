/*
 * Fills a RecyclerView with a fixed eight placeholder rows. Each holder wraps a shimmer container
 * with the given row layout inflated inside it, and the shimmer starts when the holder is created
 * because binding does nothing.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ColorStateListReader
import com.criyagen.R
import com.facebook.shimmer.ShimmerFrameLayout

class SkeletonAdapter(private val layoutRes: Int) : RecyclerView.Adapter<ShimmerViewHolder>() {

    private val count = 8

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val shimmerLayout = inflater.inflate(
            R.layout.skelton,
            parent,
            false
        ) as ShimmerFrameLayout

        // With attachToRoot true, inflate returns the root, so contentGroup is the shimmer layout
        // holding the row, not the row view alone.
        val contentGroup = inflater.inflate(layoutRes, shimmerLayout, true) as ViewGroup

        ColorStateListReader.prepareSkeleton(context, contentGroup)
        shimmerLayout.startShimmer()

        return ShimmerViewHolder(shimmerLayout)
    }

    override fun getItemCount(): Int = count

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        // no data binding for skeleton
    }
}
