package app.ui.binding;

import android.view.View;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The news screen's title bar and tabs as its search handlers read them (ClickHandler kind 28 opens
 * the search box; the search reads the selected tab): the search box, its close button, the title,
 * the search, bookmark and favourite buttons, and the category tabs.
 */
public final class NewsBinding {
    public final View searchLayout;
    public final View closeSearchButton;
    public final View titleText;
    public final View searchButton;
    public final View bookmarkButton;
    public final View filterButton;
    public final TabLayout tabLayout;

    public NewsBinding(View root) {
        this.searchLayout = root.findViewById(R.id.laySearch);
        this.closeSearchButton = root.findViewById(R.id.imgClose);
        this.titleText = root.findViewById(R.id.toolbar);
        this.searchButton = root.findViewById(R.id.imgSearch);
        this.bookmarkButton = root.findViewById(R.id.imgBookmark);
        this.filterButton = root.findViewById(R.id.imgFavourite);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }
}
