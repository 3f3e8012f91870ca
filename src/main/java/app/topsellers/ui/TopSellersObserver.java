/*
 * Reacts to LiveData updates for the Top Sellers screen, handling each by kind: 0 shows or hides
 * the cart count badge, 1 feeds a paged list to topSellersAdapter, 2 swaps between the list and a
 * content layout, 3 toasts a server message, and any other kind fills the filter sheet. Kinds that
 * receive an ApiResult treat Success2 with error code 0 as data, log ErrorResult exceptions, and
 * do nothing for Loading. The filter branch depends on the views that TopSellersClickListener's
 * filter sheet stored on the activity, and it resets the activity's selection lists each time it
 * runs.
 */
package app.topsellers.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.Filters;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import kotlin.math.MathKt;
import com.innovattic.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.PriceRangeListener;
import app.crops.ui.CropAdapter;
import logging.Logger2;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import toast.ToastUtils;

public final class TopSellersObserver implements Observer<Object> {
  public final int kind;
  public final TopSellersActivity activity;

  public TopSellersObserver(final TopSellersActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object t) {
    final Loading result = Loading.INSTANCE;
    final TopSellersActivity this$0 = activity;
    switch (kind) {
      case 0: {
        // The value must be an ApiResult; anything else fails the cast.
        final ApiResult actualData = (ApiResult) t;
        if (actualData instanceof Success2) {
          final BaseResponse response2 = (BaseResponse) ((Success2) actualData).response;
          final Integer errorcode = response2.getErrorcode();
          // A null or non-zero error code is ignored silently, leaving the badge untouched.
          if (errorcode != null && errorcode.intValue() == 0) {
            final CartListBean cartListBean = (CartListBean) response2.getData();
            Integer cartCount = null;
            if (cartListBean != null) {
              cartCount = cartListBean.getCartCount();
            }
            // A success with error code 0 but with no data or no cart count leaves the badge as it was.
            if (cartCount == null) {
              return;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, a count of 3 shows "3" with its
            // separator, while 0 or a negative count hides both.
            if (cartCount.intValue() > 0) {
              this$0.getBinding().title.setText(String.valueOf(cartListBean.getCartCount()));
              this$0.getBinding().title.setVisibility(0);
              this$0.getBinding().separatorTop.setVisibility(0);
            } else {
              this$0.getBinding().title.setVisibility(8);
              this$0.getBinding().separatorTop.setVisibility(8);
            }
          }
        } else if (actualData instanceof ErrorResult) {
          Logger2.log(new Object[]{((ErrorResult) actualData).exception});
        } else {
          // The areEqual result is discarded, so Loading and any other unmatched state have no
          // effect.
          Intrinsics.areEqual(actualData, result);
        }
        return;
      }
      case 1: {
        final PagedList calendarEvent = (PagedList) t;
        final PagedListAdapter adapter3 = this$0.topSellersAdapter;
        // Throws an uninitialized-property exception naming topSellersAdapter when the adapter was
        // never set.
        if (adapter3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("topSellersAdapter");
          throw null;
        }
        adapter3.submitList(calendarEvent);
        return;
      }
      case 2: {
        final Boolean visible = (Boolean) t;
        // Unboxing throws if the posted value is null; true hides the RecyclerView and shows
        // contentLayout, and false does the reverse.
        if (visible) {
          this$0.getBinding().recyclerView.setVisibility(8);
          this$0.getBinding().contentLayout.setVisibility(0);
        } else {
          this$0.getBinding().recyclerView.setVisibility(0);
          this$0.getBinding().contentLayout.setVisibility(8);
        }
        return;
      }
      case 3: {
        final ApiResult apiResult4 = (ApiResult) t;
        if (apiResult4 instanceof Success2) {
          final BaseResponse response2 = (BaseResponse) ((Success2) apiResult4).response;
          final Integer errorcode = response2.getErrorcode();
          if (errorcode != null && errorcode.intValue() == 0) {
            // Only a success with error code 0 toasts; the message passes through String.valueOf,
            // so a null message shows as "null".
            ToastUtils.makeToast(this$0, String.valueOf(response2.getMessage()), 0, 1).show();
          }
        } else if (apiResult4 instanceof ErrorResult) {
          Logger2.log(new Object[]{((ErrorResult) apiResult4).exception});
        } else {
          Intrinsics.areEqual(apiResult4, result);
        }
        return;
      }
      default: {
        final ApiResult apiResult = (ApiResult) t;
        if (apiResult instanceof Success2) {
          final BaseResponse response = (BaseResponse) ((Success2) apiResult).response;
          final Integer errorcode = response.getErrorcode();
          if (errorcode != null && errorcode.intValue() == 0) {
            final FilterBean filterBean = (FilterBean) response.getData();
            if (filterBean != null) {
              // Clearing every selection before rebuilding means each filter response drops all
              // crops and diseases the user had picked, and it also empties sortList.
              this$0.sortList.clear();
              this$0.cropFilters.clear();
              this$0.selectedCrops.clear();
              this$0.selectedCropIds.clear();
              this$0.selectedDiseases.clear();
              this$0.selectedDiseaseIds.clear();
              this$0.pestFilters.clear();
              // New lists wrapped in Ref.ObjectRef are shared with the toggle lambdas below, so
              // crop and pest taps collect into these lists rather than the cleared activity
              // lists.
              final Ref.ObjectRef selectedCropList = new Ref.ObjectRef();
              selectedCropList.element = new ArrayList<>();
              final Ref.ObjectRef selectedPestList = new Ref.ObjectRef();
              selectedPestList.element = new ArrayList<>();
              final Filters data = filterBean.getFilters();
              // textEnd is non-null only after the filter sheet was inflated; without the sheet,
              // the response still clears the selections but updates no views.
              if (this$0.textEnd != null) {
                int max = 5000;
                Object maxPrize;
                // Missing filters or prices fall back to 0 and 5000, and the labels show the raw
                // strings, for example "₹ 499.4".
                if (data == null || (maxPrize = data.getMaxPrice()) == null) {
                  maxPrize = 5000;
                }
                Object minPrize;
                if (data == null || (minPrize = data.getMinPrice()) == null) {
                  minPrize = 0;
                }
                final TextView textStart = this$0.textSt;
                if (textStart != null) {
                  textStart.setText("₹ " + minPrize);
                }
                final TextView textEnd = this$0.textEnd;
                if (textEnd != null) {
                  textEnd.setText("₹ " + maxPrize);
                }
                final RangeSeekBar bar = this$0.distanceProgress;
                if (bar != null) {
                  String minPrize2;
                  int min;
                  if (data != null && (minPrize2 = data.getMinPrice()) != null) {
                    // Price strings are parsed as doubles and rounded to the nearest int, so
                    // "499.4" puts the thumb at 499; a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    min = MathKt.roundToInt(Double.parseDouble(minPrize2));
                  } else {
                    min = 0;
                  }
                  bar.setMinThumbValue(min);
                }
                final RangeSeekBar bar1 = this$0.distanceProgress;
                if (bar1 != null) {
                  if (data != null) {
                    final String getMaxPr = data.getMaxPrice();
                    if (getMaxPr != null) {
                      max = MathKt.roundToInt(Double.parseDouble(getMaxPr));
                    }
                  }
                  bar1.setMax(max);
                }
                // Reads both thumbs back after the min and max updates, so the label shows
                // whatever the bar now holds, or "null" for a missing bar.
                final TextView textValue = this$0.textValue;
                if (textValue != null) {
                  final RangeSeekBar seekBar = this$0.distanceProgress;
                  final Integer minValue = seekBar != null ? Integer.valueOf(seekBar.getMinThumbValue()) : null;
                  final RangeSeekBar seekBar1 = this$0.distanceProgress;
                  final Integer maxValue = seekBar1 != null ? Integer.valueOf(seekBar1.getMaxThumbValue()) : null;
                  textValue.setText("₹ " + minValue + " - ₹ " + maxValue);
                }
                final RangeSeekBar i2 = this$0.distanceProgress;
                // Throws if distanceProgress is null, even though the steps above tolerate a null
                // bar.
                Intrinsics.checkNotNull(i2);
                i2.setSeekBarChangeListener(new PriceRangeListener(this$0, 3));
                final RecyclerView recCrops = this$0.recCrops;
                if (recCrops != null) {
                  List<Crops> crops;
                  CropAdapter adapter2;
                  if (data != null && (crops = data.getCrops()) != null) {
                    // Crop taps are recorded in selectedCropList (selection kind 0); with no crop
                    // list, the adapter is set to null, which empties the view.
                    adapter2 = new CropAdapter(crops, new SelectionToggleLambda(this$0, selectedCropList, 0), 3);
                  } else {
                    adapter2 = null;
                  }
                  recCrops.setAdapter(adapter2);
                }
                final RecyclerView recPests = this$0.recPests;
                if (recPests != null) {
                  CropAdapter adapter = null;
                  if (data != null) {
                    final List<DiseasesItem> diseases = data.getDiseases();
                    if (diseases != null) {
                      // Disease taps are recorded in selectedPestList (selection kind 1); the
                      // adapter is set to null when there are no diseases.
                      adapter = new CropAdapter(diseases, new SelectionToggleLambda(this$0, selectedPestList, 1), 4);
                    }
                  }
                  recPests.setAdapter(adapter);
                }
              }
            }
          }
        } else if (apiResult instanceof ErrorResult) {
          Logger2.log(new Object[]{((ErrorResult) apiResult).exception});
          // On failure, the exception is both logged and shown as a toast.
          ToastUtils.makeToast(this$0, ((ErrorResult) apiResult).exception, 0, 3).show();
        } else {
          Intrinsics.areEqual(apiResult, result);
        }
        return;
      }
    }
  }
}
