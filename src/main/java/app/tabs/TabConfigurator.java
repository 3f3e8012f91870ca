package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tabs under a post's media pager (bookmarked posts 17, liked posts 18, a post's detail): one
 * untitled tab per page, a dot that follows the page.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public TabConfigurator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public TabConfigurator(Object owner) {
        this(0, owner);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
