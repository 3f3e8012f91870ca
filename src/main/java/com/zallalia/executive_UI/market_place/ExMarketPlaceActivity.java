package com.zallalia.executive_UI.market_place;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.marketplace.MarketPlaceClickListener;
import app.marketplace.MarketPlaceResponseHandler;
import app.observer.FunctionObserver;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.zallalia.data.model.Farmer;
import com.zallalia.data.model.MarketItem;
import com.zallalia.data.model.PurposesItem;

import databinding.ActivityExMarketPlaceBinding;

/**
 * Lists a farmer's produce for sale (extras data, from): crop, purpose, date, time, place, markets and a
 * photo. With from=add it is a new listing, with from=edit the listing in data changed; without
 * from the listing is only shown.
 */
public final class ExMarketPlaceActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    /** The picked date (yyyy-MM-dd) and time. */
    public String pendingText;
    public String pendingText2;
    /** The picked farmer, crop and purpose. */
    public Integer pendingInt;
    public Integer pendingIntValue;
    public Integer pendingIntValue2;
    public String latitude;
    public String longitude;
    public String address;
    /** The farmer's crops, the farmers found, and the purposes. */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> searchResults = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> farmerList = new java.util.ArrayList<>();
    /** The farmer search dialog's list. */
    public androidx.paging.PagedListAdapter service;
    public ActivityExMarketPlaceBinding binding;
    public ZaldeVioViewModel viewModel;
    /** The saved file of the product photo picked for the listing (PhotoLoadLauncher). */
    public String text;
    /** The listing edited; null for a new one. */
    public Integer itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExMarketPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModel.searchResults.observe(this, new FunctionObserver(3, new MarketPlaceResponseHandler(this, 4)));
        binding.imageBack.setOnClickListener(new MarketPlaceClickListener(this, 0));
        MarketItem item = (MarketItem) getIntent().getSerializableExtra("data");
        if (item != null) {
            itemId = item.getId();
            Farmer farmer = item.getFarmer();
            if (farmer != null) {
                binding.farmers.setText(farmer.getName());
                binding.farmerCard.setVisibility(View.VISIBLE);
                Glide.with(this).load(farmer.getPhoto()).placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer);
                binding.txtFarmerName.setText(farmer.getName());
                binding.txtAddress.setText(farmer.getFullAddress());
                binding.txtPhone.setText("+" + farmer.getPhoneCode() + " " + farmer.getPhone());
            }
            binding.cropDropdown.setText(item.getCropName());
            binding.textLocation.setText(item.getLocation());
            ExecServiceRequests.marketplaceDetail(this, itemId).observe(this, new FunctionObserver(3, new MarketPlaceResponseHandler(this, 3)));
            // The listing's photo stays unless another one is picked.
            text = "";
        }
        if (!getIntent().hasExtra("from")) {
            binding.textAdd.setVisibility(View.GONE);
            binding.uploadHint.setVisibility(View.GONE);
            for (android.widget.TextView field : new android.widget.TextView[] {binding.farmers, binding.cropDropdown, binding.varietyDropdown, binding.textDate,
                    binding.timeText, binding.textLocation, binding.qtyInput, binding.gradeInput, binding.priceInput}) {
                field.setEnabled(false);
                d_2.u0(field, this);
            }
            return;
        }
        binding.textAdd.setText("add".equals(getIntent().getStringExtra("from")) ? R.string.ex_send_request : R.string.ex_update);
        binding.textDate.setOnClickListener(new MarketPlaceClickListener(this, 1));
        binding.timeText.setOnClickListener(new MarketPlaceClickListener(this, 2));
        binding.textLocation.setOnClickListener(new MarketPlaceClickListener(this, 3));
        binding.farmers.setOnClickListener(new MarketPlaceClickListener(this, 4));
        binding.cropDropdown.setOnClickListener(new MarketPlaceClickListener(this, 5));
        binding.varietyDropdown.setOnClickListener(v -> binding.varietyDropdown.showDropDown());
        binding.uploadHint.setOnClickListener(new MarketPlaceClickListener(this, 6));
        binding.imgProduct.setOnClickListener(new MarketPlaceClickListener(this, 6));
        binding.textAdd.setOnClickListener(new MarketPlaceClickListener(this, 7));
        androidx.lifecycle.LiveData purposes = ExecServiceRequests.marketplacePurposes(this);
        purposes.observe(this, new FunctionObserver(3, new MarketPlaceResponseHandler(this, 2)));
        // An edited listing names its purpose (variety_id) once the purposes are in: the purpose
        // field is required, and the purposes' answer presets the first one.
        if (item != null) purposes.observe(this, answer -> {
            for (Object purpose : farmerList)
                if (java.util.Objects.equals(((PurposesItem) purpose).getId(), item.getVarietyId())) {
                    pendingIntValue2 = item.getVarietyId();
                    binding.varietyDropdown.setText(((PurposesItem) purpose).getName(), false);
                }
        });
    }

    /** The picked place (request 1) or product photo (request 203). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 1) {
            address = data.getStringExtra("ADDRESS");
            latitude = data.getStringExtra("LATITUDE");
            longitude = data.getStringExtra("LONGITUDE");
            binding.textLocation.setText(address);
        } else if (requestCode == 203 && data.getData() != null) {
            ExecServiceRequests.loadListingPhoto(this, data.getData());
        }
    }

    public ActivityExMarketPlaceBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The farmer picked in the search (ResultHandler): the listing's farmer. */
    public Integer getFarmerId() {
        return pendingInt;
    }

    public void setFarmerId(Integer id) {
        pendingInt = id;
    }

    /** The farmer search of the form: the typed text, or null for all of the agent's farmers. */
    public void observeMarketData(String query) {
        searchResults.clear();
        viewModel.searchSource.submit(new search.FarmerSearchTask(this, null, query));
    }
}
