/*
 * Inflates activity_news and keeps its title bar, search box, tab and pager views in final fields
 * for the news screen; getRoot returns the LinearLayout that the caller sets as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of activity_news: the title bar with its search box, bookmark and favourite buttons, the category tabs and pages. */
public final class ActivityNewsBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextView toolbar;
    public final ImageView imgSearch;
    public final ImageView imgBookmark;
    public final ImageView imgFavourite;
    public final LinearLayout laySearch;
    public final EditText edtSearch;
    public final ImageView imgClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityNewsBinding(View root) {
        // The layout's top view must be a LinearLayout; any other type throws ClassCastException
        // here, before any lookup.
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.imgSearch = root.findViewById(R.id.imgSearch);
        this.imgBookmark = root.findViewById(R.id.imgBookmark);
        this.imgFavourite = root.findViewById(R.id.imgFavourite);
        this.laySearch = root.findViewById(R.id.laySearch);
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.imgClose = root.findViewById(R.id.imgClose);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityNewsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and never attached here, so the caller must add the tree or set
        // it as content; the layout's root layout params are not applied.
        return new ActivityNewsBinding(inflater.inflate(R.layout.activity_news, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
