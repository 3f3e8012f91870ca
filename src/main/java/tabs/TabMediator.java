package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Links a tab bar to a pager (Material's TabLayoutMediator); configurer titles each tab. */
public final class TabMediator {
    public final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, final TabConfigurer configurer) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                configurer.configureTab(tab, position);
            }
        });
    }

    public void attach() {
        mediator.attach();
    }
}
