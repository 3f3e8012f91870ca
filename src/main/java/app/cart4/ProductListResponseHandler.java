/*
 * Consumes ApiResult values for RecProductlistActivity as a one-argument function. invoke casts
 * the value to ApiResult and passes it to handleResponse, which branches on caseIndex. Case 0
 * treats a Success2 response as a visit cart and updates the cart count shown in titleA. Any other
 * value treats the response as a product category list, appending the categories and showing them.
 * Error and loading results leave the screen state as it was.
 */
package app.cart4;

import android.view.View;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.PagerBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.data.model.VisitCartBean;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

import java.util.Collection;
import java.util.List;

// Handles the visit cart response (case 0) and the product category response (default) of the product list screen.
public final class ProductListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecProductlistActivity activity;
    public final int caseIndex;

    public ProductListResponseHandler(RecProductlistActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Casts success.response to BaseResponse, and its data to VisitCartBean or ProductCategoryBean
     * by caseIndex, so a response of another shape throws ClassCastException.
     */
    public final void handleResponse(ApiResult result) {
        Loading loading = Loading.INSTANCE;
        int caseIndex = this.caseIndex;
        RecProductlistActivity activity = this.activity;
        Object none = null;
        int zeroValue = 0;
        switch (caseIndex) {
            case 0:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;

                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // Only an error code of exactly 0 continues; a null or non-zero code leaves
                    // titleA as it was.
                    if (errorcode == null || errorcode != 0) {
                        return;
                    }

                    // Shows the number of cart items, or hides the count when the cart is empty.
                    VisitCartBean data = (VisitCartBean) ((BaseResponse) success.response).getData();
                    // When the data or its item list is null, titleA is left untouched rather than
                    // hidden.
                    if ((data != null ? data.getItems() : null) != null) {
                        List<CartItemBean> items = data.getItems();
                        Integer itemCount;

                        if (items != null) {
                            itemCount = items.size();
                        } else {
                            itemCount = null;
                        }
                        Intrinsics.checkNotNull(itemCount);
                        // itemCount is unboxed here.
                        if (itemCount > 0) {
                            PagerBinding binding = activity.getBinding();
                            List<CartItemBean> cartItems = data.getItems();
                            // Example: three cart items set titleA to "3" and make it visible,
                            // while an empty item list hides it.
                            String text = String.valueOf(cartItems != null ? Integer.valueOf(cartItems.size()) : none);
                            binding.titleA.setText(text);
                            activity.getBinding().titleA.setVisibility(View.VISIBLE);
                        } else {
                            activity.getBinding().titleA.setVisibility(View.GONE);
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    // Errors are only logged; titleA keeps its previous text and visibility.
                    logging.Logger2 logger = logging.LoggerHolder.logger;
                    String exception = ((ErrorResult) result).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    logging.Logger2.b(args);
                } else {
                    Intrinsics.areEqual(result, loading);
                }

                return;
            default:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;

                    // Categories are appended without clearing, so each successful response adds
                    // its categories to activity.categories, including ones already there.
                    ProductCategoryBean data = (ProductCategoryBean) ((BaseResponse) success.response).getData();
                    if (data != null) {
                        List<CategoryItem> category = data.getCategory();
                        if (category != null) {
                            activity.categories.addAll((Collection) category);
                        }
                    }

                    BaseResponse response = (BaseResponse) success.response;
                    ProductCategoryBean data1 = (ProductCategoryBean) response.getData();
                    Collection collection;
                    if (data1 != null) {
                        collection = data1.getCategory();
                    } else {
                        collection = (Collection) none;
                    }

                    // zeroValue becomes 1 for a missing or empty category list, and showCategories
                    // is then skipped.
                    if (collection == null || collection.isEmpty()) {
                        zeroValue = 1;
                    }
                    if (zeroValue == 0) {
                        ProductCategoryBean data2 = (ProductCategoryBean)response.getData();
                        if (data2 != null) {
                            List<CategoryItem> category = data2.getCategory();
                            if (category != null) {
                                int categoryIndex = RecProductlistActivity.categoryIndex;
                                // Passes only this response's list, not the accumulated
                                // activity.categories.
                                activity.showCategories("", category);
                            }
                        }
                    }
                } else if (!(result instanceof ErrorResult)) {
                    Intrinsics.areEqual(result, loading);
                }

                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        // Both cases call handleResponse, which does its own switch on caseIndex; a value that is
        // not an ApiResult fails the cast.
        switch (this.caseIndex) {
            case 0:
                handleResponse((ApiResult) value);
                return unit;
            default:
                handleResponse((ApiResult) value);
                return unit;
        }
    }
}
