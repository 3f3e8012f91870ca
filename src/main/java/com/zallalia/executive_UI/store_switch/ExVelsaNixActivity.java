package com.zallalia.executive_UI.store_switch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityExVelsaNixBinding;
import app.sync.ZaldeVioViewModel;

/**
 * Switches the agent's active store: the current store, the stores to pick from and their count, between
 * two dates when picked.
 */
public final class ExVelsaNixActivity extends AppCompatActivity {
    public static int initMarker;
    public String fromDate;
    public String toDate;
    public ActivityExVelsaNixBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExVelsaNixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
    }

    public ActivityExVelsaNixBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the stores and the current store again. */
    public void refresh() {
    }
}
