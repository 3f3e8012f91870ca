/*
 * Turns each LiveData emission for the market price screen into direct changes to the activity's
 * views and fields. A paged list goes to the activity's paged adapter, and a Boolean swaps the
 * list for its placeholder. The account result fills the state dropdown, the setup result builds
 * the crop and market dropdowns, and the item price result fills the detail panel and line chart.
 * Every instance writes into the one activity it was built with. The setup branch sets
 * isSetupLoaded, which MarketTextWatcher checks before it starts any load.
 */
package app.marketprice;

import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.MarketItemPrice;
import com.zallalia.data.model.MarketItemPriceList;
import com.zallalia.data.model.MarketPriceSetUpBean;
import com.zallalia.data.model.MyAccount;
import com.zallalia.data.model.MyAccountResponse;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.criyagen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.adapter3.MultiViewAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Observes the market price screen's data; kind selects which stream is handled.
public final class MarketPriceObserver implements Observer {
    /**
     * 0 takes a paged PagedList list, 1 a Boolean, 2 the account result, 3 the setup result,
     * and any other value the item price result.
     */
    public final int kind;
    /**
     * Screen whose binding, adapters and selection fields every branch reads and writes.
     */
    public final MarketPriceActivity activity;

    public MarketPriceObserver(MarketPriceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj without a check, so feeding an instance a type other than the one
        // its kind expects throws ClassCastException.
        switch (kind) {
            case 0: {
                PagedList calendarEvent = (PagedList) obj;
                ((CircularProgressIndicator) activity.binding.progressIndicator).setVisibility(8);
                // 8 is View.GONE, so the spinner is hidden as soon as any page list arrives,
                // before the activity is told and the list reaches the adapter.
                activity.onMarketPricesLoaded();
                PagedListAdapter pagedItemAdapter = activity.marketPriceAdapter;
                // submitList hands the new page list to the paged adapter, which diffs it against
                // the previous one.
                pagedItemAdapter.submitList(calendarEvent);
                break;
            }
            case 1: {
                Boolean isLoading = (Boolean) obj;
                ((CircularProgressIndicator) activity.binding.progressIndicator).setVisibility(8);
                // true hides the list and shows the placeholder, false does the reverse, with 0
                // being View.VISIBLE. A null value throws when unboxed.
                if (isLoading) {
                    ((RecyclerView) activity.binding.recyclerView).setVisibility(8);
                    activity.binding.placeholderView.setVisibility(0);
                } else {
                    ((RecyclerView) activity.binding.recyclerView).setVisibility(0);
                    activity.binding.placeholderView.setVisibility(8);
                }
                break;
            }
            case 2: {
                ApiResult apiResult = (ApiResult) obj;
                // Only Success2 and ErrorResult are handled; any other ApiResult is ignored.
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    MyAccountResponse data = (MyAccountResponse) ((BaseResponse) success2.response).getData();
                    String str = null;
                    MyAccount user;
                    // stateId stays null when the payload, its user or the user's state id is
                    // missing.
                    Number stateId = (data == null || (user = data.getUser()) == null) ? null : user.getStateId();
                    TextView autoCompleteTextView = (AutoCompleteTextView) activity.binding.stateDropdown;
                    // Each listed id maps to its state name. Any other non-null id, such as 8, 9,
                    // 17 or anything above 36, falls to the default and shows Karnataka. A null id
                    // leaves str null.
                    if (stateId != null) {
                        switch (stateId.intValue()) {
                            case 1:
                                str = "Andaman and Nicobar Islands";
                                break;
                            case 2:
                                str = "Andhra Pradesh";
                                break;
                            case 3:
                                str = "Arunachal Pradesh";
                                break;
                            case 4:
                                str = "Assam";
                                break;
                            case 5:
                                str = "Bihar";
                                break;
                            case 6:
                                str = "Chandigarh";
                                break;
                            case 7:
                                str = "Chhattisgarh";
                                break;
                            case 10:
                                str = "NCT of Delhi";
                                break;
                            case 11:
                                str = "Goa";
                                break;
                            case 12:
                                str = "Gujarat";
                                break;
                            case 13:
                                str = "Haryana";
                                break;
                            case 14:
                                str = "Himachal Pradesh";
                                break;
                            case 15:
                                str = "Jammu and Kashmir";
                                break;
                            case 16:
                                str = "Jharkhand";
                                break;
                            case 18:
                                str = "Kerala";
                                break;
                            case 19:
                                str = "Lakshadweep";
                                break;
                            case 20:
                                str = "Madhya Pradesh";
                                break;
                            case 21:
                                str = "Maharashtra";
                                break;
                            case 22:
                                str = "Manipur";
                                break;
                            case 23:
                                str = "Meghalaya";
                                break;
                            case 24:
                                str = "Mizoram";
                                break;
                            case 25:
                                str = "Nagaland";
                                break;
                            case 26:
                                str = "Odisha";
                                break;
                            case 27:
                                str = "Puducherry";
                                break;
                            case 28:
                                str = "Punjab";
                                break;
                            case 29:
                                str = "Rajasthan";
                                break;
                            case 30:
                                str = "Sikkim";
                                break;
                            case 31:
                                str = "Tamil Nadu";
                                break;
                            case 32:
                                str = "Tripura";
                                break;
                            case 33:
                                str = "Uttar Pradesh";
                                break;
                            case 34:
                                str = "Uttrakhand";
                                break;
                            case 35:
                                str = "West Bengal";
                                break;
                            case 36:
                                str = "Telangana";
                                break;
                            default:
                                str = "Karnataka";
                                break;
                        }
                    }
                    // The text is set even when str is null, and onStateLoaded is called whether
                    // or not a name was found.
                    autoCompleteTextView.setText(str);
                    activity.onStateLoaded();
                } else if (apiResult instanceof ErrorResult) {
                    // A failure only shows a short toast; the state dropdown is left as it was.
                    Toast.makeText(activity, ((ErrorResult) apiResult).exception, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                ApiResult response = (ApiResult) obj;
                // Only a success is handled. A failed setup load leaves isSetupLoaded untouched
                // here, so MarketTextWatcher keeps skipping loads while it is false.
                if (response instanceof Success2) {
                    Success2 success2 = (Success2) response;
                    MarketPriceSetUpBean data2 = (MarketPriceSetUpBean) ((BaseResponse) success2.response).getData();
                    List<String> crops = data2 != null ? data2.getCrops() : null;
                    ((AutoCompleteTextView) activity.binding.cropDropdown).setText((CharSequence) "Crop");
                    ArrayList arrayList = new ArrayList();
                    // A null payload or crop list gives an empty dropdown rather than an error.
                    if (crops != null) {
                        for (Object crop : crops) {
                            arrayList.add((String) crop);
                        }
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.marketprice_dropdown_item, arrayList);
                    AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) activity.binding.cropDropdown;
                    autoCompleteTextView2.setAdapter(arrayAdapter);
                    ((AutoCompleteTextView) activity.binding.cropDropdown).setOnItemClickListener(new DropdownItemClickListener(activity, arrayList, 1));
                    // The payload is read again for markets; unlike the crop box, the market box's
                    // text is not reset.
                    MarketPriceSetUpBean data3 = (MarketPriceSetUpBean) ((BaseResponse) success2.response).getData();
                    List<String> markets = data3 != null ? data3.getMarkets() : null;
                    ArrayList arrayList2 = new ArrayList();
                    if (markets != null) {
                        for (Object market : markets) {
                            arrayList2.add((String) market);
                        }
                    }
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(activity, R.layout.marketprice_dropdown_item, arrayList2);
                    AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) activity.binding.marketDropdown;
                    autoCompleteTextView3.setAdapter(arrayAdapter2);
                    ((AutoCompleteTextView) activity.binding.marketDropdown).setOnItemClickListener(new DropdownItemClickListener(activity, arrayList2, 0));
                    // Set only after both dropdowns have adapters and listeners, so
                    // MarketTextWatcher cannot start a load against half-built dropdowns.
                    activity.isSetupLoaded = true;
                }
                break;
            }
            default: {
                ApiResult apiResult = (ApiResult) obj;
                // Any result other than Success2 is ignored in this branch.
                if (apiResult instanceof Success2) {
                    MarketItemPriceList data4 = (MarketItemPriceList) ((BaseResponse) ((Success2) apiResult).response).getData();
                    activity.marketItemPriceList = data4;
                    MultiViewAdapter marketItemAdapter = activity.marketItemAdapter;
                    List<MarketItemPrice> prices = data4 != null ? data4.getPrices() : null;
                    // A missing payload or price list throws NullPointerException before anything
                    // is drawn; an empty list passes.
                    Objects.requireNonNull(prices);
                    // The adapter's items are replaced before the empty check, so an empty result
                    // still swaps in the empty list.
                    marketItemAdapter.items = prices;
                    MarketItemPriceList marketItemPriceList = activity.marketItemPriceList;
                    List<MarketItemPrice> prices2 = marketItemPriceList != null ? marketItemPriceList.getPrices() : null;
                    Objects.requireNonNull(prices2);
                    // An empty list skips the chart and falls through to the "No data found"
                    // toast. A non-empty one breaks out before the toast.
                    if (!prices2.isEmpty()) {
                        MarketItemPriceList marketItemPriceList2 = activity.marketItemPriceList;
                        Objects.requireNonNull(marketItemPriceList2);
                        List<MarketItemPrice> prices3 = marketItemPriceList2.getPrices();
                        // toList takes one snapshot, so the points, labels, minimum and summary
                        // all read the same entries.
                        List<MarketItemPrice> priceList = prices3 != null ? CollectionsKt.toList((Iterable) prices3) : null;
                        Objects.requireNonNull(priceList);
                        ArrayList arrayList3 = new ArrayList();
                        int size = priceList.size();
                        // x is the list index and y the parsed modal price. A null price plots as
                        // 0 and a non-numeric one throws NumberFormatException. For example,
                        // prices "120" and null give points (0, 120) and (1, 0).
                        for (int i6 = 0; i6 < size; i6++) {
                            String modalPrice = ((MarketItemPrice) priceList.get(i6)).getModalPrice();
                            arrayList3.add(new Entry(i6, modalPrice != null ? Float.parseFloat(modalPrice) : 0.0f));
                        }
                        // The data set's label is empty; the legend is turned off further down
                        // anyway.
                        LineDataSet dataSet = new LineDataSet(arrayList3, "");
                        int rgb = Color.rgb(41, 87, 64);
                        dataSet.setColor(rgb);
                        dataSet.setLineWidth(3.0F);
                        dataSet.setDrawValues(true);
                        dataSet.setDrawFilled(true);
                        LineData lineData = new LineData(dataSet);
                        LineChart chart = (LineChart) activity.binding.lineChart;
                        chart.setData(lineData);
                        XAxis xAxis = chart.getXAxis();
                        // Labels are added in list order, so label i sits under point i.
                        // collectionSizeOrDefault only presizes the list to priceList's size.
                        ArrayList dateLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) priceList, 10));
                        for (MarketItemPrice price : priceList) {
                            String arrivalDate = price.getArrivalDate();
                            String label;
                            if (arrivalDate != null) {
                                // first six characters of the arrival date
                                IntRange range = new IntRange(0, 5);
                                // The range 0..5 is inclusive, so the end index becomes 6 and the
                                // label is the first six characters. An arrival date shorter than
                                // six characters throws StringIndexOutOfBoundsException.
                                label = arrivalDate.substring(range.getStart().intValue(), Integer.valueOf(range.getLast()).intValue() + 1);
                            } else {
                                label = "";
                            }
                            dateLabels.add(label);
                        }
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateLabels));
                        // Granularity 1 keeps the axis to whole-number steps, so each tick maps to
                        // exactly one index in the label list.
                        chart.getXAxis().setGranularity(1.0F);
                        chart.getXAxis().setGranularityEnabled(true);
                        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                        chart.getXAxis().setTextColor(Color.rgb(0, 0, 0));
                        chart.getAxisLeft().setTextColor(Color.rgb(0, 0, 0));
                        chart.getDescription().setEnabled(false);
                        chart.getLegend().setEnabled(false);
                        // A null price counts as 0 here too, matching the plotted points, so a
                        // single missing price pins the minimum to 0.
                        float minPrice = Float.MAX_VALUE;
                        for (MarketItemPrice price : priceList) {
                            String modalPrice = price.getModalPrice();
                            float value = modalPrice != null ? Float.parseFloat(modalPrice) : 0.0F;
                            if (value < minPrice) {
                                minPrice = value;
                            }
                        }
                        // left axis starts 10% below the lowest price, never below zero
                        float max = Math.max(0.0F, minPrice - 0.1F * minPrice);
                        // For example, prices 200 and 150 give minPrice 150 and an axis floor of
                        // 135. A negative minimum such as -50 gives -45, which becomes 0.
                        YAxis axisLeft = chart.getAxisLeft();
                        float axisMinimum = 0.0F;
                        if (max != Float.MAX_VALUE) {
                            axisMinimum = max;
                        }
                        axisLeft.setAxisMinimum(axisMinimum);
                        chart.getAxisRight().setEnabled(false);
                        chart.getXAxis().setDrawGridLines(false);
                        chart.getAxisLeft().setDrawGridLines(false);
                        // Touch, pinch zoom and double-tap zoom are all off, so the chart cannot
                        // be zoomed or touched; invalidate redraws it with the new data.
                        chart.setTouchEnabled(false);
                        chart.setPinchZoom(false);
                        chart.setDoubleTapToZoomEnabled(false);
                        chart.invalidate();
                        // All four summary texts come from the last entry of the list, and the
                        // modal price is shown as the raw string, without parsing.
                        activity.binding.commodityText.setText(CollectionsKt.last(priceList).getCommodity());
                        activity.binding.arrivalDateText.setText(CollectionsKt.last(priceList).getArrivalDate());
                        activity.binding.marketText.setText(CollectionsKt.last(priceList).getMarket());
                        ((AppCompatTextView) activity.binding.modalPriceText)
                                .setText("\u20b9 " + CollectionsKt.last(priceList).getModalPrice() + " / Q");
                        // The history adapter is told of its new items. Then the selection panel
                        // and main list are hidden, and the detail panel, chart, history title and
                        // history list are shown.
                        activity.marketItemAdapter.notifyDataSetChanged();
                        ((LinearLayout) activity.binding.selectionLayout).setVisibility(8);
                        ((RecyclerView) activity.binding.recyclerView).setVisibility(8);
                        ((LinearLayout) activity.binding.detailLayout).setVisibility(0);
                        ((LineChart) activity.binding.lineChart).setVisibility(0);
                        ((AppCompatTextView) activity.binding.priceHistoryTitle).setVisibility(0);
                        ((RecyclerView) activity.binding.priceHistoryList).setVisibility(0);
                        break;
                    }
                    // Reached only for a non-null but empty price list.
                    Toast.makeText(activity, "No data found", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
