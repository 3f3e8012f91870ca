/*
 * Lists the drone spraying bookings through the shared ZaldeVioViewModel. onCreate wires the back,
 * date and add views to DroneServiceClickListener cases 0 to 2, and gives OrderListAdapter
 * BriteRoHandler 2 and 3 as its two row actions. It observes three view-model values: d7LoanUpdate
 * through BriteRoHandler 0, storeCount12 through BriteRoHandler 1, and emptyList12 for the empty
 * text. Each resume calls loadList, which sets a new DroneDataListing on leadViewModel. No
 * observer is removed or swapped here.
 */
package com.zallalia.executive_UI.drown_service_list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.drone.list.BriteRoHandler;
import app.drone.list.DroneDataListing;
import app.drone.list.DroneServiceClickListener;
import app.drone.orders2.OrderListAdapter;
import app.observer.FunctionObserver;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExListBinding;

import com.criyagen.R;

/**
 * The drone spraying bookings made for farmers: a row's edit opens the booking form with it, its
 * cancel deletes it, add books a new one; the date range is shown as picked.
 */
public final class DrownServiceListActivity extends AppCompatActivity {
    public String fromDate;
    public String toDate;
    public androidx.paging.PagedListAdapter adapter;
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before the observers below; ViewModelProvider returns the same instance across
        // configuration changes of this activity.
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding = app.ui.binding.ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText(R.string.ex_drone_services);
        binding.imgBack.setOnClickListener(new DroneServiceClickListener(this, 0));
        binding.dateLay.setOnClickListener(new DroneServiceClickListener(this, 1));
        binding.imgAdd.setOnClickListener(new DroneServiceClickListener(this, 2));
        adapter = new OrderListAdapter(new BriteRoHandler(this, 2), new BriteRoHandler(this, 3));
        binding.list.setAdapter(adapter);
        // These are observed once with the activity as owner, so they stop when it is destroyed
        // and deliver their last value again when it restarts.
        viewModel.d7LoanUpdate.observe(this, new FunctionObserver(13, new BriteRoHandler(this, 0)));
        viewModel.storeCount12.observe(this, new FunctionObserver(13, new BriteRoHandler(this, 1)));
        viewModel.emptyList12.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the value on every resume means that coming back from the booking form shows the
        // current bookings.
        loadList();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the bookings again. */
    public void loadList() {
        // setValue must run on the main thread, which onResume satisfies, and it notifies
        // observers even when an equal value was set before.
        viewModel.leadViewModel.setValue(new DroneDataListing(this, null));
    }
}
