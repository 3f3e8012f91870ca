package com.zallalia.executive_UI.soil_testing_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import databinding.ActivitySoilTestingServiceListBinding;
import app.sync.ZaldeVioViewModel;

/**
 * The soil test plans the agent can book for a farmer; a plan opens the booking form.
 */
public final class SoilTestingServiceListActivity extends AppCompatActivity {
    public ActivitySoilTestingServiceListBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoilTestingServiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
    }

    public ActivitySoilTestingServiceListBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }


}
