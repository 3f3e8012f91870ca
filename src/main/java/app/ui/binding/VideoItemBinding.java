package app.ui.binding;

import android.view.View;

import com.criyagen.R;

/**
 * The video screen's title bar as its search-open handler reads it (ActionClickListener kind 14):
 * the search box, its close button, the search button and the title.
 */
public final class VideoItemBinding {
    public final View searchInput;
    public final View closeButton;
    public final View searchButton;
    public final View titleView;

    public VideoItemBinding(View root) {
        this.searchInput = root.findViewById(R.id.laySearch);
        this.closeButton = root.findViewById(R.id.imgClose);
        this.searchButton = root.findViewById(R.id.imgSearch);
        this.titleView = root.findViewById(R.id.toolbar);
    }
}
