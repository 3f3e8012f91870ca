/*
 * Reacts to LiveData updates for the product list screen, with kind choosing what an instance does
 * with each value. Kind 0 updates the cart badge, kind 1 feeds paged product data to the list
 * adapter, kind 2 toasts a success message, and any other kind fills the filter bottom sheet. The
 * ApiResult branches act only on a Success2 whose errorcode is 0 and only log an ErrorResult. The
 * filter branch writes into views that ProductListClickListener binds when the filter sheet opens.
 * It also stores allCrops and cropAdapter, which that listener's all-crops click reads back.
 */
package app.allproductlist.callbacks;


import kotlin.jvm.internal.Ref;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.crops.ui.CropAdapter;
import kotlin.collections.CollectionsKt;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.Filters;
import com.zallalia.ui.allProductList.AllProductListActivity;
import kotlin.math.MathKt;
import com.innovattic.rangeseekbar.RangeSeekBar;

import app.ui.binding.OrderProductCellBinding;

import java.util.ArrayList;
import java.util.List;

import listeners.PriceRangeListener;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class ProductListObserver implements Observer {
    /**
     * 0 cart badge, 1 paged list, 2 success toast; any other value fills the filter sheet.
     */
    public final int kind;
    public final AllProductListActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Cart count badge
                    ApiResult result = (ApiResult) obj;
                    // Only a Success2 whose errorcode is exactly 0 is acted on; a null or non-zero
                    // code is silently ignored.
                    if (result instanceof Success2) {
                        Success2 success = (Success2) result;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            CartListBean data = (CartListBean) ((BaseResponse) success.response).getData();
                            Integer cartCount = null;
                            if (data != null) {
                                cartCount = data.getCartCount();
                            }
                            // Throws NullPointerException when the response has no data or no cart
                            // count, even with errorcode 0.
                            Intrinsics.checkNotNull(cartCount);
                            // Example: a count of 3 shows the badge with the text 3, while 0 or
                            // less hides it with GONE, so it takes no layout space.
                            if (cartCount.intValue() > 0) {
                                OrderProductCellBinding binding = activity.getBinding();
                                String countText = String.valueOf(data.getCartCount());
                                binding.cartBadge.setText(countText);
                                activity.getBinding().cartBadge.setVisibility(View.VISIBLE);
                            } else {
                                activity.getBinding().cartBadge.setVisibility(View.GONE);
                            }
                        }
                    } else if (result instanceof ErrorResult) {
                        // Error results only lead to a log call; nothing on screen changes.
                        String message = ((ErrorResult) result).exception;
                        Logger2.log(new Object[0]);
                    }
                    return;
                }
            case 1:
                {
                    PagedList pageData = (PagedList) obj;
                    PagedListAdapter adapter = activity.adapter;
                    // The adapter must be set before the first page arrives; otherwise an
                    // UninitializedPropertyAccessException naming adapter is thrown.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // submitList hands the new page to the paging adapter, which diffs it against
                    // the list it is showing.
                    adapter.submitList(pageData);
                    return;
                }
            case 2:
                {
                    ApiResult result = (ApiResult) obj;
                    if (result instanceof Success2) {
                        Success2 success = (Success2) result;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            // On success the server's message is shown as a toast; the remaining
                            // two arguments are passed as given.
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (result instanceof ErrorResult) {
                        String message = ((ErrorResult) result).exception;
                        Logger2.log(new Object[0]);
                    }
                    return;
                }
            default:
                {
                    // Filter options for the filter bottom sheet
                    ApiResult result = (ApiResult) obj;
                    // Same result handling as case 0: act on errorcode 0, log on ErrorResult.
                    if (result instanceof Success2) {
                        Success2 success = (Success2) result;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            FilterBean data = (FilterBean) ((BaseResponse) success.response).getData();
                            if (data != null) {
                                // Selection state is reset so each filter result starts empty;
                                // sortOptions is emptied as well and is only refilled when the
                                // sort sheet is opened again.
                                activity.sortOptions.clear();
                                activity.appliedFilters.clear();
                                activity.selectedCrops.clear();
                                activity.selectedPests.clear();
                                activity.selectedCategories.clear();
                                // New selection lists go to the two ProductSelectionToggle
                                // instances below, so picks from an earlier result do not carry
                                // over.
                                Ref.ObjectRef cropSelection = new Ref.ObjectRef();
                                cropSelection.element = new ArrayList<>();
                                Ref.ObjectRef diseaseSelection = new Ref.ObjectRef();
                                diseaseSelection.element = new ArrayList<>();
                                Filters filters = data.getFilters();
                                // Stored even when the sheet's views are not bound, so the latest
                                // filters stay available on the activity.
                                activity.filters = filters;
                                // The sheet is only filled once its views are bound, which the
                                // filter click does before fetching; otherwise the rest of this
                                // block is skipped.
                                if (activity.textEnd != null) {
                                    int maxThumb = 5000;
                                    Object maxPrice;
                                    // A missing maximum falls back to 5000 and a missing minimum
                                    // to 0; these fallbacks feed the two labels.
                                    if (filters == null || (maxPrice = filters.getMaxPrice()) == null) {
                                        maxPrice = 5000;
                                    }
                                    Filters currentFilters = activity.filters;
                                    Object minPrice;
                                    if (currentFilters == null || (minPrice = currentFilters.getMinPrice()) == null) {
                                        minPrice = 0;
                                    }
                                    TextView textStart = activity.textStart;
                                    if (textStart != null) {
                                        textStart.setText("\u20b9 " + minPrice);
                                    }
                                    TextView textEnd = activity.textEnd;
                                    if (textEnd != null) {
                                        textEnd.setText("\u20b9 " + maxPrice);
                                    }
                                    RangeSeekBar rangeBar = activity.priceRangeBar;
                                    if (rangeBar != null) {
                                        Filters minFilters = activity.filters;
                                        String minValue;
                                        int minThumb;
                                        // The minimum string is parsed and rounded: "149.6" gives
                                        // 150 and "99.4" gives 99. A non-numeric string throws
                                        // NumberFormatException.
                                        if (minFilters != null && (minValue = minFilters.getMinPrice()) != null) {
                                            minThumb = MathKt.roundToInt(Double.parseDouble(minValue));
                                        } else {
                                            minThumb = 0;
                                        }
                                        rangeBar.setMinThumbValue(minThumb);
                                    }
                                    RangeSeekBar maxRangeBar = activity.priceRangeBar;
                                    if (maxRangeBar != null) {
                                        Filters maxFilters = activity.filters;
                                        if (maxFilters != null) {
                                            String maxValue = maxFilters.getMaxPrice();
                                            if (maxValue != null) {
                                                // Same parsing for the maximum, but it sets the
                                                // bar's upper bound through setMax rather than the
                                                // max thumb; with no maximum it stays 5000.
                                                maxThumb = MathKt.roundToInt(Double.parseDouble(maxValue));
                                            }
                                        }
                                        maxRangeBar.setMax(maxThumb);
                                    }
                                    TextView textValue = activity.textValue;
                                    if (textValue != null) {
                                        RangeSeekBar minBar = activity.priceRangeBar;
                                        // The thumbs are read back from the bar, so the label
                                        // shows what the bar actually holds; with no bar both
                                        // slots print null.
                                        Integer minSelected = minBar != null ? Integer.valueOf(minBar.getMinThumbValue())
                                                : null;
                                        RangeSeekBar maxBar = activity.priceRangeBar;
                                        Integer maxSelected = maxBar != null ? Integer.valueOf(maxBar.getMaxThumbValue())
                                                : null;
                                        textValue.setText("\u20b9 " + minSelected + " - \u20b9 " + maxSelected);
                                    }
                                    RangeSeekBar listenerBar = activity.priceRangeBar;
                                    // Throws if textEnd was bound but the range bar was not found
                                    // in the sheet.
                                    Intrinsics.checkNotNull(listenerBar);
                                    listenerBar.setSeekBarChangeListener(new PriceRangeListener(activity, 1));
                                    // allCrops is rebuilt on each result, so the all-crops click
                                    // shows the crops from the latest result.
                                    activity.allCrops = new ArrayList<>();
                                    Filters cropFilters = activity.filters;
                                    if (cropFilters != null) {
                                        List<Crops> crops = cropFilters.getCrops();
                                        if (crops != null) {
                                            int index = 0;
                                            for (Object item : crops) {
                                                int next = index + 1;
                                                // index goes negative only after int overflow; the
                                                // throw null is not reached.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                Crops crop = (Crops) item;
                                                ArrayList allCrops = activity.allCrops;
                                                if (allCrops != null) {
                                                    allCrops.add(crop);
                                                }
                                                index = next;
                                            }
                                        }
                                    }
                                    ArrayList visibleCrops = new ArrayList<>();
                                    ArrayList allCrops = activity.allCrops;
                                    if (allCrops != null && !allCrops.isEmpty()) {
                                        ArrayList cropList = activity.allCrops;
                                        Integer cropCount;
                                        if (cropList != null) {
                                            cropCount = cropList.size();
                                        } else {
                                            cropCount = null;
                                        }
                                        Intrinsics.checkNotNull(cropCount);
                                        // With more than 10 crops the first 11 are shown (indices
                                        // 0 to 10), and a size above 10 guarantees index 10
                                        // exists. Example: 25 crops show 11, 7 crops show all 7,
                                        // and none gives an empty adapter.
                                        if (cropCount.intValue() > 10) {
                                            for (int i = 0; i < 11; i++) {
                                                ArrayList list = activity.allCrops;
                                                if (list != null) {
                                                    Crops crop = (Crops) list.get(i);
                                                    // Null entries are skipped in this branch, so fewer
                                                    // than 11 may appear; the branch below copies
                                                    // entries as they are.
                                                    if (crop != null) {
                                                        visibleCrops.add(crop);
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList list = activity.allCrops;
                                            if (list != null) {
                                                int index = 0;
                                                for (Object item : list) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    visibleCrops.add((Crops) item);
                                                    index = next;
                                                }
                                            }
                                        }
                                    }
                                    // Kept on the activity so the all-crops click can replace its
                                    // items with allCrops; toggle kind 0 records crop picks into
                                    // cropSelection.
                                    CropAdapter cropAdapter = activity.cropAdapter = new CropAdapter(visibleCrops,
                                            new ProductSelectionToggle(activity, cropSelection, 0), 3);
                                    RecyclerView recCrops = activity.recCrops;
                                    if (recCrops != null) {
                                        recCrops.setAdapter(cropAdapter);
                                    }
                                    Filters diseaseFilters = activity.filters;
                                    // The disease list is stored on the activity as well as being
                                    // used for the adapter below.
                                    activity.diseases = diseaseFilters != null ? diseaseFilters.getDiseases() : null;
                                    Filters adapterFilters = activity.filters;
                                    CropAdapter diseaseAdapter = null;
                                    if (adapterFilters != null) {
                                        List<DiseasesItem> diseases = adapterFilters.getDiseases();
                                        if (diseases != null) {
                                            // Built only when diseases are present; otherwise null
                                            // is stored and set on recPests, which removes any
                                            // list shown before.
                                            diseaseAdapter = new CropAdapter(diseases,
                                                    new ProductSelectionToggle(activity, diseaseSelection, 1), 4);
                                        }
                                    }
                                    activity.diseaseAdapter = diseaseAdapter;
                                    RecyclerView recPests = activity.recPests;
                                    if (recPests != null) {
                                        recPests.setAdapter(diseaseAdapter);
                                    }
                                }
                            }
                        }
                    } else if (result instanceof ErrorResult) {
                        String message = ((ErrorResult) result).exception;
                        // As in the other branches, an error only leads to a log call.
                        Logger2.log(new Object[0]);
                    }
                    return;
                }
        }
    }

    public ProductListObserver(AllProductListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
