/*
 * Feeds a ViewPager2 a fixed number of pages, each a new MyCropItemFragment whose arguments carry
 * its page index under the key position. The page count never changes after construction.
 */
package app.home.listeners;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

public final class CropPagerAdapter extends FragmentStateAdapter {
    public final int itemCount;

    public CropPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int itemCount) {
        super(fragmentManager, lifecycle);
        this.itemCount = itemCount;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new MyCropItemFragment();
        // CropResultHandler reads this key back through requireArguments to pick the page's crop
        // from the list.
        Pair[] pairArray = new Pair[] {new Pair("position", Integer.valueOf(position))};
        fragment.setArguments(BundleKt.bundleOf(pairArray));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }
}
