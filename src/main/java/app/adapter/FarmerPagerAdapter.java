/*
 * Builds the ViewPager2 pages for one visit and gives each page a new argument Bundle with the
 * keys farmerId, visitId and orderStatus. The farmer id comes from the FarmerListItem when one is
 * passed, and from defaultFarmerId otherwise. Page 1 is a VisitProductListFragment.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallalia.data.model.FarmerListItem;

import app.obsalia.ObsaLiaFragment;
import app.obsalia.VisitProductListFragment;
import app.obsalia.VisitImagesFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Position 0 shows ObsaLiaFragment, position 1 shows QuestionAdapter, and every other
 * position shows VisitImagesFragment. Only the list's size is read, and it sets the page count.
 */
public final class FarmerPagerAdapter extends FragmentStateAdapter {
    public final FarmerListItem farmer;
    public final Integer defaultFarmerId;
    public final List items;
    public final int orderStatus;
    public final Integer visitId;

    public FarmerPagerAdapter(
            FragmentActivity activity,
            ArrayList list,
            Integer visitId,
            FarmerListItem farmer,
            Integer defaultFarmerId,
            int orderStatus) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.visitId = visitId;
        this.farmer = farmer;
        this.defaultFarmerId = defaultFarmerId;
        this.orderStatus = orderStatus;
    }

    @Override
    public final Fragment createFragment(int i) {
        // A non-null farmer wins even when its getId() is null, and defaultFarmerId is used only
        // when farmer itself is null. For example, a farmer whose id is null together with
        // defaultFarmerId 7 gives activeFarmerId null, so farmerId is left out of the Bundle.
        Integer activeFarmerId = (farmer != null)
                ? (farmer != null ? farmer.getId() : null)
                : defaultFarmerId;

        Bundle bundle;
        Fragment fragment;
        switch (i) {
            case 0: {
                bundle = new Bundle();
                fragment = new ObsaLiaFragment();
                // farmerId and visitId are written only when they are non-null, so a receiving
                // fragment finds the key missing rather than a placeholder value.
                if (activeFarmerId != null) {
                    bundle.putInt("farmerId", activeFarmerId);
                }
                if (visitId != null) {
                    bundle.putInt("visitId", visitId);
                }
                break;
            }
            case 1: {
                bundle = new Bundle();
                fragment = new VisitProductListFragment();
                if (activeFarmerId != null) {
                    bundle.putInt("farmerId", activeFarmerId);
                }
                if (visitId != null) {
                    bundle.putInt("visitId", visitId);
                }
                break;
            }
            // Every position from 2 upward lands here. This branch sets its own arguments and
            // returns early, so it skips the shared lines after the switch.
            default: {
                bundle = new Bundle();
                fragment = new VisitImagesFragment();
                if (activeFarmerId != null) {
                    bundle.putInt("farmerId", activeFarmerId);
                }
                if (visitId != null) {
                    bundle.putInt("visitId", visitId);
                }
                bundle.putInt("orderStatus", orderStatus);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        // Only cases 0 and 1 reach this point. orderStatus is a primitive int, so every page
        // carries it, whatever value the caller passed.
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
