/*
 * Turns one API result into changes on the crop calendar fragment's recyclers, and is used as a
 * one-argument Kotlin function. The index set at construction picks the payload type: 0 reads a
 * banner list and either fills or hides the banner recycler, and any other value reads a dashboard
 * response and fills the farm recycler. An error result shows a toast built from its exception in
 * the activity. Any other result, loading included, changes nothing. The fragment's binding must
 * be set before a success arrives, or the handler throws.
 */
package app.dashboard.calendar;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BannerAdapter2;
import app.home.CropListAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import toast.ToastUtils;
import app.ui.binding.ContentBinding2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.BannerListResponse;
import com.zallalia.data.model.DashboardResponse;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.HomePageBannerItem;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so Kotlin code can call it as a function taking the ApiResult.
 */
public final class CalendarResponseHandler extends Lambda implements Function1 {
    public final CropCalanderFragment fragment;
    public final FragmentActivity activity;
    // 0 renders the banner response, any other value the dashboard response.
    public final int index;

    /**
     * Chooses its branch from index, reads the typed payload from the BaseResponse inside a
     * Success2, and acts on the fragment's binding.
     */
    public final void handleState(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        // Stays null unless a non-null banner or farm list is found on the second read of the
        // payload, so in that case setAdapter receives null and detaches any earlier adapter.
        RecyclerView.Adapter adapter = null;
        switch (index) {
            case 0:
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    BannerListResponse data = (BannerListResponse) ((BaseResponse) success.response).getData();
                    // Example: a null data object gives a null collection, which takes the hiding
                    // branch below just as an empty list does.
                    Collection collection = (Collection) (data != null ? data.getBanners() : null);
                    // A null payload, a null banner list or an empty list all hide the banner
                    // recycler, so no stale banners stay on screen.
                    if (collection == null || collection.isEmpty()) {
                        ContentBinding2 binding = fragment.binding;
                        // A null binding means the fragment's views are not bound yet;
                        // throwUninitializedPropertyAccessException throws, so the throw null
                        // after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.bannerRecycler).setVisibility(View.GONE);
                    } else {
                        ContentBinding2 binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.bannerRecycler).setVisibility(View.VISIBLE);
                        ContentBinding2 binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The payload is read again here, so the adapter gets the list that
                        // getData returns now, not the collection checked above.
                        RecyclerView bannerRecycler = (RecyclerView) binding2.bannerRecycler;
                        BannerListResponse bannerData = (BannerListResponse) ((BaseResponse) success.response).getData();
                        if (bannerData != null) {
                            List<List<HomePageBannerItem>> banners = bannerData.getBanners();
                            if (banners != null) {
                                // The click callback is built from the fragment and handed to the
                                // adapter with the nested banner lists.
                                k_2 bannerClick = new k_2(26, fragment);
                                adapter = new BannerAdapter2(activity, banners, bannerClick);
                            }
                        }
                        bannerRecycler.setAdapter(adapter);
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // Errors only show a toast and leave the recycler's visibility and adapter
                    // unchanged.
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    // The result of this comparison is discarded, so a loading state has no
                    // visible effect.
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            default:
                // Any index other than 0 reaches this branch and treats the payload as a
                // DashboardResponse.
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    DashboardResponse data = (DashboardResponse) ((BaseResponse) success.response).getData();
                    Collection collection = (Collection) (data != null ? data.getFarms() : null);
                    // Unlike banners, a missing or empty farms list leaves the farm recycler
                    // untouched rather than hiding it. The gate and the adapter both use the
                    // farms list.
                    if (collection != null && !collection.isEmpty()) {
                        ContentBinding2 binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This branch never changes the farm recycler's visibility; it only swaps
                        // its adapter.
                        RecyclerView farmRecycler = (RecyclerView) binding.farmRecycler;
                        DashboardResponse dashboardData = (DashboardResponse) ((BaseResponse) success.response).getData();
                        if (dashboardData != null) {
                            List<FarmList> farms = dashboardData.getFarms();
                            if (farms != null) {
                                adapter = new CropListAdapter(activity, farms);
                            }
                        }
                        farmRecycler.setAdapter(adapter);
                    }
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (index) {
            case 0:
                handleState((ApiResult) obj);
                unit = Unit.INSTANCE;
                break;
            default:
                handleState((ApiResult) obj);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public CalendarResponseHandler(CropCalanderFragment cropCalanderFragment, FragmentActivity fragmentActivity, int index) {
        // Passes 1 as the function's arity to Lambda.
        super(1);
        this.index = index;
        this.fragment = cropCalanderFragment;
        this.activity = fragmentActivity;
    }
}
