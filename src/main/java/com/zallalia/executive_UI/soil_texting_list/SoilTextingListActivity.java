package com.zallalia.executive_UI.soil_texting_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ActivityExListBinding;
import app.sync.ZaldeVioViewModel;

/**
 * The soil tests booked for farmers, between two dates when picked: cancel one, download its invoice,
 * share its report, edit it, or answer the farmer's feedback questions; add books a new one.
 */
public final class SoilTextingListActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    public Long downloadId;
    public app.chat3.DialogHandle progressDialog;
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
        binding.textTitle.setText("Soil Testing");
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
