package com.zallalia.executive_UI.market_place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityExMarketPlaceBinding;
import app.sync.ZaldeVioViewModel;

/**
 * Lists a farmer's produce for sale (extras data, from): crop, purpose, date, time, place, markets and a
 * photo.
 */
public final class ExMarketPlaceActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public String pendingText;
    public String pendingText2;
    public Integer pendingInt;
    public Integer pendingIntValue;
    public Integer pendingIntValue2;
    public String latitude;
    public String longitude;
    public String address;
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> searchResults = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> farmerList = new java.util.ArrayList<>();
    public androidx.paging.PagedListAdapter service;
    public ActivityExMarketPlaceBinding binding;
    public ZaldeVioViewModel viewModel;
    /** The farmer picked in the search (ResultHandler). */
    public Integer farmerId;
    /** The saved file of the product photo picked for the listing (PhotoLoadLauncher). */
    public String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExMarketPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
    }

    public ActivityExMarketPlaceBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }


}
