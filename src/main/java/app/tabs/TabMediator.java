/*
 * Wraps Material's TabLayoutMediator, built once per tab layout, pager and tab strategy; tabs
 * appear only after attach().
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator, under the name the crop condition screen uses. */
public final class TabMediator {
    private final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        // The pager needs its adapter set first, or the mediator throws IllegalStateException.
        mediator.attach();
    }
}
