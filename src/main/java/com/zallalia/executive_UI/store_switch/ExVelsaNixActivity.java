/*
 * Sets up the store switch screen: onCreate binds the layout, wires back and both date-range views
 * to ExVelsaNixClickListener, attaches ActiveItemAdapter to a vertical list, then observes the
 * store count and the paged store list before calling refresh(). refresh() sets a new ListBean on
 * _visitVisitPending and observes the current store, so it can be called again to reload both.
 */
package com.zallalia.executive_UI.store_switch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activeitems.ActiveItemAdapter;
import app.crops.ListBean;
import app.observer.FunctionObserver;
import app.sync.ExecOrders;
import app.velsanix.ExVelsaNixClickListener;
import app.velsanix.VelsaNixUpdater;
import databinding.ActivityExVelsaNixBinding;
import app.sync.ZaldeVioViewModel;

/**
 * Switches the agent's active store: the current store, the stores to pick from and their count, between
 * two dates when picked. Turning a store's switch on makes it the current store (VelsaNixUpdater 2).
 */
public final class ExVelsaNixActivity extends AppCompatActivity {
    public static int initMarker;
    public String fromDate;
    public String toDate;
    public ActivityExVelsaNixBinding binding;
    public ZaldeVioViewModel viewModel;
    public ActiveItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExVelsaNixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.imageBack.setOnClickListener(new ExVelsaNixClickListener(this, 0));
        binding.imageDateRange.setOnClickListener(new ExVelsaNixClickListener(this, 1));
        // The date image and its text share listener kind 1, so either one starts the same date
        // action.
        binding.textDateRange.setOnClickListener(new ExVelsaNixClickListener(this, 1));
        adapter = new ActiveItemAdapter(this, new VelsaNixUpdater(this, 2));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel.storeListCount.observe(this, new FunctionObserver(13, new VelsaNixUpdater(this, 1)));
        // The observed value is cast to PagedList for submitList, which diffs it against the list
        // already shown, and a value of any other type would throw here.
        viewModel.st1CropVisitNameSuggestion.observe(this, list -> adapter.submitList((PagedList) list));
        // Runs last, after the adapter is attached and both observers are registered.
        refresh();
    }

    public ActivityExVelsaNixBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the stores and the current store again. */
    public void refresh() {
        viewModel._visitVisitPending.setValue(new ListBean(this, null, 1));
        ExecOrders.currentStore(this).observe(this, new FunctionObserver(13, new VelsaNixUpdater(this, 3)));
    }
}
