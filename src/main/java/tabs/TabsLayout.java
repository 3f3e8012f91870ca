package tabs;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The chat home's tab bar: its tabs are TabItems, so a tab's custom view can be read back.
 */
public class TabsLayout extends TabLayout {
    public TabsLayout(Context context) {
        super(context);
    }

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new TabItem();
    }

    @Override
    public TabItem getTabAt(int index) {
        return (TabItem) super.getTabAt(index);
    }
}
