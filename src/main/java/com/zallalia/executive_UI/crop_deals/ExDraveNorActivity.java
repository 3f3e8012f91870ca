package com.zallalia.executive_UI.crop_deals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.observer.FunctionObserver;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;

import com.zallalia.data.model.DraveNor;

import databinding.ActivityExDraveNorBinding;
import dravenor.dialog.DraveNorClickListener;
import dravenor.dialog.DraveNorObserver;

/**
 * Offers a crop-growing deal to a farmer (extras data, from): the farmer, the crop (the first one picked),
 * then the deal plans of that crop; a plan opens its payment. A deal from the list (data) shows
 * the plans of its crop.
 */
public final class ExDraveNorActivity extends AppCompatActivity {
    public Integer selectedCropId;
    public androidx.paging.PagedListAdapter cropAdapter;
    public androidx.paging.PagedListAdapter dealsAdapter;
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    /** The farmer picked, whom a plan's payment is for (the plans' adapter takes it as their owner). */
    public Integer itemClickListener;
    public ActivityExDraveNorBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExDraveNorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.imageBack.setOnClickListener(new DraveNorClickListener(this, 0));
        binding.searchFarmer.setOnClickListener(new DraveNorClickListener(this, 2));
        DraveNor deal = (DraveNor) getIntent().getSerializableExtra("data");
        if (deal != null) {
            selectedCropId = deal.getCropId();
            loadDraveNor(this);
        }
    }

    public ActivityExDraveNorBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public Integer getFarmerId() {
        return itemClickListener;
    }

    public void setFarmerId(Integer id) {
        itemClickListener = id;
    }

    /** The deal plans of the crop picked. */
    public static void loadDeals(ExDraveNorActivity activity) {
        loadDraveNor(activity);
    }

    /** The farmer row picked in the search dialog (cleared when the dialog opens). */
    public Object selectedItem;
    /** The search dialog's farmer list (DraveNorClickListener sets it when the dialog opens). */
    public app.adapters.FarmerListAdapter farmerAdapter;

    /**
     * Searches the agent's farmers for the words typed (null for all) and shows each page in the
     * dialog's list.
     */
    public final void searchFarmers(String words) {
        getViewModel().searchSource.submit(new search.FarmerSearchTask(this, null, words));
        getViewModel().searchResults.observe(this, pages -> {
            if (farmerAdapter != null) {
                farmerAdapter.submitList((androidx.paging.PagedList) pages);
            }
        });
    }

    /** Reads the deal plans again for the crop picked. */
    public static void loadDraveNor(ExDraveNorActivity activity) {
        activity.items.clear();
        ExecServiceRequests.cropGrowingPlans(activity, activity.selectedCropId).observe(activity, new FunctionObserver(24, new DraveNorObserver(activity, 0)));
    }
}
