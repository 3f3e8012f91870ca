package com.zallalia.executive_UI.machines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityExMachinesBinding;
import app.sync.ZaldeVioViewModel;

/**
 * A machine hire request for a farmer (extras from=add, or the request to view or edit): the farmer, date, time,
 * place, the work category, purpose and machine type.
 */
public final class ExMachinesActivity extends AppCompatActivity {
    public static int DEFAULT_INT;
    public static int classInit;
    public String machineDate;
    public String machineTime;
    public Integer categoryId;
    public Integer purposeId;
    public Integer typeId;
    public Integer farmerId;
    public String latitude;
    public String longitude;
    public String location;
    public final java.util.ArrayList<Object> farmers = new java.util.ArrayList<>();
    public ActivityExMachinesBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExMachinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
    }

    public ActivityExMachinesBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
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
     * The request list's pages as they came and its adapter, and the machine types, brands and
     * implements the form picks from with the picked ids (MachineDataCallback).
     */
    public final java.util.ArrayList<Object> pagedItems = new java.util.ArrayList<>();
    public androidx.paging.PagedListAdapter pagedAdapter;
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> typeItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> brandItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<com.zallalia.data.model.FintechLoanItem> implementItems = new java.util.ArrayList<>();
    public Integer brandId;
    public Integer implementId;
}
