/*
 * Inflates activity_soil_testing and keeps its top LinearLayout plus three views in final fields,
 * built only through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;

/** View binding of activity_soil_testing: the plans screen's banners and plan list. */
public final class ActivitySoilTestingBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    /**
     * The banners and the plans sit in two separate scrolling views, a ViewPager2 and a
     * RecyclerView, and each needs its own adapter.
     */
    public final ViewPager2 bannerPager;
    public final RecyclerView planList;

    private ActivitySoilTestingBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.bannerPager = root.findViewById(R.id.bannerPager);
        this.planList = root.findViewById(R.id.planList);
    }

    public static ActivitySoilTestingBinding inflate(LayoutInflater inflater) {
        // Returns with the root detached; attaching it is the caller's step.
        return new ActivitySoilTestingBinding(inflater.inflate(R.layout.activity_soil_testing, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
