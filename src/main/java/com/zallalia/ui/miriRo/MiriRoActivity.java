package com.zallalia.ui.miriRo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.User;

import java.util.ArrayList;
import java.util.List;

import app.common.PreferencesHelper;
import app.crops.adapters2.CropListAdapter;
import app.crops.adapters2.CropSelectionAdapter;
import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;
import app.sync.Repository;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityMiriRoBinding;
import miriro.MiriRoClickListener;
import miriro.MiriRoLambda;
import miriro.MiriRoObserver;
import miriro.MiriRoParams;

/**
 * The crop list, paged and searched by name. To choose my crops (from sign-up, or with
 * FromCropUpdate from the menu and my account) each crop is ticked (paging ClickHandler default
 * kind) and Save sends them (MiriRoClickListener kind 1, MiriRoObserver kind 8), then closes or
 * opens the dashboard. To pick one crop for a form (FromCropSelect, or FromCropSelectEx with
 * selectedFarmer) a tap chooses it (MiriRoLambda) and Save returns SelectedCropId, SelectedCropName
 * and SelectedCropImage. Close is MiriRoClickListener kind 0.
 */
public final class MiriRoActivity extends AppCompatActivity {
    public static int MARKER;

    private ActivityMiriRoBinding binding;
    public ZaldeVioViewModel viewModel;
    public Repository repository;
    public User user;
    /** Pick one crop and return it (FromCropSelect). */
    public boolean isPickMode;
    /** Pick one crop for a farmer and return it (FromCropSelectEx). */
    public boolean isPickModeAlt;
    /** Other one-crop pick modes; no screen opens the list in them. */
    public boolean isPickModeExtra;
    public boolean isPickModeOther;
    /** Save a single chosen crop; no screen opens the list in this mode. */
    public boolean isSingleCrop;
    /** Close after saving (FromCropUpdate), rather than open the dashboard. */
    public boolean finishAfterSave;
    public Integer selectedFarmer;
    public CropsItem selectedCrop;
    public ArrayList selectedIds = new ArrayList();
    public List selectedIdList = new ArrayList();
    public PagedListAdapter cropAdapter;
    private CropSelectionAdapter adapter;

    public final ActivityMiriRoBinding getBinding() {
        return binding;
    }

    public final ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public final CropSelectionAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiriRoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        repository = new ViewModelProvider(this).get(Repository.class);
        String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        isPickMode = getIntent().getBooleanExtra("FromCropSelect", false);
        isPickModeAlt = getIntent().getBooleanExtra("FromCropSelectEx", false);
        finishAfterSave = getIntent().getBooleanExtra("FromCropUpdate", false);
        selectedFarmer = getIntent().hasExtra("selectedFarmer") ? getIntent().getIntExtra("selectedFarmer", 0) : null;
        binding.imageBack.setOnClickListener(new MiriRoClickListener(this, 0));
        binding.btnSave.setOnClickListener(new MiriRoClickListener(this, 1));
        boolean pickOne = isPickMode || isPickModeAlt || isPickModeExtra || isPickModeOther || isSingleCrop;
        if (pickOne) {
            adapter = new CropSelectionAdapter(this, new MiriRoLambda(this, 0));
            binding.recyclerView.setAdapter(adapter);
            repository.getCropList().observe(this, new MiriRoObserver(this, 2));
            repository.emptyList10.observe(this, new MiriRoObserver(this, 3));
        } else {
            cropAdapter = new CropListAdapter(this, new ClickHandler(17, this));
            binding.recyclerView.setAdapter(cropAdapter);
            repository.getCropList().observe(this, new MiriRoObserver(this, 0));
            repository.emptyList10.observe(this, new MiriRoObserver(this, 1));
        }
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loadCrops(s.toString().trim());
            }
        });
        loadCrops(null);
    }

    /** Loads the crop list, narrowed by name when a search text is given. */
    public final void loadCrops(String search) {
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        repository.cropListParams.setValue(new MiriRoParams(this, user != null ? user.getLanguageId() : null, null, null,
                prefs.getValue("user_id"), prefs.getString("user_token"), search == null || search.isEmpty() ? null : search));
    }
}
