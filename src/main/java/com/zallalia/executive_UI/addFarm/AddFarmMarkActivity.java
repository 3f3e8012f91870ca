package com.zallalia.executive_UI.addFarm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * Marks a farmer's farm boundary on the map and pays for it (extras CropName, FarmID, from the visit
 * start screen).
 */
public final class AddFarmMarkActivity extends AppCompatActivity {
    public ZaldeVioViewModel viewModel;
    public String cropName;
    public Object farmId;
    public Integer planId;
    public String farmName;
    public String farmSize;
    public String amount;
    public Integer paymentToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.fragment_farmer_profile);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        cropName = getIntent().getStringExtra("CropName");
        farmId = getIntent().getSerializableExtra("FarmID");
    }
}
