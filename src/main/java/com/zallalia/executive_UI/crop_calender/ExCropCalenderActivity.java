package com.zallalia.executive_UI.crop_calender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.actions.ResultHandler;
import app.adapters.FarmerSelectAdapter;
import app.adapters.GarviLiaClickListener;
import app.adapters.GarviLiaResponseCallback;
import app.common.PreferencesHelper;
import app.observer.FunctionObserver;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;

import com.bumptech.glide.Glide;
import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;

import databinding.ActivityExCropCalenderBinding;

/**
 * Creates a crop calendar for a farmer (extras data or dataEdit): the farmer, the crop, the sowing date, the
 * farm's acres and survey number and its place.
 */
public final class ExCropCalenderActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public String selectedDate;
    public Integer farmerId;
    public Integer cropId;
    public String latitude;
    public String longitude;
    public String address;
    /** The signed-in user, whose language the request is sent in. */
    public User user;
    public ActivityExCropCalenderBinding binding;
    public ZaldeVioViewModel viewModel;
    /** The crops to pick from as the crop list result adds them, their adapter and the crop picked. */
    public final java.util.ArrayList<com.zallalia.data.model.CropsItem> crops = new java.util.ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView.Adapter cropsAdapter;
    public Integer selectedCropId;
    /** The farmers the search found so far, and the farmer dialog's list that shows them. */
    public final java.util.ArrayList<com.zallalia.data.model.FarmerListItem> farmerList = new java.util.ArrayList<>();
    public FarmerSelectAdapter farmerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExCropCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        String userData = PreferencesHelper.createHelper(this).getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        viewModel.searchResults.observe(this, pages -> new GarviLiaResponseCallback(this, 3).invoke(new java.util.ArrayList<>((java.util.List) pages)));
        binding.imageBack.setOnClickListener(new GarviLiaClickListener(this, 0));
        binding.farmers.setOnClickListener(new GarviLiaClickListener(this, 1));
        binding.textDate.setOnClickListener(new GarviLiaClickListener(this, 3));
        binding.textLocation.setOnClickListener(v -> startActivityForResult(new Intent(this, DorreVikLocationActivity.class), 1));
        binding.textAdd.setOnClickListener(new GarviLiaClickListener(this, 4));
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

    /** The farmer picked, under the name the form's picker and submit use. */
    public Integer getSelectedFarmerId() {
        return farmerId;
    }

    public void setSelectedFarmerId(Integer id) {
        farmerId = id;
    }

    /** The farmer tapped in the farmer dialog becomes the form's farmer; their crop choice follows. */
    public void pickFarmer(FarmerListItem farmer) {
        farmerId = farmer.getId();
        binding.farmerCard.setVisibility(View.VISIBLE);
        Glide.with(this).load(farmer.getPhoto()).placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer);
        binding.txtFarmerName.setText(farmer.getName());
        binding.searchFarmer.setText(farmer.getName());
        binding.txtAddress.setText(farmer.getDefaultAddress());
        binding.imgPremium.setVisibility(Integer.valueOf(1).equals(farmer.getPlanId()) ? View.INVISIBLE : View.VISIBLE);
        binding.txtPhone.setText("+" + farmer.getPhoneCode() + " " + farmer.getPhone());
        loadFarmerData(farmerId);
    }

    /** The crops with a crop calendar to pick from (the last of them opens the full crop list). */
    public void loadFarmerData(Integer id) {
        selectedCropId = null;
        showCrops();
    }

    private void showCrops() {
        crops.clear();
        ExecServiceRequests.calendarCrops(this, user != null ? user.getLanguageId() : null, user != null ? user.getStateId() : null)
                .observe(this, new FunctionObserver(11, new ResultHandler(11, this, farmerId)));
    }

    /** The farmer dialog's list: the farmers found for the typed text, or all of them for null. */
    public void loadFarmers(String query) {
        applySearch(query);
    }

    /**
     * The farmer search of the form (GarviLiaSearchFlow): the typed text, or null once the box is
     * cleared, goes to the view model's farmer search.
     */
    public void applySearch(String query) {
        farmerList.clear();
        if (farmerAdapter != null) farmerAdapter.clear();
        viewModel.searchSource.submit(new search.FarmerSearchTask(this, null, query));
    }

    /** The place picked (request 1), or a crop picked in the full crop list (request 200). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 1) {
            address = data.getStringExtra("ADDRESS");
            latitude = data.getStringExtra("LATITUDE");
            longitude = data.getStringExtra("LONGITUDE");
            binding.textLocation.setText(address);
        } else if (requestCode == 200 && data.hasExtra("SelectedCropId")) {
            selectedCropId = data.getIntExtra("SelectedCropId", 0);
            showCrops();
        }
    }
}
