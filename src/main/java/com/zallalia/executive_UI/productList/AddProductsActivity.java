package com.zallalia.executive_UI.productList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


/**
 * Adds products to a store's purchase order (extras type, visitId): the products with their quantities,
 * the ones picked go to the visit's cart.
 */
public final class AddProductsActivity extends AppCompatActivity {
    public app.viewmodels.ProductsViewModel viewModel;
    public com.zallalia.data.model.User user;
    public Integer visitId;
    public Integer type;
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
        setContentView(com.criyagen.R.layout.activity_ex_list);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        userId = app.common.PreferencesHelper.createHelper(this).getString("user_id");
    }


}
