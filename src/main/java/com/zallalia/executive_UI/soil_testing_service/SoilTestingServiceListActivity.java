/*
 * Builds the soil test plan screen: onCreate inflates and shows the binding, gets the
 * activity-scoped view model, makes the back image act as the back key, and starts the load last.
 * The binding and view model are public and set before the load, so its task and observer can read
 * them.
 */
package com.zallalia.executive_UI.soil_testing_service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.crops.ResultObserver;
import app.sync.ZaldeVioLoadTask;
import app.sync.ZaldeVioViewModel;

import databinding.ActivitySoilTestingServiceListBinding;

/**
 * The soil test plans the agent can book for a farmer, under the service's banners; a plan's buy
 * button opens the booking form.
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
        binding.imageBack.setOnClickListener(v -> onBackPressed());
        // ZaldeVioLoadTask runs on the IO dispatcher, off the main thread, and its result is
        // observed with this activity as owner, so delivery stops once the activity is destroyed.
        views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.getIO(), new ZaldeVioLoadTask(viewModel, this, 1, null)).observe(this, new ResultObserver(5, this));
    }

    public ActivitySoilTestingServiceListBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }
}
