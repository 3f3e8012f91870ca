package com.zallalia.executive_UI.add_profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.StatesItems;

import java.util.ArrayList;
import java.util.List;

import app.addprofile.AddProfileClickListener;
import app.crops.ui.CropAdapter;
import app.sync.ZaldeVioViewModel;
import databinding.ActivityExAddProfileBinding;

/**
 * Adds a farmer (extra from=add) or edits one (from=edit, farmerId): name, phone, email, the
 * state, district, taluk and village (levels 2 to 4), pincode, address, acres, the farm's place
 * on the map, a photo and the crops grown.
 */
public final class ExAddProfileActivity extends AppCompatActivity {
    public static int initMarker;
    public static int CLASS_INIT;
    public static int DEFAULT_INDEX;
    public ActivityExAddProfileBinding binding;
    public ZaldeVioViewModel viewModel;
    /** "add" or "edit", from the extra from. */
    public String mode;
    public String sourceTag = "";
    public Integer profileId;
    public Integer regionId;
    public Integer levelTwoId;
    public Integer levelThreeId;
    public Integer levelFourId;
    public Integer countryId;
    public Integer stateId;
    public Integer districtId;
    public Integer cityId;
    public String latitude;
    public String longitude;
    public String locationName;
    public String imagePath;
    public final ArrayList<Object> selectedCrops = new ArrayList<>();
    public final ArrayList<Integer> selectedCropIds = new ArrayList<>();
    public List<Integer> cropIds = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();
    public List<CropsItem> cropList = new ArrayList<>();

    /** The crop list under the name the crop list result sets it by. */
    public List<CropsItem> getCrops() {
        return cropList;
    }

    public void setCrops(List<CropsItem> crops) {
        cropList = crops;
    }
    public final ArrayList<CropsItem> cropsList = new ArrayList<>();
    public CropAdapter cropAdapter;

    /** The picked crops' adapter, under the name the crop sheet's add button sets it by (ClickDispatcher kind 4). */
    public final CropAdapter getAdapter() {
        return cropAdapter;
    }

    public final void setAdapter(CropAdapter adapter) {
        this.cropAdapter = adapter;
    }
    public final ArrayList<StatesItems> stateItems = new ArrayList<>();
    /** The same places, as the picker's search filters them (the picker's result fills stateItems). */
    public final ArrayList<StatesItems> stateList = stateItems;
    public PagedListAdapter<Object, ?> pagedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExAddProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        mode = getIntent().getStringExtra("from");
        if (mode == null) mode = "add";
        profileId = (Integer) getIntent().getSerializableExtra("farmerId");
        binding.imgBack.setOnClickListener(new AddProfileClickListener(this, 1));
        binding.ivProfile.setOnClickListener(new AddProfileClickListener(this, 0));
        binding.textCrops.setOnClickListener(new AddProfileClickListener(this, 2));
        binding.textLocation.setOnClickListener(new AddProfileClickListener(this, 3));
        binding.state.setOnClickListener(new AddProfileClickListener(this, 4));
        binding.district.setOnClickListener(new AddProfileClickListener(this, 5));
        binding.city.setOnClickListener(new AddProfileClickListener(this, 6));
        binding.btnSubmit.setOnClickListener(new AddProfileClickListener(this, 7));
    }

    public ActivityExAddProfileBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The photo: picks an image from the gallery (request 2). */
    public void handlePrimaryAction() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
    }

    /** Opens the picker of one region level (2 state, 3 district, 4 village) under the given parent. */
    public void showSelection(int level, Integer parentId) {
        regionId = parentId;
    }

    /** The farmer being edited, as the profile request returned it, and his id. */
    public com.zallalia.data.model.FarmerExeBean farmerExeBean;
    public Integer farmerId;

    /** The view model under the name the profile result reads it by. */
    public app.sync.Repository getRepository() {
        return viewModel;
    }
}
