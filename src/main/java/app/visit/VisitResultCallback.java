/*
 * Handles the ApiResult values delivered by LiveData observers on VisitProfileActivity, with kind
 * choosing the handler. Kind 0 handles image deletion: a zero errorcode makes the activity's
 * VisitImagesFragment reload its images, and an error shows a toast. Any other kind fills the
 * profile header from the first FarmerListItem in the response: photo, plan icon, name and phone.
 * invoke forwards each value to handleResult.
 */
package app.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ContentBinding2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.FarmerExeBean;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.obsalia.VisitImagesFragment;

import java.util.List;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisitResultCallback extends Lambda implements Function1 {
    public final VisitProfileActivity activity;
    /**
     * 0 selects the image-refresh branch; every other value selects the profile branch.
     */
    public final int kind;

    public VisitResultCallback(VisitProfileActivity visitProfileActivity, int kind) {
        // Arity 1, matching the single ApiResult argument that Function1 receives.
        super(1);
        this.kind = kind;
        this.activity = visitProfileActivity;
    }

    public final void handleResult(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        VisitProfileActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (apiResult instanceof Success2) {
                    BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult).response;
                    Integer errorcode = baseResponse.getErrorcode();
                    // A null or nonzero errorcode is ignored with no message, and so is a null
                    // extra fragment.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        VisitImagesFragment visitImagesFragment = activity.extra;
                        if (visitImagesFragment != null) {
                            visitImagesFragment.fetchVisitImages();
                            break;
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    break;
                } else {
                    // Loading, and any other result type, leaves the screen unchanged.
                    Intrinsics.areEqual(apiResult, loading);
                    break;
                }
                break;
            default:
                if (apiResult instanceof Success2) {
                    BaseResponse baseResponse2 = (BaseResponse) ((Success2) apiResult).response;
                    Integer errorcode2 = baseResponse2.getErrorcode();
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        FarmerExeBean data = (FarmerExeBean) baseResponse2.getData();
                        List<FarmerListItem> items = data != null ? data.getItems() : null;
                        // If items is null or empty the header stays as it was; when there are
                        // several items, only the first is shown.
                        if (!(items == null || items.isEmpty())) {
                            FarmerListItem farmerListItem = items.get(0);
                            ContentBinding2 binding = activity.getBinding();
                            ((RequestBuilder) Glide.with(activity).load(farmerListItem.getPhoto()).placeholder(R.drawable.ic_group_user)).into((CircleImageView) binding.footerThird);
                            Integer planId = farmerListItem.getPlanId();
                            // A plan id of exactly 1 hides footerSecond but keeps its space (4 is
                            // INVISIBLE); null or any other id shows it (0 is VISIBLE).
                            if (planId != null && planId.intValue() == 1) {
                                ((ImageView) binding.footerSecond).setVisibility(4);
                            } else {
                                ((ImageView) binding.footerSecond).setVisibility(0);
                            }
                            TextView textView = binding.labelFirst;
                            Intrinsics.checkNotNullExpressionValue(textView, "textPhone");
                            // The phone text and its icon are both collapsed (8 is GONE) when the
                            // phone is null.
                            textView.setVisibility(farmerListItem.getPhone() != null ? 0 : 8);
                            View iconView = binding.iconSecond;
                            Intrinsics.checkNotNullExpressionValue(iconView, "imageView19");
                            iconView.setVisibility(farmerListItem.getPhone() != null ? 0 : 8);
                            binding.titleText.setText(farmerListItem.getName());
                            // The text is set even when it is hidden. For example, phone code 91
                            // and phone 12345 give "+91 12345", and a null part prints as "null".
                            textView.setText("+" + farmerListItem.getPhoneCode() + " " + farmerListItem.getPhone());
                            break;
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // An error in the profile branch goes only to Logger2; no toast is shown,
                    // unlike kind 0.
                    String message = ((ErrorResult) apiResult).exception;
                    Logger2.log(new Object[0]);
                    break;
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds take the same path here; the split by kind happens inside handleResult.
        switch (this.kind) {
            case 0:
                handleResult((ApiResult) obj);
                return ol.NoResult.a;
            default:
                handleResult((ApiResult) obj);
                return ol.NoResult.a;
        }
    }
}
