/*
 * Observes API results for the shop fragment and updates its sections. One observer class serves
 * several result streams, and type picks which. Each branch handles results the same way: only a
 * Success2 whose error code is 0 is used, an ErrorResult has its exception text logged, and any
 * other value, including loading, is ignored. Successful data then drives one section: the cart
 * badge, the recommended row, two top-deals rows, the paged category list with its tabs, or a
 * message toast for any other type. The category branch writes its results back into fragment
 * fields, so each page builds on the earlier ones.
 */
package app.request;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.RecommendedBean;
import com.zallalia.data.model.TopDealsBean;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter3.MultiTypeAdapter;
import app.cartlist.ProductListAdapter;
import category.PagingScrollListener;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import toast.ToastUtils;
import logging.Logger2;
import logging.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ShopObserver implements Observer {

    // selects which shop section this observer updates
    public final int type;
    /**
     * Fragment whose binding, adapter fields, paging listener and category list the branches read
     * and replace.
     */
    public final ShopFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Loading loading = Loading.INSTANCE;
        int observerType = this.type;
        ShopFragment shopFragment = this.fragment;
        // cartCount stays null unless the cart data is present, and a null count ends that branch
        // without touching the badge.
        Integer cartCount = null;
        // Starts true; each product branch clears it when the data, its list or the list's
        // contents are missing, which chooses between showing and hiding that section.
        boolean flag = true;
        // Every branch first casts the value to ApiResult, so a value of another type throws
        // ClassCastException.
        switch (observerType) {
            case 0: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // A null or nonzero error code leaves the badge as it was, neither shown nor
                    // hidden.
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    CartListBean cartListBean = (CartListBean) ((BaseResponse) success.response).getData();
                    if (cartListBean != null) {
                        cartCount = cartListBean.getCartCount();
                    }
                    if (cartCount == null) {
                        return;
                    }
                    // The badge shows only a positive count. A zero or negative count hides it.
                    if (cartCount.intValue() > 0) {
                        // Example: a count of 3 sets the badge text to "3" and makes it visible;
                        // the text is read again through the same getter.
                        TextView textView = shopFragment.getBinding().textAcre;
                        String str = String.valueOf(cartListBean.getCartCount());
                        textView.setText(str);
                        shopFragment.getBinding().textAcre.setVisibility(View.VISIBLE);
                        return;
                    }
                    shopFragment.getBinding().textAcre.setVisibility(View.GONE);
                    return;
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    // Only the exception text is logged, wrapped in a one-element array, and the
                    // badge keeps its previous state.
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
            case 1: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    RecommendedBean recommendedBean = (RecommendedBean) ((BaseResponse) success.response).getData();
                    // Example: data with an empty product list clears flag, so the two text views
                    // and the row are hidden rather than left showing earlier items.
                    if (recommendedBean == null || recommendedBean.getProducts() == null || ((Collection) recommendedBean.getProducts()).isEmpty()) {
                        flag = false;
                    }
                    if (flag) {
                        shopFragment.getBinding().textDate.setVisibility(View.VISIBLE);
                        shopFragment.getBinding().textPrice.setVisibility(View.VISIBLE);
                        ((RecyclerView) shopFragment.getBinding().storyImage).setVisibility(View.VISIBLE);
                        List<ProductsItem> products = recommendedBean.getProducts();
                        Intrinsics.checkNotNull(products);
                        // This row's handlers are built with numbers 0 and 1 and an add handler
                        // with 0; the top-deals rows use 2 and 3 with 1, and 4 and 5 with 2.
                        ProductActionHandler productActionHandler = new ProductActionHandler(shopFragment, 0);
                        ProductActionHandler productActionHandler2 = new ProductActionHandler(shopFragment, 1);
                        ProductAddHandler productAddHandler = new ProductAddHandler(shopFragment, 0);
                        // Unlike the other rows, this adapter is kept in the fragment's
                        // adapterHelper, replacing any earlier one, before it is set on
                        // storyImage.
                        shopFragment.adapterHelper = new ProductListAdapter(products, productActionHandler, productActionHandler2, productAddHandler, 1);
                        RecyclerView recyclerView = (RecyclerView) shopFragment.getBinding().storyImage;
                        ProductListAdapter productListAdapter = shopFragment.adapterHelper;
                        if (productListAdapter != null) {
                            recyclerView.setAdapter(productListAdapter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recAdapter");
                            throw null;
                        }
                    }
                    // All three views are hidden together, so the text views never show beside an
                    // empty row.
                    shopFragment.getBinding().textDate.setVisibility(View.GONE);
                    shopFragment.getBinding().textPrice.setVisibility(View.GONE);
                    ((RecyclerView) shopFragment.getBinding().storyImage).setVisibility(View.GONE);
                    return;
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    // As in the cart branch, an error is only logged, and the recommended section
                    // keeps whatever it showed before.
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
            case 2: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    TopDealsBean topDealsBean = (TopDealsBean) ((BaseResponse) success.response).getData();
                    // Same emptiness test as the recommended row, except that here the adapter is
                    // set first and the three views are shown afterwards.
                    if (topDealsBean == null || topDealsBean.getProducts() == null || ((Collection) topDealsBean.getProducts()).isEmpty()) {
                        flag = false;
                    }
                    if (flag) {
                        // A new adapter is built on every successful result and is not stored in
                        // the fragment.
                        RecyclerView recyclerView2 = (RecyclerView) shopFragment.getBinding().imageView23;
                        List<ProductsItem> products2 = topDealsBean.getProducts();
                        Intrinsics.checkNotNull(products2);
                        ProductActionHandler productActionHandler3 = new ProductActionHandler(shopFragment, 2);
                        ProductActionHandler productActionHandler4 = new ProductActionHandler(shopFragment, 3);
                        ProductAddHandler productAddHandler2 = new ProductAddHandler(shopFragment, 1);
                        recyclerView2.setAdapter(new ProductListAdapter(products2, productActionHandler3, productActionHandler4, productAddHandler2, 1));
                        shopFragment.getBinding().textPlace.setVisibility(View.VISIBLE);
                        shopFragment.getBinding().textProvider.setVisibility(View.VISIBLE);
                        ((RecyclerView) shopFragment.getBinding().imageView23).setVisibility(View.VISIBLE);
                        return;
                    }
                    // An empty or missing product list hides the first top-deals row and its two
                    // text views.
                    shopFragment.getBinding().textPlace.setVisibility(View.GONE);
                    shopFragment.getBinding().textProvider.setVisibility(View.GONE);
                    ((RecyclerView) shopFragment.getBinding().imageView23).setVisibility(View.GONE);
                    return;
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
            case 3: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    TopDealsBean topDealsBean2 = (TopDealsBean) ((BaseResponse) success.response).getData();
                    // The double negation equals isEmpty(), so this test matches the one in the
                    // previous branch.
                    if (topDealsBean2 == null || topDealsBean2.getProducts() == null || !(!((Collection) topDealsBean2.getProducts()).isEmpty())) {
                        flag = false;
                    }
                    if (flag) {
                        // The second top-deals row is filled into imageView25 from a TopDealsBean,
                        // like the branch above, but with its own handler numbers.
                        RecyclerView recyclerView3 = (RecyclerView) shopFragment.getBinding().imageView25;
                        List<ProductsItem> products3 = topDealsBean2.getProducts();
                        Intrinsics.checkNotNull(products3);
                        ProductActionHandler productActionHandler5 = new ProductActionHandler(shopFragment, 4);
                        ProductActionHandler productActionHandler6 = new ProductActionHandler(shopFragment, 5);
                        ProductAddHandler productAddHandler3 = new ProductAddHandler(shopFragment, 2);
                        recyclerView3.setAdapter(new ProductListAdapter(products3, productActionHandler5, productActionHandler6, productAddHandler3, 1));
                        shopFragment.getBinding().textItems.setVisibility(View.VISIBLE);
                        shopFragment.getBinding().imageMedal.setVisibility(View.VISIBLE);
                        ((RecyclerView) shopFragment.getBinding().imageView25).setVisibility(View.VISIBLE);
                        return;
                    }
                    // An empty or missing list hides this row together with textItems and
                    // imageMedal.
                    shopFragment.getBinding().textItems.setVisibility(View.GONE);
                    shopFragment.getBinding().imageMedal.setVisibility(View.GONE);
                    ((RecyclerView) shopFragment.getBinding().imageView25).setVisibility(View.GONE);
                    return;
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
            case 4: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    ProductCategoryBean productCategoryBean = (ProductCategoryBean) ((BaseResponse) success.response).getData();
                    // isFirstLoad is set on every successful category page, before the list or the
                    // views are touched.
                    shopFragment.isFirstLoad = true;
                    RecyclerView recyclerView4 = (RecyclerView) shopFragment.getBinding().shareIcon;
                    LinearLayoutManager linearLayoutManager = shopFragment.layoutManager;
                    // layoutManager must be set by the fragment before the first category result
                    // arrives; otherwise an UninitializedPropertyAccessException is thrown.
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                        throw null;
                    }
                    // The same layout manager is set again on every page.
                    recyclerView4.setLayoutManager(linearLayoutManager);
                    // The fragment's selectedIds list is handed to the adapter and then extended
                    // in place, so each page's categories are added after those already loaded
                    // rather than replacing them.
                    ArrayList categoryList = shopFragment.selectedIds;
                    androidx.fragment.app.k_2 itemCallback = new androidx.fragment.app.k_2(28, shopFragment);
                    RecyclerView recyclerView5 = (RecyclerView) shopFragment.getBinding().shareIcon;
                    // The adapter is set once per view; later pages only refresh it.
                    if (shopFragment.bannerAdapter == null || recyclerView5.getAdapter() != shopFragment.bannerAdapter) {
                        shopFragment.bannerAdapter = new MultiTypeAdapter(categoryList, itemCallback);
                        recyclerView5.setAdapter(shopFragment.bannerAdapter);
                    }
                    // Each page's listener replaces the previous page's.
                    recyclerView5.removeOnScrollListener(shopFragment.categoryPaging);
                    // The new listener gets this page's bean, which may be null.
                    shopFragment.categoryPaging = new PagingScrollListener(shopFragment, productCategoryBean, 1);
                    recyclerView5.addOnScrollListener(shopFragment.categoryPaging);
                    // A null bean or category list adds nothing, but the tabs are still rebuilt
                    // from the current list size.
                    List<CategoryItem> category = productCategoryBean != null ? productCategoryBean.getCategory() : null;
                    if (category != null) {
                        categoryList.addAll((Collection) category);
                    }
                    // The tab count depends on the parity of the total. For example, 6 categories
                    // give 6 / 3 = 2 tabs and 7 give 7 / 2 = 3, while 0 gives none. Existing tabs
                    // are removed first.
                    ((TabLayout) shopFragment.getBinding().editIconLayout).removeAllTabs();
                    if (categoryList.size() % 2 == 0) {
                        int size = categoryList.size() / 3;
                        for (int i = 0; i < size; i++) {
                            TabLayout.Tab tab = ((TabLayout) shopFragment.getBinding().editIconLayout).newTab();
                            TabLayout tabLayout = (TabLayout) shopFragment.getBinding().editIconLayout;
                            // The second argument selects only the first tab added, the one placed
                            // while the layout is still empty after removeAllTabs.
                            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        }
                    } else {
                        int size2 = categoryList.size() / 2;
                        for (int i = 0; i < size2; i++) {
                            TabLayout.Tab tab = ((TabLayout) shopFragment.getBinding().editIconLayout).newTab();
                            TabLayout tabLayout2 = (TabLayout) shopFragment.getBinding().editIconLayout;
                            tabLayout2.addTab(tab, tabLayout2.getTabCount() == 0);
                        }
                    }
                    // bannerAdapter is non-null here, because the check above assigns it whenever
                    // it is missing.
                    RecyclerView.Adapter baseAdapter = shopFragment.bannerAdapter;
                    // The whole adapter is refreshed, since the items were appended to its list
                    // directly rather than through the adapter.
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
            // Types other than 0 to 4 all land here; a successful zero-code response shows its
            // message as a toast, and the response data is not read.
            default: {
                ApiResult it = (ApiResult) obj;
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                if (it instanceof Success2) {
                    Success2 success = (Success2) it;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    } else {
                        ToastUtils.makeToast(shopFragment.requireContext(), ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        return;
                    }
                }
                if (it instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String error = ((ErrorResult) it).exception;
                    Object[] args = new Object[]{error};
                    logger.getClass();
                    Logger2.log(args);
                    return;
                } else {
                    Intrinsics.areEqual(it, loading);
                    return;
                }
            }
        }
    }

    /**
     * type is not range-checked, so any value outside 0 to 4 uses the message-toast branch.
     */
    public ShopObserver(ShopFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
