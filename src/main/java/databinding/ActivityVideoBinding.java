/*
 * Wraps activity_video's views for the video screen: the one inflate method builds the tree with
 * no parent, and the private constructor finds the title bar, search, tab and pager views by id
 * once.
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

/** View binding of activity_video: the title bar with its search box, the category tabs and pages. */
public final class ActivityVideoBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final TextView toolbar;
    public final ImageView imgSearch;
    public final LinearLayout laySearch;
    public final EditText edtSearch;
    public final ImageView imgClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityVideoBinding(View root) {
        // A top view that is not a LinearLayout fails this cast with ClassCastException.
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.imgSearch = root.findViewById(R.id.imgSearch);
        this.laySearch = root.findViewById(R.id.laySearch);
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.imgClose = root.findViewById(R.id.imgClose);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the tree, and the layout's root layout params
        // are ignored until then.
        return new ActivityVideoBinding(inflater.inflate(R.layout.activity_video, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
