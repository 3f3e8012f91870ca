package com.zallalia.executive_UI.rec_productList;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import app.cart4.CategoryTabListener;
import app.cart4.ProductListClickHandler;
import app.cart4.ProductListResponseHandler;
import app.cart4.ProductSearchFlow;
import app.category.pager.CategoryPagerAdapter;
import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.holder.ClickHandler;
import app.listeners.ClickDispatcher;
import app.observer.FunctionObserver;
import app.request.ShopViewModel;
import app.sync.ExecForms;
import app.sync.ZaldeVioViewModel;
import app.util2.CoroutineBuilders;

/**
 * The catalogue for a visit or a farmer (extras shop, visitId, cartType): category tabs, products page by
 * page, search, filters (crop, pest, price) and sort; the cart opens the checkout of the visit's cart.
 * Each tab is a CategoryFragment, which asks for its category's products with the agent's id.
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
    // The filters the sort and the filter sheet send with a ProductList event, in its order: the
    // price range's low and high ends (brandFilter, cropFilter), the picked crops' and pests' ids
    // (selectedCropIdsText, selectedDiseaseIdsText) and the sort key (sortBy).
    public String brandFilter = "";
    public String cropFilter = "";
    public String sortBy = "";
    public final java.util.ArrayList<Object> sortOptions = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> brandFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> categoryFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> typeFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> sizeFilters = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> colorFilters = new java.util.ArrayList<>();
    public com.zallalia.data.model.Filters filters;
    // The filter sheet's whole crop and pest lists (ResultObserver 3); the crops and pests picked
    // from them are selectedCrops and selectedDiseases.
    public java.util.List diseases;
    public java.util.ArrayList cropList;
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
    // The filter sheet's views, as ProductListClickHandler finds them when the sheet opens, and
    // under the names its filter result (ResultObserver 3) and its selections fill them by.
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
    public ShopViewModel shopViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_product_list);
        // The cart's count is the binding's title (ProductListResponseHandler 0); the screen's
        // title is its first label.
        binding = new app.ui.binding.PagerBinding((ConstraintLayout) findViewById(R.id.root),
                (ImageView) findViewById(R.id.imageBack), (TextView) findViewById(R.id.textCartCount),
                (EditText) findViewById(R.id.edtSearch), (ImageView) findViewById(R.id.imageCart),
                (ImageView) findViewById(R.id.imageNotification), (ImageView) findViewById(R.id.imageSearch),
                (ImageView) findViewById(R.id.imageLiked), (TabLayout) findViewById(R.id.tabs),
                (TextView) findViewById(R.id.textTitle), (TextView) findViewById(R.id.textSort),
                (TextView) findViewById(R.id.textFilter), (ViewPager2) findViewById(R.id.viewPager),
                (ImageView) findViewById(R.id.imageClose), 0);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        cartType = (Integer) getIntent().getSerializableExtra("cartType");
        isFromShop = getIntent().getBooleanExtra("shop", false);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        userId = String.valueOf(prefs.getInt("user_id"));
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, com.zallalia.data.model.User.class);

        binding.imageC.setOnClickListener(new ProductListClickHandler(this, 0));
        binding.imageA.setOnClickListener(new ProductListClickHandler(this, 1));
        binding.labelB.setOnClickListener(new ProductListClickHandler(this, 2));
        binding.labelC.setOnClickListener(new ProductListClickHandler(this, 3));
        binding.imageB.setOnClickListener(new ProductListClickHandler(this, 4));
        binding.imageE.setOnClickListener(new ProductListClickHandler(this, 5));
        binding.imageD.setOnClickListener(new ClickHandler(7, binding));
        binding.imageF.setOnClickListener(new ClickDispatcher(9, binding, this));
        CoroutineBuilders.launchJob(LifecycleOwnerKt.getLifecycleScope(this), null, new ProductSearchFlow(this), 2);

        String deviceId = prefs.getString("device_id", "0");
        viewModel.fetchProducts(this, deviceId, userId, languageId(), 0, 50)
                .observe(this, new FunctionObserver(11, new ProductListResponseHandler(this, 1)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The visit cart's count, read again on coming back from the cart.
        ExecForms.visitCart(this, cartType == null ? 0 : cartType, visitId)
                .observe(this, new FunctionObserver(11, new ProductListResponseHandler(this, 0)));
    }

    private int languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public app.ui.binding.PagerBinding getBinding() {
        return binding;
    }

    /** Reloads the products of the categories with the search text. */
    public void loadProducts(String search, java.util.List<com.zallalia.data.model.CategoryItem> categories) {
        if (!categories.isEmpty()) showCategories(search, new java.util.ArrayList<>(categories));
    }

    /**
     * Asks for the filter choices (price range, crops, pests) of the category on screen, for the
     * filter sheet just opened; its views take the names the filter result fills, its lists a
     * layout.
     */
    public void loadFilters() {
        minPriceView = textSt;
        maxPriceView = textEnd;
        priceRangeLabel = textValue;
        priceRangeBar = distanceProgress;
        cropRecycler = recCrops;
        diseaseRecycler = recPests;
        selectedCropRecyclerView = recSelectedCrops;
        selectedDiseaseRecyclerView = recSelectedPest;
        for (androidx.recyclerview.widget.RecyclerView list : new androidx.recyclerview.widget.RecyclerView[] {recCrops, recPests})
            if (list != null && list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(this));
        for (androidx.recyclerview.widget.RecyclerView list : new androidx.recyclerview.widget.RecyclerView[] {recSelectedCrops, recSelectedPest})
            if (list != null && list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Integer current = categories.isEmpty() ? null : categories.get(binding.pager.getCurrentItem()).getId();
        shopViewModel.loadWishlist(this, languageId(), String.valueOf(current)).observe(this, new ResultObserver(3, this));
    }

    /** Shows one tab and one page of products per category, with the search text. */
    public void showCategories(String search, java.util.List<com.zallalia.data.model.CategoryItem> categories) {
        // Each page adds to the visit's cart (visitId, cartType) when there is a visit.
        binding.pager.setAdapter(new CategoryPagerAdapter(this, categories, "", search, visitId, cartType, false));
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> tab.setText(categories.get(position).getName())).attach();
        binding.tabs.clearOnTabSelectedListeners();
        binding.tabs.addOnTabSelectedListener(new CategoryTabListener(this, categories, 0));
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
