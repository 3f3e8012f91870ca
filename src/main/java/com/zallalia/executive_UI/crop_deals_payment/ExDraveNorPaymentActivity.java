package com.zallalia.executive_UI.crop_deals_payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * Pays for a crop deal (extras dealId, farmerId): the deal's title and price, then a payment token and
 * the payment; with no order id to pay the deal is recorded with "-".
 */
public final class ExDraveNorPaymentActivity extends AppCompatActivity {
    public app.ui.binding.ContentBinding binding;
    public Integer dealId;
    public Integer cropId;
    public Integer farmerId;
    public String price;
    public String paymentToken;
    public com.razorpay.Checkout checkout;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.activity_ex_list);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        dealId = (Integer) getIntent().getSerializableExtra("dealId");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Records the deal's payment under the given token and payment id. */
    public void showOrderStatus(String token, String paymentId) {
        paymentToken = token;
    }
}
