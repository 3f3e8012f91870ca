/*
 * Reacts to API results for the category screen; the mode fixed at construction picks one of two
 * kinds of result. Mode 0 reads a cart response and shows or hides the activity's cart badge. Any
 * other mode appends a page of categories to the activity's list, creating the layout manager and
 * adapter on the first successful page. Each page installs a new PagingScrollListener holding that
 * page's response, and sets canLoadMore back to true so that scrolling can ask for the next page.
 * Error results are logged, and loading or other results change nothing.
 */
package category;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zallalia.ui.MultiTypeListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.ui.category.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import logging.LoggerHolder;

/**
 * One class serves both observers, so the branch taken depends only on mode, never on the type of
 * the incoming result.
 */
public final class CategoryDataObserver implements Observer {
    // Selects which result this observer handles: 0 for the cart count, else the category list.
    public final int mode;
    public final CategoryActivity activity;

    public CategoryDataObserver(CategoryActivity categoryActivity, int i) {
        this.mode = i;
        this.activity = categoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
                CategoryActivity categoryActivity = this.activity;
                // Throws at once if the observer was built with a null activity, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success2.response).getErrorcode();
                    // Only an error code of exactly 0 counts as success; a null or nonzero code,
                    // even inside Success2, leaves the badge as it was.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean cartListBean = (CartListBean) ((BaseResponse) success2.response).getData();
                        Integer cartCount = cartListBean != null ? cartListBean.getCartCount() : null;
                        // A missing data body or cart count hides the badge.
                        if (cartCount == null) {
                            ((TextView) categoryActivity.getBinding().cartBadge).setVisibility(8);
                            return;
                        }
                        Intrinsics.checkNotNull(cartCount);
                        // Zero or a negative count hides the badge (GONE); a count of 3, for
                        // example, shows the text "3" and makes the badge VISIBLE.
                        if (cartCount.intValue() > 0) {
                            ((TextView) categoryActivity.getBinding().cartBadge).setText(String.valueOf(cartListBean.getCartCount()));
                            ((TextView) categoryActivity.getBinding().cartBadge).setVisibility(0);
                            return;
                        } else {
                            ((TextView) categoryActivity.getBinding().cartBadge).setVisibility(8);
                            return;
                        }
                    }
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[]{message};
                    logger.getClass();
                    Logger2.logError(args);
                    return;
                } else {
                    boolean z = apiResult instanceof Loading;
                    return;
                }
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                int REQUEST_CODE2 = CategoryActivity.REQUEST_CODE;
                CategoryActivity categoryActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(categoryActivity2, "this$0");
                if (apiResult2 instanceof Success2) {
                    Success2 success22 = (Success2) apiResult2;
                    Integer errorcode2 = ((BaseResponse) success22.response).getErrorcode();
                    // A null or nonzero code returns here without touching the list, the scroll
                    // listener or canLoadMore.
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        ProductCategoryBean productCategoryBean = (ProductCategoryBean) ((BaseResponse) success22.response).getData();
                        // Re-opens the paging gate that PagingScrollListener closes before
                        // requesting a page, so scrolling can ask for another page only after this
                        // response arrives.
                        categoryActivity2.canLoadMore = true;
                        // The adapter is created once, on the first successful page, over the
                        // activity's categoryItems list; later pages reuse it and only grow that
                        // list.
                        if (categoryActivity2.adapter == null) {
                            // Vertical orientation, not reversed.
                            categoryActivity2.linearLayoutManager = new LinearLayoutManager(categoryActivity2, 1, false);
                            CategoryActivity categoryActivity3 = categoryActivity2;
                            RecyclerView recyclerView = (RecyclerView) categoryActivity3.getBinding().categoryList;
                            LinearLayoutManager linearLayoutManager = categoryActivity2.linearLayoutManager;
                            if (linearLayoutManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                                throw null;
                            }
                            recyclerView.setLayoutManager(linearLayoutManager);
                            ArrayList<CategoryItem> listItems = categoryActivity3.categoryItems;
                            categoryActivity2.adapter = new MultiTypeListAdapter(listItems, 6);
                            RecyclerView recyclerView2 = (RecyclerView) categoryActivity2.getBinding().categoryList;
                            MultiTypeListAdapter multiTypeListAdapter = categoryActivity2.adapter;
                            if (multiTypeListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            recyclerView2.setAdapter(multiTypeListAdapter);
                        }
                        RecyclerView categoryList = categoryActivity2.getBinding().categoryList;
                        // Each page's listener replaces the previous page's.
                        categoryList.clearOnScrollListeners();
                        // The listener keeps this page's bean so it can read its skip value; a
                        // skip of -1 stops further loads.
                        categoryList.addOnScrollListener(new PagingScrollListener(categoryActivity2, productCategoryBean, 0));
                        // A null bean or a null category list appends nothing, but the adapter is
                        // still notified below.
                        List<CategoryItem> category = productCategoryBean != null ? productCategoryBean.getCategory() : null;
                        if (category != null) {
                            categoryActivity2.categoryItems.addAll(category);
                        }
                        MultiTypeListAdapter multiTypeListAdapter3 = categoryActivity2.adapter;
                        // Refreshes the whole list rather than only the appended range.
                        multiTypeListAdapter3.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (apiResult2 instanceof ErrorResult) {
                    Logger2 logger2 = LoggerHolder.logger;
                    String message2 = ((ErrorResult) apiResult2).exception;
                    Object[] args2 = new Object[]{message2};
                    logger2.getClass();
                    Logger2.logError(args2);
                    return;
                } else {
                    boolean z3 = apiResult2 instanceof Loading;
                    return;
                }
        }
    }
}
