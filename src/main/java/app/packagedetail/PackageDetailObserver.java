/*
 * LiveData observers for the package detail screen, told apart by type. Each receives an ApiResult
 * that is Loading, Success2 or ErrorResult, and Loading produces no visible change. The detail
 * observer writes popId, cropName, lessons and lessonAdapter onto the activity. cropName is the
 * field that the click listener and link handler in this package read when building the dynamic
 * link.
 */
package app.packagedetail;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.POPResponse;
import com.zallalia.data.model.Pop;
import com.zallalia.data.model.PopImages;
import com.zallalia.ui.packageDetail.PackageDetailActivity;

import toast.ToastUtils;

import app.ui.binding.ActivityPackageDetailBinding;

import java.util.List;

import app.adapter3.MultiTypeAdapter;
import app.adapter3.MultiViewAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The image pager's dots need no tab text, so the tabs are built with an empty configuration.
 * type 0 reports an API result as a toast. Any other type fills the package detail screen from the
 * response.
 */
public final class PackageDetailObserver implements Observer {
    public final int type;
    public final PackageDetailActivity activity;

    public PackageDetailObserver(PackageDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Loading loading = Loading.INSTANCE;
        boolean z = true;
        int i = 3;
        int type = this.type;
        PackageDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                ApiResult it = (ApiResult) obj;
                int i2 = PackageDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String message;
                // A success toasts the response message with 1 as the last argument; an error
                // toasts the exception text and keeps the 3 set above.
                if (it instanceof Success2) {
                    message = ((BaseResponse) ((Success2) it).response).getMessage();
                    i = 1;
                } else if (it instanceof ErrorResult) {
                    message = ((ErrorResult) it).exception;
                } else {
                    // The comparison result is discarded; Loading and any other value return
                    // without a toast.
                    Intrinsics.areEqual(it, loading);
                    return;
                }
                ToastUtils.makeToast(activity, message, 0, i).show();
                return;
            default:
                ApiResult it2 = (ApiResult) obj;
                int i4 = PackageDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean z2 = it2 instanceof Success2;
                if (z2) {
                    Success2 success = (Success2) it2;
                    POPResponse data = (POPResponse) ((BaseResponse) success.response).getData();
                    List<PopImages> popImages = null;
                    Pop pop = data != null ? data.getPop() : null;
                    // The image pager and its dot tabs are set up only when the response has a pop
                    // with a non-null image list; otherwise the pager keeps whatever adapter it
                    // had.
                    if (pop != null && (popImages = pop.getImages()) != null) {
                        ((ViewPager2) activity.getBinding().imagePager).setAdapter(new MultiViewAdapter(activity, popImages, 7));
                        // TabLayoutMediator links each tab to a pager page; attach needs the pager
                        // to have an adapter already, which is why it follows setAdapter.
                        new TabLayoutMediator(activity.getBinding().tabLayout, activity.getBinding().imagePager, (tab, position) -> { }).attach();
                    }
                    BaseResponse baseResponse = (BaseResponse) success.response;
                    POPResponse data2 = (POPResponse) baseResponse.getData();
                    Pop pop2 = data2 != null ? data2.getPop() : null;
                    // popId and cropName become null when data or pop is missing, overwriting any
                    // earlier values, including a cropName taken from a dynamic link.
                    activity.popId = pop2 != null ? pop2.getId() : null;
                    POPResponse data3 = (POPResponse) baseResponse.getData();
                    Pop pop3 = data3 != null ? data3.getPop() : null;
                    activity.cropName = pop3 != null ? pop3.getName() : null;
                    activity.getBinding().titleText.setText(activity.cropName);
                    ActivityPackageDetailBinding binding = activity.getBinding();
                    POPResponse data4 = (POPResponse) baseResponse.getData();
                    Pop pop4 = data4 != null ? data4.getPop() : null;
                    binding.packageName.setText(pop4 != null ? pop4.getName() : null);
                    CompoundButton compoundButton = (CheckBox) activity.getBinding().favoriteCheckBox;
                    POPResponse data5 = (POPResponse) baseResponse.getData();
                    Pop pop5 = data5 != null ? data5.getPop() : null;
                    // The box is checked only when isFavorited is exactly 1; null, 0 or any other
                    // number leaves it unchecked.
                    if (pop5 == null || pop5.isFavorited() == null || pop5.isFavorited().intValue() != 1) {
                        z = false;
                    }
                    compoundButton.setChecked(z);
                    POPResponse data6 = (POPResponse) baseResponse.getData();
                    activity.lessons = (data6 == null || (pop = data6.getPop()) == null) ? null : pop.getLessons();
                    // With no lessons the adapter is null, and setting it clears the recycler's
                    // list.
                    activity.lessonAdapter = activity.lessons != null ? new MultiTypeAdapter(activity, activity.lessons) : null;
                    ((RecyclerView) activity.getBinding().lessonsRecycler).setAdapter(activity.lessonAdapter);
                } else if (it2 instanceof ErrorResult) {
                    // Errors on this path always pass 3 as the last toast argument.
                    ToastUtils.makeToast(activity, ((ErrorResult) it2).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(it2, loading);
                }
        }
    }
}
