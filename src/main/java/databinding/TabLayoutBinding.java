package databinding;

import android.view.View;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/** The category tabs of the video screen, as its search reads them. */
public final class TabLayoutBinding {
    public final TabLayout tabLayout;

    public TabLayoutBinding(View root) {
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }
}
