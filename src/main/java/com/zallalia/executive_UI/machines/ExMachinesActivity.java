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
}
