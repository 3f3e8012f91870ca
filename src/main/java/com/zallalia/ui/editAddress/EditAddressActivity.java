/*
 * Edits a saved address. onCreate reads the user id and token from preferences and notes whether a
 * "farmerId" extra marks a farmer's address. It then copies the "ADDRESS" item's ids into fields
 * and its text into the form, and gives each control a click listener. The place ids and map point
 * live in public fields that the click handlers read and overwrite. openSelection fetches one
 * level of places and hands the response to a ResponseHandler that carries that level. A result
 * under request code 1 replaces the stored point and the location text.
 */
package com.zallalia.ui.editAddress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.dashboard2.ResponseHandler;
import app.listeners.ClickDispatcher;
import app.observer.FunctionObserver;
import app.sync.Repository;
import app.sync.ZaldeVioViewModel;

import callbacks.EditAddressClickListener;

import com.zallalia.data.model.AddressItem;

import databinding.ScreenBinding;

import java.util.ArrayList;

/**
 * A saved address ("ADDRESS") in the form of the add screen, with its country too; save posts it
 * under its id (api/saveAddress, or the agents' endpoint for a farmer's, "farmerId") and closes.
 */
public final class EditAddressActivity extends AppCompatActivity {
    public static int initMarker;
    public static int CLASS_INIT;

    public ScreenBinding binding;
    public ZaldeVioViewModel viewModel;
    public Repository regionsViewModel;
    public String userId;
    public String userToken;
    /**
     * Null when no "ADDRESS" extra was passed. The same holds for the place ids below.
     */
    public Integer addressId;
    public Integer countryId;
    public Integer stateId;
    public Integer districtId;
    public Integer cityId;
    /** The map point (latitude, longitude), the farmer of a field agent and whether it is one. */
    public String addressType;
    public String addressLabel;
    public Integer addressKind;
    public Boolean addressTag;
    /** The pickers' current lists, under the names their handlers use. */
    public final ArrayList stateItems = new ArrayList();
    /**
     * The same list object as stateItems, so a change made through either name is seen through the
     * other.
     */
    public final ArrayList statesList = stateItems;
    public final ArrayList countryItems = new ArrayList();
    /**
     * Like statesList, this shares one list object with countryItems.
     */
    public final ArrayList countriesList = countryItems;

    public final ScreenBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflateEditAddress(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        regionsViewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        // The id is kept as text, made from the stored integer.
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        // hasExtra is also true for an extra stored as null, so the value itself is checked before
        // addressTag is set to true.
        if (getIntent().hasExtra("farmerId") && getIntent().getExtras().get("farmerId") != null) {
            addressKind = getIntent().getIntExtra("farmerId", 0);
            addressTag = true;
        } else {
            addressTag = false;
        }
        // Without this extra the form stays empty and every id stays null.
        AddressItem item = (AddressItem) getIntent().getSerializableExtra("ADDRESS");
        if (item != null) {
            addressId = item.getId();
            countryId = item.getCountryId();
            stateId = item.getStateId();
            districtId = item.getDistrictId();
            cityId = item.getCityId();
            // addressType holds the latitude and addressLabel the longitude. onActivityResult
            // overwrites both.
            addressType = item.getLatitude();
            addressLabel = item.getLongitude();
            ((EditText) binding.name).setText(item.getAddress1());
            ((EditText) binding.phone).setText(item.getPhone());
            ((EditText) binding.address).setText(item.getAddress2());
            ((EditText) binding.country).setText(item.getCountry());
            ((EditText) binding.state).setText(item.getState());
            ((EditText) binding.district).setText(item.getDistrict());
            ((EditText) binding.city).setText(item.getCity());
            ((EditText) binding.taluk).setText(item.getTaluk());
            ((EditText) binding.pinCode).setText(item.getPincode());
            // The box is ticked only for 1. Both null and 0 leave it unticked.
            Integer isDefault = item.isDefault();
            ((CheckBox) binding.checkBox).setChecked(isDefault != null && isDefault == 1);
        }

        // Each control gets the same listener class, told apart by its second argument.
        binding.backButton.setOnClickListener(new EditAddressClickListener(this, 0));
        binding.country.setOnClickListener(new EditAddressClickListener(this, 1));
        binding.state.setOnClickListener(new EditAddressClickListener(this, 2));
        binding.district.setOnClickListener(new EditAddressClickListener(this, 3));
        binding.city.setOnClickListener(new EditAddressClickListener(this, 4));
        binding.saveButton.setOnClickListener(new EditAddressClickListener(this, 5));
        binding.textLocation.setOnClickListener(new ClickDispatcher(25, this, binding));
    }

    /** Opens the list of the places of level (1 countries, 2 states, 3 districts, 4 cities) under the place id. */
    public final void openSelection(int level, Integer id) {
        // The language is read from preferences on every call, so a language changed meanwhile is
        // used.
        String languageId = PreferencesHelper.createHelper(this).getString("language_code");
        // The level goes with the handler, so a reply can be matched to its picker. For example, a
        // call with level 2 and a country id fetches that country's states.
        regionsViewModel.getRegions(this, level, id, languageId).observe(this, new FunctionObserver(6, new ResponseHandler(level, 6, this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no extras, leaves the stored point and text unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // String.valueOf turns a missing extra into the text "null" rather than into null.
            addressType = String.valueOf(data.getExtras().get("LATITUDE"));
            addressLabel = String.valueOf(data.getExtras().get("LONGITUDE"));
            ((EditText) binding.textLocation).setText(data.getStringExtra("ADDRESS"));
        }
    }
}
