package app.ui.binding;

import android.view.View;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/** The category tabs of a content screen (blogs), as its search reads them. */
public final class TabBinding {
    public final TabLayout tabs;

    public TabBinding(View root) {
        this.tabs = root.findViewById(R.id.tabLayout);
    }
}
