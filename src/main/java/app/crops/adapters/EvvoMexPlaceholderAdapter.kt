/*
 * Shows placeholder rows for the soil-test list. The row count and each row's view come from a
 * SkeletonAdapter over layout_soil_test_cell.
 */
package app.crops.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ShimmerViewHolder
import app.common.SkeletonAdapter
import com.criyagen.R

/** Placeholder rows of the soil-test list (layout_soil_test_cell) while the farmer's tests load. */
class EvvoMexPlaceholderAdapter(val context: Context) : RecyclerView.Adapter<ShimmerViewHolder>() {
    private val rows = SkeletonAdapter(R.layout.layout_soil_test_cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun getItemCount(): Int = rows.itemCount

    /**
     * Left empty because a placeholder row has no data to bind.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
    }
}
