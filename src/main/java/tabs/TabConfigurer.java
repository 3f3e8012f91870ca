package tabs;

import com.google.android.material.tabs.TabLayout;

/** Titles a tab by its page's position, as TabMediator asks when it links the tabs to a pager. */
public interface TabConfigurer {
    void configureTab(TabLayout.Tab tab, int position);
}
