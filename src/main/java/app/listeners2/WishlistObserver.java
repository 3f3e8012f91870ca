/*
 * Acts as one Observer for several WishlistActivity data streams, and mode picks the handler. Mode
 * 0 handles the cart count, 1 recommended products, 2 top deals, 3 paged wishlist items, 4 a
 * result toast, and every other value the filter panel. The ApiResult handlers share one shape: a
 * Success2 whose BaseResponse errorcode is 0 updates the activity's views, an ErrorResult logs its
 * exception text through LoggerHolder.logger, and Loading changes nothing. Modes 1 and 2 both set
 * a new ProductListAdapter on the same scrollContainer, so the result that arrives last is the one
 * shown. Every handler works through the activity's binding and public fields.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import listeners.PriceRangeListener;

import app.cartlist.ProductListAdapter;

import app.crops.ui.CropAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.Filters;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.RecommendedBean;
import com.zallalia.data.model.TopDealsBean;
import com.zallalia.ui.wishlist.WishlistActivity;
import kotlin.math.MathKt;
import com.innovattic.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import logging.LoggerHolder;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WishlistObserver implements Observer {
    // Selects which of the merged observers runs.
    public final int mode;
    /**
     * Activity whose binding, adapters, selection sets and filter views the modes read or replace;
     * mode 4 also uses it as the toast's context.
     */
    public final WishlistActivity activity;


    @Override
    public final void onChanged(Object obj) {

        switch (mode) {
            case 0: {
                ApiResult apiResult = (ApiResult) obj;
                int i = WishlistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                if (apiResult instanceof Success2) {
                    Object response = ((Success2) apiResult).response;
                    Integer errorcode = ((BaseResponse) response).getErrorcode();
                    // A null or nonzero errorcode counts as a failed call and leaves the count
                    // views as they were.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean cartListBean = (CartListBean) ((BaseResponse) response).getData();
                        Integer cartCount = null;
                        if (cartListBean != null) {
                            cartCount = cartListBean.getCartCount();
                        }
                        // A missing bean or count is treated as 0, so the views are hidden instead
                        // of intValue failing on null.
                        if (cartCount == null) {
                            cartCount = 0;
                        }
                        Intrinsics.checkNotNull(cartCount);
                        if (cartCount.intValue() > 0) {
                            // This branch needs a positive count, and that count came from
                            // cartListBean, so cartListBean cannot be null here.
                            String valueOf = String.valueOf(cartListBean.getCartCount());
                            this.activity.getBinding().titleText.setText(valueOf);
                            this.activity.getBinding().titleText.setVisibility(View.VISIBLE);
                            this.activity.getBinding().dividerView.setVisibility(View.VISIBLE);
                        } else {
                            // A count of 0, or no count, hides the count text and its divider
                            // together.
                            this.activity.getBinding().titleText.setVisibility(View.GONE);
                            this.activity.getBinding().dividerView.setVisibility(View.GONE);
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String exception = ((ErrorResult) apiResult).exception;
                    Object[] objArr = new Object[]{exception};
                    logger.getClass();
                    // logger.getClass() throws NullPointerException if the holder's logger is
                    // null; the log call itself is static.
                    Logger2.log(objArr);
                } else {
                    // Loading needs no view change, and the result of the comparison is discarded.
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
            }
            case 1: {
                ApiResult apiResult2 = (ApiResult) obj;
                int i2 = WishlistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                if (apiResult2 instanceof Success2) {
                    Object response = ((Success2) apiResult2).response;
                    Integer errorcode = ((BaseResponse) response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        RecommendedBean recommendedBean = (RecommendedBean) ((BaseResponse) response).getData();
                        List<ProductsItem> products;
                        boolean hasProducts = true;
                        // hasProducts stays true only when the bean exists and its product list is
                        // non-null with at least one item.
                        if (recommendedBean == null || (products = recommendedBean.getProducts()) == null
                                || products.isEmpty()) {
                            hasProducts = false;
                        }
                        if (hasProducts) {
                            ((RecyclerView) this.activity.getBinding().scrollContainer).setVisibility(View.VISIBLE);
                            RecyclerView recyclerView = (RecyclerView) this.activity.getBinding().scrollContainer;
                            List<ProductsItem> productList = recommendedBean.getProducts();
                            Intrinsics.checkNotNull(productList);
                            // The action lambdas use modes 4 and 5 and the click lambda mode 4;
                            // this adapter is only set on the view and is not kept on the
                            // activity, unlike the one in mode 2.
                            ProductActionLambda likeAction = new ProductActionLambda(this.activity, 4);
                            ProductActionLambda wishlistAction = new ProductActionLambda(this.activity, 5);
                            SelectedItemLambda clickAction = new SelectedItemLambda(this.activity, 4);
                            ProductListAdapter homePageProductsAdapter = new ProductListAdapter(productList, likeAction, wishlistAction, clickAction, 4);
                            recyclerView.setAdapter(homePageProductsAdapter);

                        } else {

                            ((RecyclerView) activity.getBinding().scrollContainer).setVisibility(View.GONE);

                            ((ImageView) this.activity.getBinding().viewTwo).setVisibility(View.GONE);

                            // Together with hiding the list and viewTwo, blanking textFour leaves
                            // this section empty when there are no recommendations.
                            activity.getBinding().textFour.setText("");
                        }
                    }
                } else if (apiResult2 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String exception = ((ErrorResult) apiResult2).exception;
                    Object[] objArr2 = new Object[]{exception};
                    logger.getClass();
                    Logger2.log(objArr2);
                } else {
                    Intrinsics.areEqual(apiResult2, Loading.INSTANCE);
                }
                return;
            }
            case 2: {
                ApiResult apiResult3 = (ApiResult) obj;
                int i3 = WishlistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                if (apiResult3 instanceof Success2) {
                    Object response = ((Success2) apiResult3).response;
                    Integer errorcode = ((BaseResponse) response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {


                        TopDealsBean topDealsBean = (TopDealsBean) ((BaseResponse) response).getData();
                        List<ProductsItem> products;
                        boolean hasProducts = true;
                        // Same emptiness rule as mode 1, applied to the TopDealsBean products.
                        if (topDealsBean == null || (products = topDealsBean.getProducts()) == null
                                || products.isEmpty()) {
                            hasProducts = false;
                        }
                        // An empty or missing list here only hides scrollContainer; viewTwo and
                        // textFour are left as they are.
                        if (hasProducts) {
                            ((RecyclerView) this.activity.getBinding().scrollContainer).setVisibility(View.VISIBLE);

                            List<ProductsItem> productList = topDealsBean.getProducts();
                            Intrinsics.checkNotNull(productList);
                            // Built with modes 2, 3 and 3 instead of the 4, 5 and 4 used in mode
                            // 1.
                            ProductActionLambda likeAction = new ProductActionLambda(this.activity, 2);
                            ProductActionLambda wishlistAction = new ProductActionLambda(this.activity, 3);
                            SelectedItemLambda clickAction = new SelectedItemLambda(this.activity, 3);

                            WishlistActivity wishlistActivity = this.activity;
                            // Kept in savedAdapter on the activity; reading it back throws through
                            // throwUninitializedPropertyAccessException if it is null.
                            wishlistActivity.savedAdapter = new ProductListAdapter(productList, likeAction, wishlistAction, clickAction, 4);

                            RecyclerView recyclerView = (RecyclerView) this.activity.getBinding().scrollContainer;
                            ProductListAdapter productListAdapter4 = this.activity.savedAdapter;
                            if (productListAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(productListAdapter4);
                        } else {
                            ((RecyclerView) this.activity.getBinding().scrollContainer).setVisibility(View.GONE);
                        }
                    }
                } else if (apiResult3 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String exception = ((ErrorResult) apiResult3).exception;
                    Object[] objArr3 = new Object[]{exception};
                    logger.getClass();
                    Logger2.log(objArr3);
                } else {
                    Intrinsics.areEqual(apiResult3, Loading.INSTANCE);
                }

                return;

            }
            case 3: {
                // Unlike the other modes, this one gets a PagedList directly, not an ApiResult.
                PagedList pagedList = (PagedList) obj;

                int i5 = WishlistActivity.CLASS_INIT;

                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // activity.adapter must be assigned before this observer gets a list; if it is
                // not, the call throws with the name "adapter".
                PagedListAdapter pagedItemAdapter = this.activity.adapter;
                if (pagedItemAdapter != null) {
                    // submitList gives the new paged list to the adapter, which diffs it against
                    // the list it currently shows.
                    pagedItemAdapter.submitList(pagedList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            case 4: {

                ApiResult response1 = (ApiResult) obj;
                int i2 = WishlistActivity.CLASS_INIT;

                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Type 3 stays for error messages; the success path changes it to 1.
                int toastType = 3;
                String message;
                if (response1 instanceof Success2) {
                    Object response5 = ((Success2) response1).response;
                    Integer errorcode = ((BaseResponse) response5).getErrorcode();
                    // A success whose errorcode is null or nonzero returns without a toast.
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    // The server message goes through String.valueOf, so a null message shows as
                    // the text "null".
                    message = String.valueOf(((BaseResponse) response5).getMessage());
                    toastType = 1;
                } else {
                    if (!(response1 instanceof ErrorResult)) {
                        Intrinsics.areEqual(response1, Loading.INSTANCE);
                        return;
                    }
                    // An ErrorResult shows its exception text with the type left at 3.
                    message = ((ErrorResult) response1).exception;
                }
                // Loading and success with a bad errorcode have already returned, so only a good
                // success or an error reaches this toast.
                ToastUtils.makeToast(this.activity, message, 0, toastType).show();
                return;
            }
            default: {

                ApiResult response1 = (ApiResult) obj;
                int i7 = WishlistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (response1 instanceof Success2) {
                    Object response8 = ((Success2) response1).response;
                    Integer errorcode = ((BaseResponse) response8).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        FilterBean filterBean = (FilterBean) ((BaseResponse) response8).getData();
                        if (filterBean != null) {

                            // Clears all five selection collections before the lists are rebuilt,
                            // so choices from an earlier filter response do not carry over.
                            this.activity.selectedCropIds.clear();
                            this.activity.selectedPestIds.clear();
                            this.activity.selectedBrandIds.clear();
                            this.activity.selectedCategoryIds.clear();
                            this.activity.selectedSortOptions.clear();

                            // Each response gets fresh lists inside Ref holders; the crop and
                            // disease listeners below get these holders.
                            Ref.ObjectRef selectedCrops = new Ref.ObjectRef();
                            selectedCrops.element = new ArrayList<>();

                            Ref.ObjectRef subList = new Ref.ObjectRef();
                            subList.element = new ArrayList<>();
                            Filters filters = filterBean.getFilters();

                            WishlistActivity context = this.activity;
                            // The price and list setup runs only when maxPriceText is set;
                            // otherwise clearing the selections is the only change.
                            if (context.maxPriceText != null) {
                                int maxValue = 5000;
                                Object maxPriceValue;
                                // With no filters or no max price the label shows 5000, and with
                                // no min price it shows 0.
                                if (filters == null || (maxPriceValue = filters.getMaxPrice()) == null) {
                                    maxPriceValue = 5000;
                                }
                                Object minPriceValue;
                                if (filters == null || (minPriceValue = filters.getMinPrice()) == null) {
                                    minPriceValue = 0;
                                }

                                TextView minPrice = this.activity.minPriceText;
                                if (minPrice != null) {
                                    // The labels show the raw price text, for example "₹ 120.50".
                                    // The seek bar instead gets the parsed double rounded to a whole number.
                                    minPrice.setText("₹ " + minPriceValue);
                                }

                                TextView maxPrice = this.activity.maxPriceText;
                                if (maxPrice != null) {
                                    maxPrice.setText("₹ " + maxPriceValue);
                                }

                                RangeSeekBar minPriceView = this.activity.priceSeekBar;
                                if (minPriceView != null) {
                                    String minPriceString;
                                    int minValue;
                                    // For "99.4" the min thumb gets 99; text that is not a number
                                    // makes parseDouble throw NumberFormatException.
                                    if (filters != null && (minPriceString = filters.getMinPrice()) != null) {
                                        minValue = MathKt.roundToInt(Double.parseDouble(minPriceString));
                                    } else {
                                        minValue = 0;
                                    }
                                    minPriceView.setMinThumbValue(minValue);
                                }

                                RangeSeekBar maxPriceView = this.activity.priceSeekBar;
                                if (maxPriceView != null) {
                                    if (filters != null) {
                                        String maxPriceString = filters.getMaxPrice();
                                        if (maxPriceString != null) {
                                            maxValue = MathKt.roundToInt(Double.parseDouble(maxPriceString));
                                        }
                                    }
                                    // maxValue stays 5000 when there are no filters or no max
                                    // price; "2499.6" sets the max to 2500.
                                    maxPriceView.setMax(maxValue);
                                }

                                TextView maxPriceView2 = this.activity.priceRangeText;
                                if (maxPriceView2 != null) {
                                    RangeSeekBar rangeSeekBar = this.activity.priceSeekBar;
                                    // Read back from the seek bar after the updates above, so the
                                    // text shows the thumb values it now reports; with no seek bar
                                    // each part prints as "null".
                                    Integer valueOf = rangeSeekBar != null ? Integer.valueOf(rangeSeekBar.getMinThumbValue()) : null;
                                    RangeSeekBar rangeSeekBar2 = this.activity.priceSeekBar;
                                    Integer valueOf3 = rangeSeekBar2 != null ? Integer.valueOf(rangeSeekBar2.getMaxThumbValue()) : null;
                                    StringBuilder sb = new StringBuilder("₹ ");
                                    sb.append(valueOf);
                                    sb.append(" - ₹ ");
                                    sb.append(valueOf3);

                                    maxPriceView2.setText(sb.toString());
                                }

                                RangeSeekBar rangeSeekBar3 = this.activity.priceSeekBar;
                                // priceSeekBar must exist whenever maxPriceText does, because
                                // checkNotNull throws otherwise.
                                Intrinsics.checkNotNull(rangeSeekBar3);
                                rangeSeekBar3.setSeekBarChangeListener(new PriceRangeListener(this.activity, 4));

                                RecyclerView filtercrops = this.activity.cropsRecyclerView;
                                if (filtercrops != null) {
                                    List<Crops> cropList;
                                    CropAdapter cropAdapter;
                                    // No filters or no crop list sets a null adapter, which
                                    // empties the crops list instead of keeping old items.
                                    if (filters != null && (cropList = filters.getCrops()) != null) {
                                        // The crop listener uses lambda mode 0 with the
                                        // selectedCrops holder, and the adapter uses mode 3.
                                        SelectionChangeLambda cropListener = new SelectionChangeLambda(this.activity, selectedCrops, 0);
                                        cropAdapter = new CropAdapter(cropList, cropListener, 3);
                                    } else {
                                        cropAdapter = null;
                                    }
                                    filtercrops.setAdapter(cropAdapter);
                                }


                                RecyclerView crops = this.activity.diseasesRecyclerView;
                                if (crops != null) {
                                    CropAdapter diseaseAdapter = null;
                                    if (filters != null) {
                                        List<DiseasesItem> diseases = filters.getDiseases();
                                        if (diseases != null) {
                                            // The disease listener uses lambda mode 1 and writes
                                            // into subList; the same CropAdapter class is used
                                            // with mode 4.
                                            SelectionChangeLambda diseaseListener = new SelectionChangeLambda(this.activity, subList, 1);
                                            diseaseAdapter = new CropAdapter(diseases, diseaseListener, 4);
                                        }
                                    }
                                    crops.setAdapter(diseaseAdapter);
                                }
                            }
                        }
                    }

                } else if (response1 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String exception4 = ((ErrorResult) response1).exception;
                    Object[] objArr6 = new Object[]{exception4};
                    logger.getClass();
                    Logger2.log(objArr6);
                } else {
                    Intrinsics.areEqual(response1, Loading.INSTANCE);
                }
                return;

            }

        }

    }

    /**
     * Here the mode is the second argument, after the activity.
     */
    public WishlistObserver(WishlistActivity wishlistActivity, int i) {
        this.mode = i;
        this.activity = wishlistActivity;
    }
}
