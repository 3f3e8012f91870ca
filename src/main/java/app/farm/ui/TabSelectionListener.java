package app.farm.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab listener that the category pagers register (kinds 3 saved blogs, 5 bookmarked news, 6
 * favourite news, 1 a visit's profile). Paging follows the tabs through the tab mediator; on a
 * visit's profile the bottom bar's action names the next step from the tab shown: from the crop
 * condition add an image, from the images add a prescription, from the products create the order
 * (VisitProfileClickListener 3 acts on these labels).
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
        if (kind == 1) ((com.zallalia.executive_UI.visit_profile.VisitProfileActivity) owner).getBinding().labelSecond
                .setText(new String[] {"ADD IMAGE", "CREATE ORDER", "ADD PRESCRIPTION"}[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
