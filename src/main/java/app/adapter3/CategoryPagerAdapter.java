/*
 * Supplies a ViewPager2 with one FarmerProfileFragment page per category entry. Each page gets a
 * Bundle holding that entry's type plus the farmer id and name, which are the same on every page.
 */
package app.adapter3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.farm.ui.FarmerProfileFragment;
import app.farm.ui.PremiumDutyItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Entries must be PremiumDutyItem, since createFragment casts each one; the page count is the
     * list size.
     */
    public final List categories;
    public final int farmerId;
    public final String farmerName;

    /**
     * The activity and list throw at once when null. farmerName is not checked and goes into each
     * Bundle as given.
     */
    public CategoryPagerAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, int farmerId, String farmerName) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(arrayList, "categoryList");
        this.categories = arrayList;
        this.farmerId = farmerId;
        this.farmerName = farmerName;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        PremiumDutyItem premiumDutyItem = (PremiumDutyItem) this.categories.get(i);
        Bundle bundle = new Bundle();
        bundle.putInt("type", premiumDutyItem.type);
        bundle.putInt("farmerId", this.farmerId);
        bundle.putString("farmerName", this.farmerName);
        // The fragment receives the page index plus one, so page 0 gets 1 and page 2 gets 3.
        FarmerProfileFragment farmerProfileFragment = new FarmerProfileFragment(i + 1);
        farmerProfileFragment.setArguments(bundle);
        return farmerProfileFragment;
    }
}
