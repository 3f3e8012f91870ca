package app.cart3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.SkeletonAdapter

/**
 * Shows shimmering placeholder rows in a list until its data arrives: itemLayout is the row
 * layout to imitate.
 */
class Skeletons private constructor(val context: Context) {
    var itemLayout: Int = 0

    fun show(list: RecyclerView) {
        list.adapter = SkeletonAdapter(itemLayout)
    }

    companion object {
        @JvmStatic
        fun of(context: Context): Skeletons = Skeletons(context)
    }
}
