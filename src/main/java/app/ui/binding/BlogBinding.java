package app.ui.binding;

import android.view.View;

import com.criyagen.R;

/**
 * The blog screen's title bar as its search-open handler reads it (ClickHandler kind 16): the
 * search box, its close button, the title and the search and saved buttons.
 */
public final class BlogBinding {
    public final View searchLayout;
    public final View closeSearchButton;
    public final View titleText;
    public final View searchButton;
    public final View savedButton;

    public BlogBinding(View root) {
        this.searchLayout = root.findViewById(R.id.laySearch);
        this.closeSearchButton = root.findViewById(R.id.imgClose);
        this.titleText = root.findViewById(R.id.toolbar);
        this.searchButton = root.findViewById(R.id.imgSearch);
        this.savedButton = root.findViewById(R.id.imgSaved);
    }
}
