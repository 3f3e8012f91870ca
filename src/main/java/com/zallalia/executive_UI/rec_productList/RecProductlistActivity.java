package com.zallalia.executive_UI.rec_productList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * The catalogue for a visit or a farmer (extras shop, visitId, cartType): category tabs, products page by
 * page, search, filters (brand, crop, pest, price, discount) and sort; the cart opens the checkout.
 */
public final class RecProductlistActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    public static int categoryIndex;
    public app.ui.binding.PagerBinding binding;
    public com.zallalia.data.model.User user;
    public String userId;
    public Integer visitId;
    public Integer cartType;
    public boolean isFromShop;
    public java.util.ArrayList<com.zallalia.data.model.CategoryItem> categories = new java.util.ArrayList<>();
    public String brandFilter = "";
    public String cropFilter = "";
    public String priceFilter = "";
    public String sortOrder = "";
    public String discountFilter = "";
    public String sortBy = "";
    public String minPrice = "";
    public String maxPrice = "";
    public final java.util.ArrayList<Object> sortOptions = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> brandFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> categoryFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> typeFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> sizeFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> colorFilters = new java.util.ArrayList<>();
    public com.zallalia.data.model.Filters filters;
    public java.util.List diseases;
    public final java.util.ArrayList<Object> cropList = new java.util.ArrayList<>();
    public java.util.List diseaseList = new java.util.ArrayList<>();
    public java.util.List pestList = new java.util.ArrayList<>();
    public java.util.ArrayList<Object> selectedCrops = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> selectedDiseases = new java.util.ArrayList<>();
    public final java.util.ArrayList<Integer> selectedCropIds = new java.util.ArrayList<>();
    public final java.util.ArrayList<Integer> selectedDiseaseIds = new java.util.ArrayList<>();
    public String selectedCropIdsText = "";
    public String selectedDiseaseIdsText = "";
    public androidx.recyclerview.widget.RecyclerView.Adapter cropAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter selectedCropAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter diseaseAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter selectedDiseaseAdapter;
    public app.crops.ui.CropAdapter pestAdapter;
    public androidx.recyclerview.widget.RecyclerView recCrops;
    public androidx.recyclerview.widget.RecyclerView recPests;
    public androidx.recyclerview.widget.RecyclerView recSelectedCrops;
    public androidx.recyclerview.widget.RecyclerView recSelectedPest;
    public androidx.recyclerview.widget.RecyclerView cropRecycler;
    public androidx.recyclerview.widget.RecyclerView diseaseRecycler;
    public androidx.recyclerview.widget.RecyclerView selectedCropRecyclerView;
    public androidx.recyclerview.widget.RecyclerView selectedDiseaseRecyclerView;
    public android.widget.TextView textSt;
    public android.widget.TextView textEnd;
    public android.widget.TextView textValue;
    public android.widget.TextView minPriceView;
    public android.widget.TextView maxPriceView;
    public android.widget.TextView priceRangeLabel;
    public com.innovattic.rangeseekbar.RangeSeekBar distanceProgress;
    public com.innovattic.rangeseekbar.RangeSeekBar priceRangeBar;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.activity_ex_list);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        cartType = (Integer) getIntent().getSerializableExtra("cartType");
        isFromShop = getIntent().getBooleanExtra("shop", false);
        userId = app.common.PreferencesHelper.createHelper(this).getString("user_id");
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public app.ui.binding.PagerBinding getBinding() {
        return binding;
    }

    /** Reloads the products of the categories with the search text. */
    public void loadProducts(String search, java.util.List<com.zallalia.data.model.CategoryItem> categories) {
    }

    /** Reads the filter choices (brands, crops, pests, prices) for the filter sheet. */
    public void loadFilters() {
    }

    /** Shows one tab per category, with the search text. */
    public void showCategories(String search, java.util.List<com.zallalia.data.model.CategoryItem> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
    }

    /** The categories the search runs over (ProductSearchFlow's productList). */
    public java.util.List<com.zallalia.data.model.CategoryItem> getProductList() {
        return categories;
    }

    /** The search box's text: the categories' products are loaded again with it. */
    public void filterProducts(String search, java.util.List<com.zallalia.data.model.CategoryItem> categories) {
        loadProducts(search, categories);
    }
}
