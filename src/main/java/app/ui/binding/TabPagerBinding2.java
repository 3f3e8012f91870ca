package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Built only through the constructor that takes an int, whose value is dropped. All four fields
 * are fixed once set.
 */
public final class TabPagerBinding2 {

    public final ConstraintLayout root;

    public final ImageView image;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    // The last argument only tells the layouts apart; it is not stored.
    public TabPagerBinding2(ConstraintLayout root, ImageView image, TabLayout tabs,
            ViewPager2 pager, int variant) {
        this.root = root;
        this.image = image;
        this.tabs = tabs;
        this.pager = pager;
    }
}
