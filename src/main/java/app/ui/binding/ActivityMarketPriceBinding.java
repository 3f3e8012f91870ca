/*
 * Turns activity_market_price into one object whose final fields hold its views, looked up once so
 * callers never call findViewById themselves. The private constructor leaves inflate as the only
 * entry: inflate builds the view tree, the constructor casts its top element and finds sixteen
 * children by id beneath it, and getRoot hands back that top element for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of activity_market_price: the state, crop and market choices, the paged price list
 * with its placeholder, and the details of one crop's prices: its latest price, the modal-price
 * chart and the price history.
 */
public final class ActivityMarketPriceBinding {
    /**
     * Cast straight from the inflated view, so the layout's top element must be a LinearLayout;
     * any other type fails with a ClassCastException when inflate runs.
     */
    public final LinearLayout root;
    public final ImageView imageBack;
    public final LinearLayout selectionLayout;
    public final AutoCompleteTextView stateDropdown;
    public final AutoCompleteTextView cropDropdown;
    public final AutoCompleteTextView marketDropdown;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final TextView placeholderView;
    public final LinearLayout detailLayout;
    public final AppCompatTextView commodityText;
    public final AppCompatTextView arrivalDateText;
    public final AppCompatTextView marketText;
    public final AppCompatTextView modalPriceText;
    public final LineChart lineChart;
    public final AppCompatTextView priceHistoryTitle;
    public final RecyclerView priceHistoryList;

    /**
     * Each lookup searches only under root, so views from another layout are never picked up; an
     * id absent from this layout leaves its field null, and the fault shows only where that field
     * is first used.
     */
    private ActivityMarketPriceBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.selectionLayout = root.findViewById(R.id.selectionLayout);
        this.stateDropdown = root.findViewById(R.id.stateDropdown);
        this.cropDropdown = root.findViewById(R.id.cropDropdown);
        this.marketDropdown = root.findViewById(R.id.marketDropdown);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.placeholderView = root.findViewById(R.id.placeholderView);
        this.detailLayout = root.findViewById(R.id.detailLayout);
        this.commodityText = root.findViewById(R.id.commodityText);
        this.arrivalDateText = root.findViewById(R.id.arrivalDateText);
        this.marketText = root.findViewById(R.id.marketText);
        this.modalPriceText = root.findViewById(R.id.modalPriceText);
        this.lineChart = root.findViewById(R.id.lineChart);
        this.priceHistoryTitle = root.findViewById(R.id.priceHistoryTitle);
        this.priceHistoryList = root.findViewById(R.id.priceHistoryList);
    }

    public static ActivityMarketPriceBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, and its own layout_
        // attributes take effect only once a container, such as the one setContentView supplies,
        // adds it.
        return new ActivityMarketPriceBinding(inflater.inflate(R.layout.activity_market_price, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
