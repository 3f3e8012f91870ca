package com.zallalia.executive_UI.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * Reviews the visit's cart (extras type, visitId, isFromShop): its lines with their quantities, the price,
 * MRP and savings, a coupon; proceed opens the order.
 */
public final class ECheckoutActivity extends AppCompatActivity {
    public app.request.ShopViewModel viewModelPdt;
    public com.zallalia.data.model.User user;
    public Integer visitId;
    public Integer type;
    public boolean isFromShop;
    public String accessToken;
    public String deviceId;
    public Integer optionId;
    public boolean resetOption;
    public Integer addressId;
    public ZaldeVioViewModel viewModel;
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final java.util.ArrayList<com.zallalia.data.model.CartItemBean> cartItems = new java.util.ArrayList<>();
    public app.ui.binding.ActivityECheckoutBinding binding;
    public app.cart2.CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.ui.binding.ActivityECheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModelPdt = new ViewModelProvider(this).get(app.request.ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the cart's totals again after a line changed. */
    public void updateSummary() {
    }
}
