package com.zallalia.executive_UI.machines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.FarmerListAdapter;
import app.listener.MachineDataCallback;
import app.listener.MachinesActivityClickHandler;
import app.observer.FunctionObserver;
import app.sync.ExecForms;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.zallalia.data.model.Farmer;
import com.zallalia.data.model.MachineItem;
import com.zallalia.util.CustomAutoCompleteTextView;

import databinding.ActivityExMachinesBinding;

/**
 * A machine hire request for a farmer (extras from=add, or the request to view or edit): the farmer, date, time,
 * place, the work category, purpose and machine type.
 */
public final class ExMachinesActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public static int classInit;
    public String machineDate;
    /** The picked work category, purpose and machine type (market place). */
    public Integer categoryId;
    public Integer purposeId;
    public Integer typeId;
    public Integer farmerId;
    /** The request viewed or edited; null for a new one. */
    public MachineItem machine;
    public String latitude;
    public String longitude;
    public String location;
    public final java.util.ArrayList<Object> farmers = new java.util.ArrayList<>();
    public ActivityExMachinesBinding binding;
    public ZaldeVioViewModel viewModel;
    /** The farmer search dialog's list. */
    public FarmerListAdapter farmerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExMachinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModel.searchResults.observe(this, new FunctionObserver(2, new MachineDataCallback(2, this)));
        binding.imageBack.setOnClickListener(new MachinesActivityClickHandler(this, 0));
        machine = (MachineItem) getIntent().getSerializableExtra("data");
        String from = getIntent().getStringExtra("from");
        boolean editable = "add".equals(from) || "edit".equals(from);
        if (machine != null) {
            showRecord();
            Farmer farmer = machine.getFarmer();
            if (farmer != null) {
                binding.farmers.setText(farmer.getName());
                binding.farmerCard.setVisibility(View.VISIBLE);
            }
            ExecServiceRequests.machineDetail(this, machine.getId()).observe(this, new FunctionObserver(2, new MachineDataCallback(3, this)));
            ExecForms.farmerDetails(this, machine.getFarmerId()).observe(this, new FunctionObserver(2, new MachineDataCallback(6, this)));
        }
        if (!editable) {
            // Viewed only: nothing can be changed or sent.
            binding.textAdd.setVisibility(View.GONE);
            for (android.widget.TextView field : new android.widget.TextView[] {binding.farmers, binding.textDate, binding.tvTime, binding.textLocation,
                    binding.workCategory, binding.purpose, binding.marketPlace, binding.dayNumber, binding.hours, binding.machineNumber}) {
                field.setEnabled(false);
                d_2.u0(field, this);
            }
            return;
        }
        binding.textAdd.setText("add".equals(from) ? R.string.ex_send_request : R.string.ex_update);
        binding.farmers.setOnClickListener(new MachinesActivityClickHandler(this, 1));
        binding.textDate.setOnClickListener(new MachinesActivityClickHandler(this, 2));
        binding.tvTime.setOnClickListener(new MachinesActivityClickHandler(this, 3));
        binding.textLocation.setOnClickListener(new MachinesActivityClickHandler(this, 4));
        binding.textAdd.setOnClickListener(new MachinesActivityClickHandler(this, 5));
        for (CustomAutoCompleteTextView dropDown : new CustomAutoCompleteTextView[] {binding.workCategory, binding.purpose, binding.marketPlace})
            dropDown.setOnClickListener(v -> ((CustomAutoCompleteTextView) v).showDropDown());
        // Work categories, purposes and machine types; each preselects its first entry, which an
        // edited request's own choice then replaces.
        int[] kinds = {4, 5, 1};
        for (int i = 0; i < 3; i++) {
            MachineDataCallback callback = new MachineDataCallback(kinds[i], this);
            final int index = i;
            ExecServiceRequests.machineLookup(this, i).observe(this, result -> {
                callback.invoke(result);
                if (machine != null) showChoice(index);
            });
        }
    }

    /** Puts the edited request's own choice back into one dropdown (0 work category, 1 purpose, 2 machine type). */
    private void showChoice(int index) {
        if (index == 0) {
            categoryId = machine.getWorkCategory();
            binding.workCategory.setText(machine.getMachineworkcategory() != null ? machine.getMachineworkcategory().getName() : null);
        } else if (index == 1) {
            purposeId = machine.getPurpose();
            binding.purpose.setText(machine.getMachinepurpose() != null ? machine.getMachinepurpose().getName() : null);
        } else {
            typeId = machine.getMarketPlace();
            binding.marketPlace.setText(machine.getMachinemarketplace() != null ? machine.getMachinemarketplace().getName() : null);
        }
    }

    /** Fills the form with the request viewed or edited. */
    private void showRecord() {
        farmerId = machine.getFarmerId();
        machineDate = machine.getMachineDate();
        categoryId = machine.getWorkCategory();
        purposeId = machine.getPurpose();
        typeId = machine.getMarketPlace();
        location = machine.getLocation();
        latitude = machine.getLatitude();
        longitude = machine.getLongitude();
        binding.textDate.setText(machineDate == null ? null : d_2.t(0, machineDate, "yyyy-MM-dd", "dd MMMM yyyy"));
        binding.tvTime.setText(machine.getMachineTime());
        binding.textLocation.setText(location);
        binding.workCategory.setText(machine.getMachineworkcategory() != null ? machine.getMachineworkcategory().getName() : null);
        binding.purpose.setText(machine.getMachinepurpose() != null ? machine.getMachinepurpose().getName() : null);
        binding.marketPlace.setText(machine.getMachinemarketplace() != null ? machine.getMachinemarketplace().getName() : null);
        binding.dayNumber.setText(machine.getNoOfDays());
        binding.hours.setText(machine.getMachineHours());
        binding.machineNumber.setText(machine.getNoOfMachines());
    }

    /** The picked place (request 1 of the location picker). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            location = data.getStringExtra("ADDRESS");
            latitude = data.getStringExtra("LATITUDE");
            longitude = data.getStringExtra("LONGITUDE");
            binding.textLocation.setText(location);
        }
    }

    public ActivityExMachinesBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The request's sender, as the submit reads it. */
    public ZaldeVioViewModel getRepository() {
        return viewModel;
    }

    /** The picked day, as sent (yyyy-MM-dd). */
    public String getDate() {
        return machineDate;
    }

    public Integer getWorkCategoryId() {
        return categoryId;
    }

    public Integer getMarketPlaceId() {
        return typeId;
    }

    /** The edited request's id; null for a new one. */
    public Integer getMachineId() {
        return machine != null ? machine.getId() : null;
    }

    /** The farmer search's list under the name the search results are handed to. */
    public androidx.paging.PagedListAdapter getPagedAdapter() {
        return farmerAdapter;
    }

    /** The farmer search of the form: the typed text, or null for all of the agent's farmers. */
    public void loadFarmers(String query) {
        searchMachines(query);
    }

    /**
     * The farmer search of the request form (MachineSearchFlow): earlier matches are cleared and the
     * typed text, or null for none, goes to the view model's farmer search.
     */
    public final void searchMachines(String query) {
        farmers.clear();
        getViewModel().searchSource.submit(new search.FarmerSearchTask(this, null, query));
    }

    /**
     * The farmers found so far, and the machine types, work categories ("brands") and purposes
     * ("implements") the form picks from; a brand is a work category and an implement a purpose.
     */
    public final java.util.ArrayList<Object> pagedItems = farmers;
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> typeItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> brandItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> implementItems = new java.util.ArrayList<>();

    public Integer getBrandId() {
        return categoryId;
    }

    public void setBrandId(Integer id) {
        categoryId = id;
    }

    public Integer getImplementId() {
        return purposeId;
    }

    public void setImplementId(Integer id) {
        purposeId = id;
    }
}
