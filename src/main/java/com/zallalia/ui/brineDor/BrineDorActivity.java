package com.zallalia.ui.brineDor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import app.common.PreferencesHelper;
import app.sync.Repository;
import app.ui.binding.ActivityBrineDorBinding;
import brinedor.BrineDorClickListener;

/**
 * Rates one crop-calendar task (extra GarviLiaId) with stars and a comment; the farm (farm_id) and the
 * crop's name (crop_name) go with the analytics event. Sent by BrineDorClickListener, answered in
 * ResultObserver kind 24, which returns RESULT_OK and closes the screen.
 */
public final class BrineDorActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    private ActivityBrineDorBinding binding;
    public Repository viewModel;
    public User user;
    /** The stored user id and token, as the feedback request sends them. */
    public String appKey;
    public String appVersion;
    public Integer calendarId;
    public Integer farmId;
    public Integer cropId;
    public String cropName;

    public final ActivityBrineDorBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrineDorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        appKey = String.valueOf(prefs.getInt("user_id"));
        appVersion = prefs.getString("user_token", "");
        int id = getIntent().getIntExtra("GarviLiaId", 0);
        calendarId = id;
        farmId = getIntent().hasExtra("farm_id") ? getIntent().getIntExtra("farm_id", 0) : null;
        cropId = getIntent().hasExtra("crop_id") ? getIntent().getIntExtra("crop_id", 0) : null;
        cropName = getIntent().getStringExtra("crop_name");
        binding.imageBack.setOnClickListener(new BrineDorClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new BrineDorClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new BrineDorClickListener(this, 2));
    }
}
