/*
 * Reacts to the home screen's crop-list ApiResult: an error is logged, Loading is ignored, and a
 * Success2 has its crop list taken from the BaseResponse data. From that list it sets the add
 * buttons and empty-state layout, publishes the list to the view model's myCrops, and builds a
 * CropPagerAdapter with one page per crop plus a CropAdapter of tabs over the same list. Each page
 * reads the crop at its own position, so pager and tabs index the same list. The page-change
 * callback is kept between calls so a later success replaces it.
 */
package app.home.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cpr.MyCrop;
import app.cpr.MyCropsResponse;
import app.crops.ui.CropAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.FragmentNewHomeBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.dashboard.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import logging.LoggerHolder;

import java.util.List;

public final class HomeCropsObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    /**
     * Callback registered by the previous success, unregistered before a new one is added so that
     * repeated results never leave several callbacks listening.
     */
    private ViewPager2.OnPageChangeCallback cropPageCallback;

    public HomeCropsObserver(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        List<MyCrop> myCrops;
        ApiResult result = (ApiResult) p;
        if (result instanceof ErrorResult) {
            LoggerHolder.logger.getClass();
            Logger2.logError(new Object[0]);
        } else if (!Intrinsics.areEqual(result, Loading.INSTANCE) && result instanceof Success2) {
            Object response = ((Success2) result).response;
            // A response without data leaves myCrops null, which the steps below treat as nothing
            // to show.
            MyCropsResponse myCropsResponse = (MyCropsResponse) ((BaseResponse) response).getData();
            if (myCropsResponse != null) {
                myCrops = myCropsResponse.getMyCrops();
            } else {
                myCrops = null;
            }
            View addCropRvBtn = this.fragment.getBinding().addCropRvBtn;
            Intrinsics.checkNotNullExpressionValue(addCropRvBtn, "binding.addCropRvBtn");
            // The add button shows only for a non-empty list
            // and the empty layout only for an empty one, so a null list hides both.
            addCropRvBtn.setVisibility((myCrops != null && !myCrops.isEmpty()) ? View.VISIBLE : View.GONE);
            View noCropsLayout = this.fragment.getBinding().noCropsLayout;
            Intrinsics.checkNotNullExpressionValue(noCropsLayout, "binding.noCropsLayout");
            noCropsLayout.setVisibility((myCrops != null && myCrops.isEmpty()) ? View.VISIBLE : View.GONE);
            // Both button listeners are replaced on every success.
            this.fragment.getBinding().addNewCropBtn.setOnClickListener(new HomeClickListener(this.fragment, 10));
            FragmentNewHomeBinding binding = this.fragment.getBinding();
            HomeClickListener clickListener = new HomeClickListener(this.fragment, 11);
            binding.addCropRvBtn.setOnClickListener(clickListener);
            if (myCrops != null && !myCrops.isEmpty()) {
                // The first crop is marked selected before the list is published and handed to the
                // tabs.
                myCrops.get(0).setSelected(true);
            }
            if (myCrops != null) {
                // A null list leaves the previous myCrops value in place.
                this.fragment.getViewModel().myCrops.setValue(myCrops);
            }
            CropPagerAdapter cropPagerAdapter;
            if (myCrops != null) {
                int size = myCrops.size();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = this.fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // Page count is fixed to the list size at this moment. Example: three crops give
                // pages 0 to 2; a null list sets a null adapter, which empties the pager.
                cropPagerAdapter = new CropPagerAdapter(childFragmentManager, lifecycle, size);
            } else {
                cropPagerAdapter = null;
            }
            this.fragment.getBinding().cropViewPager.setAdapter(cropPagerAdapter);
            if (this.cropPageCallback != null) {
                this.fragment.getBinding().cropViewPager.unregisterOnPageChangeCallback(this.cropPageCallback);
            }
            this.cropPageCallback = new CropTabPageListener(this.fragment);
            this.fragment.getBinding().cropViewPager.registerOnPageChangeCallback(this.cropPageCallback);
            if (myCrops != null) {
                // A fresh tabs adapter is built on each success and stored in the fragment's
                // myCropsTabsAdapter field, replacing the one from any earlier call before it is
                // attached below.
                HomeFragmentLambda listener = new HomeFragmentLambda(this.fragment, 1);
                (this.fragment.myCropsTabsAdapter = new CropAdapter(listener, 2)).setItems(myCrops);
                RecyclerView recyclerView = this.fragment.getBinding().myCropsTabsRv;
                CropAdapter myCropsTabsAdapter = this.fragment.myCropsTabsAdapter;
                if (myCropsTabsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCropsTabsAdapter");
                    throw null;
                }
                recyclerView.setAdapter(myCropsTabsAdapter);
            }
        }

        return Unit.INSTANCE;
    }
}
