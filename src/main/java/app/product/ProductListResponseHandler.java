/*
 * Turns network results for ProductListActivity into UI updates, as a one-argument Kotlin lambda
 * called with an ApiResult. $handler picks the response type: 0 updates the cart badge, 1 rebuilds
 * the filter panel, and any other value appends and shows product categories. Only a Success2
 * result changes anything; ErrorResult and Loading fall through with no effect. The filter branch
 * resets every selection list, fills the price controls and builds the crop and disease chip
 * adapters with fresh ItemSelectionHandler instances. ItemSelectionHandler and ItemRemovalHandler
 * then keep that state in step.
 */
package app.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.Filters;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.ui.productList.ProductListActivity;
import kotlin.math.MathKt;
import com.innovattic.rangeseekbar.RangeSeekBar;

import app.crops.ui.CropAdapter;
import app.ui.binding.PagerBinding;
import listeners.PriceRangeListener;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ProductListResponseHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in handleResponse: 0 for the cart count, 1 for filters, anything else for
     * categories.
     */
    public final int $handler;
    public final ProductListActivity this$0;

    public ProductListResponseHandler(ProductListActivity productListActivity, int i) {
        super(1);
        this.$handler = i;
        this.this$0 = productListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($handler) {
            case 0:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 1:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            default:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * success.response is cast to BaseResponse and its data to the bean for the branch, so a
     * handler value that does not match the response leads to ClassCastException.
     */
    public final void handleResponse(ApiResult apiResult) {
        Loading loading = Loading.INSTANCE;
        switch ($handler) {
            case 0:
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // Only errorcode 0 counts; any other code, or a null code, leaves the badge as
                    // it was.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean c = (CartListBean) ((BaseResponse) success.response).getData();
                        Integer cartCount = c != null ? c.getCartCount() : null;
                        View textView;
                        int visibility = View.VISIBLE;
                        // A count of 0, a negative count, a null count or null data all hide
                        // labelA with GONE. For example, cartCount 3 sets the text "3" and shows
                        // the label.
                        if (cartCount != null && cartCount.intValue() > 0) {
                            PagerBinding l = this.this$0.getBinding();
                            String valueOf = c.getCartCount().toString();
                            l.labelA.setText(valueOf);
                            textView = this.this$0.getBinding().labelA;
                        } else {
                            textView = this.this$0.getBinding().labelA;
                            visibility = View.GONE;
                        }
                        textView.setVisibility(visibility);
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    // The comparison result is discarded, so Loading and any other non-error
                    // result do nothing here.
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            case 1:
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    Integer errorcode2 = ((BaseResponse) success2.response).getErrorcode();
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        FilterBean filterBean = (FilterBean) ((BaseResponse) success2.response).getData();
                        if (filterBean != null) {
                            ProductListActivity productListActivity = this.this$0;
                            // All selection state is cleared before the new filters are applied,
                            // so ids chosen against an earlier filter set do not carry over.
                            productListActivity.selectedFilters.clear();
                            productListActivity.selectedCropIds.clear();
                            productListActivity.selectedCrops.clear();
                            productListActivity.selectedDiseases.clear();
                            productListActivity.selectedDiseaseIds.clear();
                            // Fresh holders for this load, one per chip list, handed to the crop
                            // and disease ItemSelectionHandler instances below.
                            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                            Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                            Filters filters = filterBean.getFilters();
                            productListActivity.filters = filters;
                            // Everything after this point, both chip lists included, runs only
                            // when maxPriceText exists.
                            if (productListActivity.maxPriceText != null) {
                                Object maxPrice = filters != null ? filters.getMaxPrice() : null;
                                // Display defaults: a missing max price shows as 5000 and a
                                // missing min price as 0, the same values the seek bar falls back
                                // to below.
                                if (maxPrice == null) {
                                    maxPrice = 5000;
                                }
                                Filters filters3 = productListActivity.filters;
                                Object minPrice = filters3 != null ? filters3.getMinPrice() : null;
                                if (minPrice == null) {
                                    minPrice = 0;
                                }
                                TextView textView9 = productListActivity.minPriceText;
                                if (textView9 != null) {
                                    textView9.setText("₹ " + minPrice);
                                }

                                TextView textView10 = productListActivity.maxPriceText;
                                if (textView10 != null) {
                                    textView10.setText("₹ " + maxPrice);
                                }

                                RangeSeekBar rangeSeekBar = productListActivity.priceSeekBar;
                                if (rangeSeekBar != null) {
                                    Filters filters4 = productListActivity.filters;
                                    String minPrice2 = filters4 != null ? filters4.getMinPrice() : null;
                                    // The price string is parsed as a double and rounded to the
                                    // nearest int, so "149.5" gives 150. A non-numeric string
                                    // makes parseDouble throw NumberFormatException.
                                    rangeSeekBar.setMinThumbValue(minPrice2 != null ? MathKt.roundToInt(Double.parseDouble(minPrice2)) : 0);
                                }

                                RangeSeekBar rangeSeekBar2 = productListActivity.priceSeekBar;
                                if (rangeSeekBar2 != null) {
                                    Filters filters5 = productListActivity.filters;
                                    String maxPrice2 = filters5 != null ? filters5.getMaxPrice() : null;
                                    rangeSeekBar2.setMax(maxPrice2 != null ? MathKt.roundToInt(Double.parseDouble(maxPrice2)) : 5000);
                                }

                                TextView textView11 = productListActivity.priceRangeText;
                                if (textView11 != null) {
                                    // Built from the thumb values read back after they were set,
                                    // so the label shows what the seek bar holds rather than the
                                    // raw filter strings. A null seek bar prints null.
                                    StringBuilder append = new StringBuilder().append("₹ ");
                                    RangeSeekBar rangeSeekBar3 = productListActivity.priceSeekBar;
                                    StringBuilder append2 = append.append(rangeSeekBar3 != null ? Integer.valueOf(rangeSeekBar3.getMinThumbValue()) : null).append(" - ₹ ");
                                    RangeSeekBar rangeSeekBar4 = productListActivity.priceSeekBar;
                                    textView11.setText(append2.append(rangeSeekBar4 != null ? Integer.valueOf(rangeSeekBar4.getMaxThumbValue()) : null).toString());
                                }
                                RangeSeekBar rangeSeekBar5 = productListActivity.priceSeekBar;
                                rangeSeekBar5.setSeekBarChangeListener(new PriceRangeListener(productListActivity, 2));

                                // cropList is a new list, but its items are the same Crops
                                // references that getCrops returned, so later selected-flag
                                // changes affect those objects.
                                productListActivity.cropList = new ArrayList<>();
                                Filters filters6 = productListActivity.filters;
                                if (filters6 != null) {
                                    List<Crops> crops = filters6.getCrops();
                                    if (crops != null) {
                                        int $changed$iv$iv = 0;
                                        for (Crops crops2 : crops) {
                                            int index$iv$iv = $changed$iv$iv + 1;
                                            if ($changed$iv$iv >= 0) {
                                                List<Crops> list = productListActivity.cropList;
                                                if (list != null) {
                                                    list.add(crops2);
                                                }
                                                $changed$iv$iv = index$iv$iv;
                                            } else {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                ArrayList arrayList = new ArrayList();
                                List<Crops> cropList = productListActivity.cropList;
                                if (cropList != null && !cropList.isEmpty()) {
                                    List<Crops> list2 = productListActivity.cropList;
                                    // With more than ten crops, indices 0 to 10 are taken, so 15
                                    // crops give 11 chips and null entries among them are skipped.
                                    // With ten or fewer, every entry is added, nulls included.
                                    if (list2.size() > 10) {
                                        // only the first eleven crops are offered as filter chips
                                        for (int i = 0; i < 11; i++) {
                                            List<Crops> list3 = productListActivity.cropList;
                                            if (list3 != null) {
                                                Crops crops4 = list3.get(i);
                                                if (crops4 != null) {
                                                    arrayList.add(crops4);
                                                }
                                            }
                                        }
                                    } else {
                                        List<Crops> list4 = productListActivity.cropList;
                                        if (list4 != null) {
                                            int $changed$iv$iv2 = 0;
                                            for (Object obj : list4) {
                                                int index$iv$iv2 = $changed$iv$iv2 + 1;
                                                if ($changed$iv$iv2 >= 0) {
                                                    arrayList.add((Crops) obj);
                                                    $changed$iv$iv2 = index$iv$iv2;
                                                } else {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                                // ItemSelectionHandler mode 0 ties each chip toggle to the crop
                                // selection lists reset above.
                                productListActivity.cropAdapter = new CropAdapter(arrayList, new ItemSelectionHandler(productListActivity, dialogHolder, 0), 3);
                                RecyclerView recyclerView = productListActivity.cropsRecycler;
                                if (recyclerView != null) {
                                    recyclerView.setAdapter(productListActivity.cropAdapter);
                                }
                                Filters filters7 = productListActivity.filters;
                                // Unlike cropList, diseaseList is the list returned by getDiseases
                                // itself, not a copy.
                                productListActivity.diseaseList = filters7 != null ? filters7.getDiseases() : null;
                                ArrayList arrayList2 = new ArrayList();
                                List<DiseasesItem> diseaseList = productListActivity.diseaseList;
                                if (diseaseList != null && !diseaseList.isEmpty()) {
                                    List<DiseasesItem> list5 = productListActivity.diseaseList;
                                    // Same eleven-item cut as for crops: 12 diseases give 11
                                    // chips, while 7 give 7.
                                    if (list5.size() > 10) {
                                        // only the first eleven diseases are offered as filter chips
                                        for (int i2 = 0; i2 < 11; i2++) {
                                            List<DiseasesItem> list6 = productListActivity.diseaseList;
                                            if (list6 != null) {
                                                DiseasesItem diseasesItem = list6.get(i2);
                                                if (diseasesItem != null) {
                                                    arrayList2.add(diseasesItem);
                                                }
                                            }
                                        }
                                    } else {
                                        List<DiseasesItem> list7 = productListActivity.diseaseList;
                                        if (list7 != null) {
                                            int $changed$iv$iv3 = 0;
                                            for (Object obj2 : list7) {
                                                int index$iv$iv3 = $changed$iv$iv3 + 1;
                                                if ($changed$iv$iv3 >= 0) {
                                                    arrayList2.add((DiseasesItem) obj2);
                                                    $changed$iv$iv3 = index$iv$iv3;
                                                } else {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Mode 1 routes toggles to the disease selection lists.
                                productListActivity.diseaseAdapter = new CropAdapter(arrayList2, new ItemSelectionHandler(productListActivity, dialogHolder2, 1), 4);
                                RecyclerView queryapp = productListActivity.pestsRecycler;
                                if (queryapp != null) {
                                    queryapp.setAdapter(productListActivity.diseaseAdapter);
                                }
                            }
                        }
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            default:
                // Unlike the other branches, errorcode is not checked here; any non-null category
                // list is appended.
                if (apiResult instanceof Success2) {
                    Success2 success3 = (Success2) apiResult;
                    ProductCategoryBean categorylistbean = (ProductCategoryBean) ((BaseResponse) success3.response).getData();
                    if (categorylistbean != null) {
                        List<CategoryItem> category = categorylistbean.getCategory();
                        if (category != null) {
                            // categories grows on each success, so repeated responses accumulate
                            // entries, duplicates included.
                            this.this$0.categories.addAll((Collection) category);
                        }
                    }
                    BaseResponse response = (BaseResponse) success3.response;
                    ProductCategoryBean data1 = (ProductCategoryBean) response.getData();
                    Collection collection = data1 != null ? data1.getCategory() : null;
                    // showCategories is called only with a non-empty list, and it gets the list
                    // from this response rather than the accumulated categories.
                    if (collection != null && !collection.isEmpty()) {
                        ProductCategoryBean data2 = (ProductCategoryBean) response.getData();
                        if (data2 != null) {
                            List<CategoryItem> category2 = data2.getCategory();
                            if (category2 != null) {
                                this.this$0.showCategories("", category2);
                            }
                        }
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
        }
    }
}
