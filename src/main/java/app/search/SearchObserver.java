/*
 * Observes LiveData for SearchProductsActivity, and the type code decides what the value is and
 * which views change. Code 0 takes an ApiResult of a cart list and updates the cart-count badge,
 * and code 1 toasts the message of a successful response. Code 2 hands a PagedList to the
 * activity's adapter, and any other code takes a Boolean that switches between the product list
 * and the empty view. In codes 0 and 1 an error is only logged, and Loading or any other result
 * does nothing.
 */
package app.search;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import logging.LoggerHolder;
import logging.Logger2;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import toast.ToastUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.ui.search.SearchProductsActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements Observer {
    /**
     * Decides both the expected type of onChanged's argument and its handling; a value of another
     * type fails the cast.
     */
    public final int type;
    public final SearchProductsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ApiResult result;
        int i = SearchProductsActivity.CLASS_INIT;
        Integer num = null;
        boolean z = true;
        int i2 = this.type;
        SearchProductsActivity activity = this.activity;
        switch (i2) {
            case 0:
                result = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Success2) {
                    Success2 success2 = (Success2) result;
                    // A response counts as successful only when errorcode equals 0; anything else,
                    // including null, leaves the views unchanged.
                    if (Intrinsics.areEqual((Object) ((BaseResponse) success2.response).getErrorcode(), (Object) (Integer) 0)) {
                        CartListBean cartListBean = (CartListBean) ((BaseResponse) success2.response).getData();
                        if (cartListBean != null) {
                            num = cartListBean.getCartCount();
                        }
                        Integer cartCount2 = num;
                        // A missing count, or a missing cart list, returns without touching the
                        // badge, so it keeps its previous text and visibility.
                        if (cartCount2 == null) {
                            return;
                        }
                        // Zero or negative counts hide the badge (8 is GONE); a count of 3 sets
                        // the text to "3" and shows it (0 is VISIBLE).
                        if (cartCount2.intValue() <= 0) {
                            ((TextView) activity.getBinding().cartCountText).setVisibility(8);
                            return;
                        }
                        ((TextView) activity.getBinding().cartCountText).setText(String.valueOf(cartListBean.getCartCount()));
                        ((TextView) activity.getBinding().cartCountText).setVisibility(0);
                        return;
                    }
                    return;
                } else if (result instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    // Only the error's exception string is logged; nothing is shown to the user.
                    String error = ((ErrorResult) result).exception;
                    Object[] objArr = new Object[]{error};
                    logger.getClass();
                    Logger2.log(objArr);
                    return;
                } else if (Intrinsics.areEqual((Object) result, (Object) Loading.INSTANCE)) {
                    return;
                } else {
                    return;
                }
            case 1:
                result = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Success2) {
                    Success2 success22 = (Success2) result;
                    if (Intrinsics.areEqual((Object) ((BaseResponse) success22.response).getErrorcode(), (Object) (Integer) 0)) {
                        // A null message would display as "null" because of String.valueOf.
                        ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success22.response).getMessage()), 0, 1).show();
                        return;
                    }
                    return;
                } else if (result instanceof ErrorResult) {
                    Logger2 logger2 = LoggerHolder.logger;
                    String error2 = ((ErrorResult) result).exception;
                    Object[] objArr2 = new Object[]{error2};
                    logger2.getClass();
                    Logger2.log(objArr2);
                    return;
                } else if (Intrinsics.areEqual((Object) result, (Object) Loading.INSTANCE)) {
                    return;
                } else {
                    return;
                }
            case 2:
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter pagedItemAdapter = activity.adapter;
                // The adapter must be set before a paged list arrives; otherwise an uninitialized
                // property exception is thrown.
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagedList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true means no results, so the list is hidden and the empty view shown; false
                // reverses both.
                if (!it.booleanValue()) {
                    z = false;
                }
                if (z) {
                    ((RecyclerView) activity.getBinding().productsRecyclerView).setVisibility(8);
                    ((TextView) activity.getBinding().emptyView).setVisibility(0);
                    return;
                }
                ((RecyclerView) activity.getBinding().productsRecyclerView).setVisibility(0);
                ((TextView) activity.getBinding().emptyView).setVisibility(8);
                return;
        }
    }

    public SearchObserver(SearchProductsActivity searchProductsActivity, int i) {
        this.type = i;
        this.activity = searchProductsActivity;
    }
}
