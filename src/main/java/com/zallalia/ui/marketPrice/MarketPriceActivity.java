package com.zallalia.ui.marketPrice;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.MarketItemPriceList;
import com.zallalia.data.model.User;

import app.adapter3.MultiViewAdapter;
import app.addprofile.MultiTextWatcher;
import app.common.PreferencesHelper;
import app.holder.ClickHandler;
import app.marketprice.MarketParam;
import app.marketprice.MarketPriceAdapter;
import app.marketprice.MarketPriceListener;
import app.marketprice.MarketPriceObserver;
import app.marketprice.MarketTextWatcher;
import androidx.paging.PagedListAdapter;
import app.sync.Repository;
import app.ui.binding.ActivityMarketPriceBinding;

/**
 * Mandi prices. The state comes from my account (MarketPriceObserver kind 2) and can be typed or picked
 * (MultiTextWatcher kind 2); the state's crops and markets fill the two choices (kind 3), and the
 * paged prices follow the three (kinds 0 and 1, MarketTextWatcher). A row, or choosing a market,
 * shows that crop's latest price, its modal-price chart and history (the default kind). Back leaves
 * the chart first (ClickHandler kind 24).
 */
public final class MarketPriceActivity extends AppCompatActivity implements MarketPriceListener {
    public ActivityMarketPriceBinding binding;
    public Repository viewModel;
    public User user;
    public PagedListAdapter marketPriceAdapter;
    public MultiViewAdapter marketItemAdapter;
    public MarketItemPriceList marketItemPriceList;
    /** Set once the state's crops and markets have arrived; choices made before it load nothing. */
    public boolean isSetupLoaded;
    public boolean isLastPage;
    public String selectedState;
    public String selectedCrop;
    public String selectedMarket;
    public String selectedDistrict;

    public final ActivityMarketPriceBinding getBinding() {
        return binding;
    }

    public final Repository getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        binding.imageBack.setOnClickListener(new ClickHandler(24, this));
        marketPriceAdapter = new MarketPriceAdapter(this, this);
        binding.recyclerView.setAdapter(marketPriceAdapter);
        marketItemAdapter = new MultiViewAdapter(this);
        binding.priceHistoryList.setAdapter(marketItemAdapter);
        binding.marketDropdown.addTextChangedListener(new MarketTextWatcher(this, 0));
        binding.cropDropdown.addTextChangedListener(new MarketTextWatcher(this, 1));
        viewModel.getMarketPrices().observe(this, new MarketPriceObserver(this, 0));
        viewModel.emptyList20.observe(this, new MarketPriceObserver(this, 1));
        viewModel.getMyAccount(this, user != null ? user.getLanguageId() : null, prefs.getValue("user_id"), prefs.getString("user_token"))
                .observe(this, new MarketPriceObserver(this, 2));
    }

    @Override
    public void onBackPressed() {
        if (binding.detailLayout.getVisibility() == View.VISIBLE) {
            hidePriceGraph();
            showPriceList();
        } else {
            super.onBackPressed();
        }
    }

    /** The account's state is shown: watch it from now on, load its crops and markets and its prices. */
    public final void onStateLoaded() {
        selectedState = binding.stateDropdown.getText().toString();
        binding.stateDropdown.addTextChangedListener(new MultiTextWatcher(this, binding, 2));
        // The states to pick from; a picked state's crops and markets fill the other two choices
        binding.stateDropdown.setAdapter(new ArrayAdapter<>(this, R.layout.marketprice_dropdown_item, getResources().getStringArray(R.array.states)));
        binding.stateDropdown.setOnItemClickListener((parent, view, position, id) -> viewModel.getMarketPriceSetup(this, selectedState).observe(this, new MarketPriceObserver(this, 3)));
        viewModel.getMarketPriceSetup(this, selectedState).observe(this, new MarketPriceObserver(this, 3));
        if (hasValidState(this)) {
            binding.progressIndicator.setVisibility(View.VISIBLE);
            loadMarketPrices(this, selectedState, selectedCrop, selectedMarket);
        }
    }

    /** A page of prices has arrived: the list is shown again. */
    public final void onMarketPricesLoaded() {
        showPriceList();
    }

    /** A row or its chart button: that crop's prices at that market. */
    @Override
    public void onMarketPriceSelected(String state, String commodity, String district, String market, String variety) {
        binding.progressIndicator.setVisibility(View.VISIBLE);
        viewModel.getMarketPriceDetails(this, state, commodity, district, market, variety)
                .observe(this, new MarketPriceObserver(this, 4));
    }

    public final void hidePriceGraph() {
        binding.detailLayout.setVisibility(View.GONE);
        binding.lineChart.setVisibility(View.GONE);
        binding.priceHistoryTitle.setVisibility(View.GONE);
        binding.priceHistoryList.setVisibility(View.GONE);
    }

    public final void showPriceList() {
        binding.selectionLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /** A state is chosen when its text is not empty and not the "State" placeholder. */
    public static boolean hasValidState(MarketPriceActivity activity) {
        String state = activity.selectedState;
        return state != null && !state.trim().isEmpty() && !"State".equals(state);
    }

    /** Prices load only for a chosen state. */
    public static boolean canLoadPrices(MarketPriceActivity activity) {
        return hasValidState(activity);
    }

    /** Empties the list before prices for other choices load. */
    public static void clearResults(MarketPriceActivity activity) {
        activity.marketPriceAdapter.submitList(null);
        activity.isLastPage = false;
    }

    public static void loadMarketPrices(MarketPriceActivity activity, String state, String crop, String market) {
        activity.viewModel.marketPriceParams.setValue(new MarketParam(activity, state, crop, market));
    }

    /** The chosen crop's prices at the chosen market, with their chart. */
    public static void loadItemPrices(MarketPriceActivity activity) {
        activity.viewModel.getMarketPriceDetails(activity, activity.selectedState, activity.selectedCrop, activity.selectedDistrict, activity.selectedMarket, null)
                .observe(activity, new MarketPriceObserver(activity, 4));
    }
}
