package com.zallalia.ui.myOrder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import app.common.PreferencesHelper;
import app.orders.OrderClickHandler;
import app.orders.OrderListAdapter;
import app.orders.OrderObserver;
import app.orders.OrderParam;
import app.sync.Repository;
import app.ui.binding.OrderListBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.User;

/**
 * The signed-in user's shop orders, ten a page (api/orderList); a row opens the order's detail. An
 * empty list shows the "Shop Now" button, which opens the shop tab. Opened with "loader" true (after
 * an order was placed), back goes to the dashboard.
 */
public final class MyOrdersActivity extends AppCompatActivity {
    public OrderListBinding binding;
    public Repository viewModel;
    public PagedListAdapter orderAdapter;
    public Boolean loader;

    public final OrderListBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderListBinding.inflate(getLayoutInflater(), R.layout.activity_my_orders);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        if (getIntent().hasExtra("loader")) {
            loader = getIntent().getBooleanExtra("loader", false);
        }
        binding.backView.setOnClickListener(new OrderClickHandler(this, 0));
        binding.actionButton.setOnClickListener(new OrderClickHandler(this, 1));
        orderAdapter = new OrderListAdapter(this);
        binding.contentView.setAdapter(orderAdapter);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        Integer languageId = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class).getLanguageId();
        viewModel.orders.observe(this, new OrderObserver(this, 0));
        viewModel.emptyList25.observe(this, new OrderObserver(this, 1));
        viewModel.orderParams.setValue(new OrderParam(this, languageId, String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", "")));
    }
}
