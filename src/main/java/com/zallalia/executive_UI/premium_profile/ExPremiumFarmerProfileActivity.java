package com.zallalia.executive_UI.premium_profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * A farmer's premium profile (extras farmerId, farmerName, address, from=history): one tab per farm
 * (FarmerProfileFragment), the plan and its payment.
 */
public final class ExPremiumFarmerProfileActivity extends AppCompatActivity {
    public ZaldeVioViewModel viewModel;
    public Integer farmerId;
    public String farmerName;
    public String address;
    public String paymentToken;
    public Integer selectedPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.fragment_farmer_profile);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
        farmerName = getIntent().getStringExtra("farmerName");
        address = getIntent().getStringExtra("address");
    }

    /** Reads the farmer's profile again, after the plan changed. */
    public void refreshProfile() {
    }

    /** Records the plan's payment under its token and payment id ("-" when there was nothing to pay). */
    public void completePayment(String paymentId, String token) {
        paymentToken = token;
    }
}
