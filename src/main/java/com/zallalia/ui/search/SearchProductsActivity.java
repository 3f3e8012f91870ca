package com.zallalia.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cart4.AddToCartCallback;
import app.common.PreferencesHelper;
import app.paging.ClickHandler;
import app.product.CategoryParams;
import app.request.ShopViewModel;
import app.search.ProductActionHandler;
import app.search.SearchClickListener;
import app.search.SearchObserver;
import app.search.SearchQueryCollector;
import app.ui.binding.SearchProductsBinding;
import app.ui.products.ProductsAdapter;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

/**
 * Product search (extras "type", the cart type, and "visitId", -1 outside a visit): the results of
 * the typed text (three letters or more, after a second's pause) as a paged two-column grid or an
 * empty view, like and save marks, an add-to-cart sheet per product and the cart badge. Its
 * handlers live in app.search.
 */
public final class SearchProductsActivity extends AppCompatActivity {
    /** Markers read by the shared click handlers; fixed at 0. */
    public static final int CLASS_INIT = 0;
    public static final int SCREEN_ID = 0;

    public SearchProductsBinding binding;
    public ShopViewModel viewModel;
    public ProductsAdapter adapter;
    public User user;
    public String userId;
    public String userToken;
    public int cartType;
    public int visitId = -1;

    // add-to-cart sheet
    public Product product;
    public VariantsItem selectedVariant;
    public ProductsItem productsItem;
    public View bottomSheet2;
    public final ArrayList quantityItems = new ArrayList();
    public final ArrayList sheetItems = new ArrayList();
    public List<VariantsItem> selectedVariants = new ArrayList<>();
    public final ArrayList variantJsonList = new ArrayList();
    public final HashMap cartParams = new HashMap();
    public Integer totalCount = 0;
    public Float totalPrice = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_products);
        binding = SearchProductsBinding.bind(findViewById(R.id.root));
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        cartType = getIntent().getIntExtra("type", 0);
        visitId = getIntent().getIntExtra("visitId", -1);

        // The heart marks a like, the bookmark saves the product, the add button opens the sheet.
        adapter = new ProductsAdapter(new ProductActionHandler(this, 0), new ProductActionHandler(this, 1), new ClickHandler(16, this));
        binding.productsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.productsRecyclerView.setAdapter(adapter);
        viewModel.productsResult.observe(this, new SearchObserver(this, 2));
        viewModel.emptyListLiveData.observe(this, new SearchObserver(this, 3));

        binding.imageBack.setOnClickListener(new SearchClickListener(this, 0));
        binding.imageCart.setOnClickListener(new SearchClickListener(this, 1));
        binding.imageLiked.setOnClickListener(new SearchClickListener(this, 2));
        SearchQueryCollector collector = new SearchQueryCollector(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> collector.collect(continuation));
        search("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadCart();
    }

    public final SearchProductsBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    private int languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Asks for the cart count again; the badge shows it. */
    public final void reloadCart() {
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken).observe(this, new SearchObserver(this, 0));
    }

    /** Pages through the products that match the text; an empty text lists them all. */
    public final void search(String query) {
        String deviceId = PreferencesHelper.createHelper(this).getString("device_id", "0");
        viewModel.productsInput.setValue(new CategoryParams(this, deviceId, "0", String.valueOf(languageId()), "", "", "", "", "",
                0, userId, userToken, query, user != null ? user.getUserType() : null));
    }

    /** Adds the sheet's variants (variantJsonList) of the product to the cart; action is "cart" or "buy". */
    public final void submitVariants(Integer productId, String action) {
        String variants = variantJsonList.toString();
        variantJsonList.clear();
        viewModel.loadProducts(this, visitId != -1 ? visitId : 0, languageId(), cartType, userId, userToken, String.valueOf(productId), variants)
                .observe(this, new AddToCartCallback(this, action, productId, 18));
    }
}
