package com.zallalia.executive_UI.productList;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.gson.Gson;

import app.cart3.AddProductsClickListener;
import app.cart3.ContextParam;
import app.cart3.ProductAdapter;
import app.cart3.ProductSearchCoroutine;
import app.common.PreferencesHelper;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityAddProductsBinding;
import app.util2.CoroutineBuilders;


/**
 * Adds products to a store's purchase order (extras type, visitId): the products with their quantities,
 * searched by name (three letters or more), page by page; the ones picked go to the visit's cart.
 */
public final class AddProductsActivity extends AppCompatActivity {
    public app.viewmodels.ProductsViewModel viewModel;
    public com.zallalia.data.model.User user;
    public Integer visitId;
    public Integer type;
    // The cart request sends the user's id and token, the cart type and the visit as text under
    // these names (AddProductsClickListener, ProductsViewModel.addToCart).
    public String customerId;
    public String customerType;
    public String customerName;
    public String customerCode;
    public androidx.paging.PagedListAdapter adapter;
    public final java.util.ArrayList<Object> selectedItems = new java.util.ArrayList<>();
    public java.util.List productList;
    public final java.util.ArrayList<Object> variantJsonList = new java.util.ArrayList<>();
    public final java.util.HashMap<String, Object> variantParams = new java.util.HashMap<>();
    /** The signed-in user's id, for the add-to-cart analytics. */
    public String userId;
    public ActivityAddProductsBinding binding;
    /** The search text the products are asked for with (ProductSearchCoroutine). */
    public String searchQuery = "";
    /** The store's products, paged (PagerLambda 27). */
    public ZaldeVioViewModel storeViewModel;

    /** The products on screen and the picked ones, under the names the add-to-cart result reads. */
    @SuppressWarnings("unchecked")
    public java.util.List<com.zallalia.data.model.ProductItem> getProducts() {
        return productList;
    }

    @SuppressWarnings("unchecked")
    public java.util.List<app.cart3.CartItemParam> getCartParams() {
        return (java.util.List) selectedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(app.viewmodels.ProductsViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        userId = customerId = m1_2.k(this, "user_id");
        customerType = prefs.getString("user_token", "");
        customerName = String.valueOf(type);
        customerCode = String.valueOf(visitId);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, com.zallalia.data.model.User.class);
        binding.imgBack.setOnClickListener(new AddProductsClickListener(this, 0));
        binding.btnAdd.setOnClickListener(new AddProductsClickListener(this, 1));
        adapter = new ProductAdapter();
        binding.recyclerProducts.setAdapter(adapter);
        storeViewModel.st1TeamVisitStatVisit.observe(this, list -> adapter.submitList((PagedList) list));
        storeViewModel.emptyList27.observe(this, empty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
        ProductSearchCoroutine search = new ProductSearchCoroutine(this);
        CoroutineBuilders.launchJob(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> search.search(continuation), 2);
        refreshProducts();
    }

    /** The products are asked for again with the search text. */
    public void refreshProducts() {
        storeViewModel.teamVisitStatVisit.setValue(new ContextParam(this, searchQuery));
    }
}
