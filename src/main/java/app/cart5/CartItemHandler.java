/*
 * Adapts one-argument callbacks from the cart screen, with the action number set at construction
 * deciding how the argument is read. Action 0 treats it as an ApiResult from a network call. A
 * success whose error code is 0 shows the server message as a toast, and an error has its
 * exception text logged. Every other action treats the argument as a cart line and hands it to the
 * activity's onCartItemSelected. invoke returns Unit in every case.
 */
package app.cart5;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.ui.cart.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

public final class CartItemHandler extends Lambda implements Function1 {
    public final int action;
    public final CartActivity activity;

    public CartItemHandler(CartActivity cartActivity, int action) {
        super(1);
        this.action = action;
        this.activity = cartActivity;
    }

    /**
     * All cases call onCartItemSelected the same way, and invoke never sends action 0 here. A null
     * cart line throws an exception naming "it" before the activity is called.
     */
    public final void handleItem(CartItemsItem cartItemsItem) {
        int action = this.action;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 1:
                Intrinsics.checkNotNullParameter(cartItemsItem, "it");
                CartActivity.onCartItemSelected(cartActivity, cartItemsItem);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(cartItemsItem, "it");
                CartActivity.onCartItemSelected(cartActivity, cartItemsItem);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(cartItemsItem, "it");
                CartActivity.onCartItemSelected(cartActivity, cartItemsItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(cartItemsItem, "it");
                CartActivity.onCartItemSelected(cartActivity, cartItemsItem);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // A null or non-zero error code shows nothing, so a failure reported inside a
                    // successful response produces no toast.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        ToastUtils.makeToast(this.activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    // Only the exception text is passed to the logger, wrapped in a single-element
                    // argument array.
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[]{message};
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    // Any other result, such as Loading, changes nothing; the outcome of this
                    // comparison is not used.
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                handleItem((CartItemsItem) obj);
                return Unit.INSTANCE;
            case 2:
                handleItem((CartItemsItem) obj);
                return Unit.INSTANCE;
            case 3:
                handleItem((CartItemsItem) obj);
                return Unit.INSTANCE;
            default:
                handleItem((CartItemsItem) obj);
                return Unit.INSTANCE;
        }
    }
}
