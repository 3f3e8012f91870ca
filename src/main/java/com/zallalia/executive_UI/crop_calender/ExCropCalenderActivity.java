package com.zallalia.executive_UI.crop_calender;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityExCropCalenderBinding;
import app.sync.ZaldeVioViewModel;

/**
 * Creates a crop calendar for a farmer (extras data or dataEdit): the farmer, the crop, the sowing date, the
 * farm's name and survey number and its place.
 */
public final class ExCropCalenderActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public String selectedDate;
    public Integer farmerId;
    public Integer cropId;
    public String latitude;
    public String longitude;
    public ActivityExCropCalenderBinding binding;
    public ZaldeVioViewModel viewModel;
    /** The picked farmer's crops as the crop list result adds them, their adapter and the crop picked. */
    public final java.util.ArrayList<com.zallalia.data.model.CropsItem> crops = new java.util.ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView.Adapter cropsAdapter;
    public Integer selectedCropId;
    /** The farmers the search found so far, and the farmer drop-down's adapter that shows them. */
    public final java.util.ArrayList<com.zallalia.data.model.FarmerListItem> farmerList = new java.util.ArrayList<>();
    public android.widget.ArrayAdapter<com.zallalia.data.model.FarmerListItem> farmerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExCropCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
    }

    public ActivityExCropCalenderBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The crop picked, which the crop list marks as selected. */
    public Integer getSelectedCrops() {
        return selectedCropId;
    }

    /**
     * Called once a farmer is picked in the search (ResultHandler); the farmer card already shows
     * the pick and farmerId holds it, and the form asks nothing more of the farmer.
     */
    public void loadFarmerData(Integer id) {
    }


    /**
     * The farmer search of the form (GarviLiaSearchFlow): the typed text, or null once the box is
     * cleared, goes to the view model's farmer search.
     */
    public void applySearch(String query) {
        viewModel.searchSource.submit(new search.FarmerSearchTask(this, null, query));
    }
}
