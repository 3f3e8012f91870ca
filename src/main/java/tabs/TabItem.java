package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab of the chat home's tab bar (TabsLayout), keeping the custom view it shows (customView).
 */
public class TabItem extends TabLayout.Tab {
    public View customView;

    @Override
    public TabLayout.Tab setCustomView(View view) {
        this.customView = view;
        return super.setCustomView(view);
    }
}
