package binding;

import android.view.View;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The video screen's title bar and tabs as its search-close handler reads them (news ClickHandler
 * kind 15): the search box, its close and open buttons, the title and the category tabs.
 */
public final class TabsBinding {
    public final View searchField;
    public final View closeIcon;
    public final View searchIcon;
    public final View titleText;
    public final TabLayout tabLayout;

    public TabsBinding(View root) {
        this.searchField = root.findViewById(R.id.laySearch);
        this.closeIcon = root.findViewById(R.id.imgClose);
        this.searchIcon = root.findViewById(R.id.imgSearch);
        this.titleText = root.findViewById(R.id.toolbar);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }
}
