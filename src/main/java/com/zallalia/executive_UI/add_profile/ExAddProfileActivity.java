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

import androidx.lifecycle.g1_2;

import app.addprofile.AddProfileClickListener;
import app.addprofile.ImageUriCoroutineKt;
import app.addprofile.ProfileLoadCallback;
import app.addprofile.SaveImageCoroutineKt;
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
    public Integer countryId;
    public Integer stateId;
    public Integer districtId;
    public Integer cityId;
    public String latitude;
    public String longitude;
    public String locationName;
    public String imagePath = "";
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
        binding.tvTitle.setText("edit".equals(mode) ? "Edit farmer" : "Add farmer");
        binding.imgBack.setOnClickListener(new AddProfileClickListener(this, 1));
        // The photo is picked and cropped (2); the crops grown are picked in the crop sheet (any kind past 7).
        binding.ivProfile.setOnClickListener(new AddProfileClickListener(this, 2));
        binding.textCrops.setOnClickListener(new AddProfileClickListener(this, 8));
        binding.textLocation.setOnClickListener(new AddProfileClickListener(this, 3));
        binding.state.setOnClickListener(new AddProfileClickListener(this, 4));
        binding.district.setOnClickListener(new AddProfileClickListener(this, 5));
        binding.city.setOnClickListener(new AddProfileClickListener(this, 6));
        binding.btnSubmit.setOnClickListener(new AddProfileClickListener(this, 7));
        // Editing: the farmer is read and the form filled (with the crops they grow).
        if (profileId != null) getRepository().fetchFarmer(this, profileId).observe(this, new g1_2(18, new ProfileLoadCallback(this, 3)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 1 && data.getExtras() != null) {
            // The farm's place on the map.
            latitude = String.valueOf(data.getExtras().get("LATITUDE"));
            longitude = String.valueOf(data.getExtras().get("LONGITUDE"));
            locationName = data.getStringExtra("ADDRESS");
            binding.textLocation.setText(locationName);
        } else if (requestCode == 2 && data.getData() != null) {
            // The photo: decoded off the main thread, kept as a file and shown.
            android.net.Uri uri = data.getData();
            kotlinx.coroutines.Deferred bitmap = kotlinx.coroutines.BuildersKt.async(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> ImageUriCoroutineKt.imageUriCoroutine(this, uri, continuation));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveImageCoroutineKt.saveImageCoroutine(bitmap, this, continuation));
        }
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

    /** Opens the picker of one region level (2 state, 3 district, 4 village) under the given parent (states: the country, 1 by default). */
    public void showSelection(int level, Integer parentId) {
        String languageId = app.common.PreferencesHelper.createHelper(this).getString("language_code");
        getRepository().getRegions(this, level, parentId == null && level == 2 ? Integer.valueOf(1) : parentId, languageId)
                .observe(this, new app.observer.FunctionObserver(1, new app.dashboard2.ResponseHandler(level, 1, this)));
    }

    /** The farmer being edited, as the profile request returned it, and his id. */
    public com.zallalia.data.model.FarmerExeBean farmerExeBean;
    public Integer farmerId;

    /** The view model under the name the profile result reads it by. */
    public app.sync.Repository getRepository() {
        return viewModel;
    }
}
