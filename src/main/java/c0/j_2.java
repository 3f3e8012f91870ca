package c0;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The app's tab configuration under the shrinker's name: kind 5 is the visit screen's feedback photo
 * pager, whose tabs are plain position dots with nothing to set.
 */
public final class j_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
