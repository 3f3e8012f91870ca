package com.zallalia.executive_UI.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * Places the order of a farmer's cart (extras visitId, type, farmerId): the cart, the delivery address,
 * the payment mode (cash, or 1 online), an order note.
 */
public final class ECartActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public app.ui.binding.MainBinding binding;
    public app.request.ShopViewModel shopModel;
    public Integer visitId;
    public Integer type;
    public Integer farmerId;
    public String selectionId = "0";
    public String orderNote = "";
    public Integer orderOption;
    public Object payableAmount;
    public com.zallalia.data.model.AddressItem selectedAddress;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.activity_ex_list);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        shopModel = new ViewModelProvider(this).get(app.request.ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }


}
