package com.zallalia.executive_UI.drown_service_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ActivityExListBinding;
import app.sync.ZaldeVioViewModel;

/**
 * The drone spraying bookings made for farmers, between two dates when picked: edit or delete one.
 */
public final class DrownServiceListActivity extends AppCompatActivity {
    public String fromDate;
    public String toDate;
    public androidx.paging.PagedListAdapter adapter;
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding = app.ui.binding.ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText("Drone Services");
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the list again for the date range. */
    public void loadList() {
    }
}
