/*
 * Wraps the soil testing plan list's views: inflate builds activity_soil_testing_service_list,
 * bind wraps a tree already inflated, and both end in the same constructor, which finds the back
 * button, banner pager and list once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_soil_testing_service_list: The soil test plans the agent can book for a farmer; a plan opens the booking form.
 */
public final class ActivitySoilTestingServiceListBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imageBack;
    public final androidx.viewpager2.widget.ViewPager2 bannerPager;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private ActivitySoilTestingServiceListBinding(View root) {
        // Throws ClassCastException unless the tree's top view is a LinearLayout, which matters
        // for bind, whose caller supplies the view.
        this.root = (android.widget.LinearLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        bannerPager = root.findViewById(R.id.bannerPager);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivitySoilTestingServiceListBinding bind(View root) {
        return new ActivitySoilTestingServiceListBinding(root);
    }

    public static ActivitySoilTestingServiceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySoilTestingServiceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the new view, not parent; the next
        // line attaches it only on request.
        View root = inflater.inflate(R.layout.activity_soil_testing_service_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivitySoilTestingServiceListBinding(root);
    }
}
