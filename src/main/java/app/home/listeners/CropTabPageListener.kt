/*
 * Marks the newly shown crop tab as selected when the pager changes page, by rebuilding the tab
 * adapter's list from copies and redrawing all of it.
 */
package app.home.listeners

import androidx.viewpager2.widget.ViewPager2
import com.zallalia.ui.dashboard.home.HomeFragment
import app.cpr.MyCrop

class CropTabPageListener : ViewPager2.OnPageChangeCallback {
    private val fragment: HomeFragment
    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val elements = mutableListOf<MyCrop>()
        for(element in fragment.myCropsTabsAdapter.items)
            elements.add((element as MyCrop).copy())

        // Only the copy at position is set selected here; the adapter must hold more than position
        // items, or this indexing throws.
        elements[position].selected = true
        fragment.myCropsTabsAdapter.setItems(elements)
        fragment.myCropsTabsAdapter.notifyDataSetChanged()
    }


}
