package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Built only through the constructor that takes an int, whose value is dropped. All four fields
 * are fixed once set.
 */
public final class ActivitySavedContentBinding {

    public final ConstraintLayout root;

    public final ImageView image;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    // The last argument only tells the layouts apart; it is not stored.
    public ActivitySavedContentBinding(ConstraintLayout root, ImageView image, TabLayout tabs,
            ViewPager2 pager, int variant) {
        this.root = root;
        this.image = image;
        this.tabs = tabs;
        this.pager = pager;
    }

    /**
     * The saved-content screens (saved blogs, bookmarked news, favourite news): back button, title
     * (set to titleRes), category tabs and pages.
     */
    public static ActivitySavedContentBinding inflateSavedContent(android.view.LayoutInflater inflater, int titleRes) {
        android.view.View view = inflater.inflate(com.criyagen.R.layout.activity_saved_content, null, false);
        ((android.widget.TextView) view.findViewById(com.criyagen.R.id.txtTitle)).setText(titleRes);
        return new ActivitySavedContentBinding((ConstraintLayout) view, view.findViewById(com.criyagen.R.id.imgBack),
                view.findViewById(com.criyagen.R.id.tabs), view.findViewById(com.criyagen.R.id.pager), 0);
    }
}
