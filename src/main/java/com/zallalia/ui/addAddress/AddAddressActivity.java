package com.zallalia.ui.addAddress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.address.listeners.AddressClickListener;
import app.common.PreferencesHelper;
import app.dashboard2.ResponseHandler;
import app.listeners.ClickDispatcher;
import app.observer.FunctionObserver;
import app.sync.Repository;

import databinding.ActivityAddAddressBinding;

import java.util.ArrayList;

/**
 * A new delivery address: name, phone, address, state, district and city (each picked from the
 * server's list for the level above), taluk, pincode, a point on the map and the default mark; save
 * posts it (api/saveAddress, or api-ae/saveAddress for a field agent's farmer) and closes the form.
 */
public final class AddAddressActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public static int CLASS_INIT;

    public ActivityAddAddressBinding binding;
    public Repository apiViewModel;
    /** The signed-in user's id and token; "0" and "" are sent as absent. */
    public String userId;
    public String userToken;
    /** The country of the state list; the picked state, district and city. */
    public Integer countryId = 1;
    public Integer stateId;
    public Integer districtId;
    public Integer cityId;
    /** The point picked on the map and its place name. */
    public String latitude;
    public String longitude;
    public String locationName;
    /** A field agent's farmer ("farmerId"), saved through the agents' endpoint ("fromEx"). */
    public Integer farmerId;
    public Boolean fromEx;
    /** The picker's current list, under the two names its handlers use. */
    public final ArrayList stateItems = new ArrayList();
    public final ArrayList stateList = stateItems;

    public final ActivityAddAddressBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiViewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        if (getIntent().hasExtra("farmerId")) {
            farmerId = getIntent().getIntExtra("farmerId", 0);
        }
        fromEx = getIntent().getBooleanExtra("fromEx", false);

        binding.backButton.setOnClickListener(new AddressClickListener(this, 0));
        binding.state.setOnClickListener(new AddressClickListener(this, 1));
        binding.district.setOnClickListener(new AddressClickListener(this, 2));
        binding.city.setOnClickListener(new AddressClickListener(this, 3));
        binding.saveButton.setOnClickListener(new AddressClickListener(this, 4));
        binding.textLocation.setOnClickListener(new ClickDispatcher(12, this, binding));
    }

    /** Opens the list of the places of level (2 states, 3 districts, 4 cities) under the place id. */
    public final void loadRegions(int level, Integer id) {
        String languageId = PreferencesHelper.createHelper(this).getString("language_code");
        apiViewModel.getRegions(this, level, id, languageId).observe(this, new FunctionObserver(5, new ResponseHandler(level, 5, this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            latitude = String.valueOf(data.getExtras().get("LATITUDE"));
            longitude = String.valueOf(data.getExtras().get("LONGITUDE"));
            locationName = data.getStringExtra("ADDRESS");
            ((EditText) binding.textLocation).setText(locationName);
        }
    }
}
