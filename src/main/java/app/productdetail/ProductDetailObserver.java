/*
 * Handles LiveData updates for ProductDetailActivity in four roles chosen by the constructor int.
 * Kind 0 reads a cart result and shows or hides the cart-count badge. Kind 1 and every kind above
 * 2 toast the server message on success. Kind 2 passes a PagedList to the activity's
 * cartDataHolder. For ApiResult values, a Success2 whose errorcode is 0 is the only outcome that
 * changes the screen. An ErrorResult goes to AppLog.b, and Loading or any other errorcode leave
 * the views as they were.
 */
package app.productdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import kk.AppLog;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailObserver implements Observer {
    public final int kind;
    public final ProductDetailActivity activity;

    public ProductDetailObserver(ProductDetailActivity productDetailActivity, int i) {
        this.kind = i;
        this.activity = productDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Loading loading = Loading.INSTANCE;
        int i = this.kind;
        ProductDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                ApiResult result = (ApiResult) obj;
                int i2 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Success2) {
                    Integer errorcode = ((BaseResponse) ((Success2) result).response).getErrorcode();
                    // A null or nonzero errorcode leaves the badge and divider as they were.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean cartListBean = (CartListBean) ((BaseResponse) ((Success2) result).response).getData();
                        Integer id = cartListBean != null ? cartListBean.getCartCount() : null;
                        // A zero errorcode with no data, or with a null cartCount, throws here
                        // instead of hiding the badge.
                        Intrinsics.checkNotNull(id);
                        // For example, a cartCount of 3 shows "3" with the top divider, and a
                        // cartCount of 0 hides both.
                        if (id.intValue() > 0) {
                            activity.getBinding().subtitleText.setText(String.valueOf(cartListBean.getCartCount()));
                            activity.getBinding().subtitleText.setVisibility(View.VISIBLE);
                            activity.getBinding().dividerTop.setVisibility(View.VISIBLE);
                            return;
                        }
                        activity.getBinding().subtitleText.setVisibility(View.GONE);
                        activity.getBinding().dividerTop.setVisibility(View.GONE);
                    }
                } else if (result instanceof ErrorResult) {
                    AppLog logger = on.AppLogHolder.a;
                    String message = ((ErrorResult) result).exception;
                    logger.getClass();
                    AppLog.b(new Object[0]);
                } else if (Intrinsics.areEqual(result, loading)) {
                }
                break;
            case 1:
                ApiResult result2 = (ApiResult) obj;
                int i3 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is the kind that ProductDetailToggleListener attaches to the bookmark
                // request. It toasts the message from the response only when errorcode is 0.
                if (result2 instanceof Success2) {
                    Integer errorcode2 = ((BaseResponse) ((Success2) result2).response).getErrorcode();
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        ej.ToastMaker.a(activity, ((BaseResponse) ((Success2) result2).response).getMessage(), 0, 1).show();
                    }
                } else if (result2 instanceof ErrorResult) {
                    AppLog logger2 = on.AppLogHolder.a;
                    String message2 = ((ErrorResult) result2).exception;
                    logger2.getClass();
                    AppLog.b(new Object[0]);
                } else if (Intrinsics.areEqual(result2, loading)) {
                }
                return;
            case 2:
                PagedList pagingData = (PagedList) obj;
                int i4 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter pagedItemAdapter = activity.cartDataHolder;
                // cartDataHolder must be set before paging data arrives. While it is null, this
                // branch throws an uninitialized-property error naming "adapter".
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagingData);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            // Every kind other than 0 to 2 lands here and behaves exactly like kind 1.
            default:
                ApiResult result3 = (ApiResult) obj;
                int i5 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result3 instanceof Success2) {
                    Integer errorcode3 = ((BaseResponse) ((Success2) result3).response).getErrorcode();
                    if (errorcode3 != null && errorcode3.intValue() == 0) {
                        ej.ToastMaker.a(activity, ((BaseResponse) ((Success2) result3).response).getMessage(), 0, 1).show();
                    }
                } else if (result3 instanceof ErrorResult) {
                    AppLog logger3 = on.AppLogHolder.a;
                    String message3 = ((ErrorResult) result3).exception;
                    logger3.getClass();
                    AppLog.b(new Object[0]);
                } else if (Intrinsics.areEqual(result3, loading)) {
                }
                return;
        }
    }
}
