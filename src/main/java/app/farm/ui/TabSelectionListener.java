package app.farm.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab listener that the category pagers register (kinds 3 saved blogs, 5 bookmarked news, 6
 * favourite news, 1 a visit's profile). Paging follows the tabs through the tab mediator, so a tab
 * change asks nothing more of it.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public TabSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
