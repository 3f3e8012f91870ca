package com.zallalia.executive_UI.MachinesList;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.machines.MachinesAdapter;
import app.machines.MachinesListClickListener;
import app.machines.MachinesListObserver;
import app.observer.FunctionObserver;
import app.paging.ClickHandler;
import app.sync.ExecRequests;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExListBinding;

import com.bumptech.glide.d_2;
import com.criyagen.R;

/**
 * The machine-hire requests the agent made for farmers, between two dates when picked: a row opens
 * the request, delete removes it (ClickHandler 4), add opens an empty form.
 */
public final class MachinesListActivity extends AppCompatActivity {
    public static int stateFlag;
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;
    public MachinesAdapter adapter;
    public String fromDate;
    public String toDate;
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData count = new MutableLiveData();
    private LiveData machines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.textTitle.setText(R.string.ex_machine_requests);
        binding.imgBack.setOnClickListener(new MachinesListClickListener(this, 0));
        binding.imgAdd.setOnClickListener(new MachinesListClickListener(this, 1));
        binding.dateLay.setOnClickListener(new MachinesListClickListener(this, 2));
        adapter = new MachinesAdapter(new ClickHandler(4, this));
        binding.list.setAdapter(adapter);
        count.observe(this, new FunctionObserver(15, new MachinesListObserver(this, 1)));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMachines();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    /** A request was deleted: the list is loaded afresh. */
    public void handleSuccess() {
        loadMachines();
    }

    public void loadMachines() {
        if (machines != null) machines.removeObservers(this);
        machines = ExecRequests.machines(this, fromDate, toDate, empty, count);
        // The rows keep the position they were bound at: a list read again is bound anew.
        machines.observe(this, list -> {
            adapter.submitList(null);
            adapter.submitList((androidx.paging.PagedList) list);
        });
    }

    /** Takes the range just picked in the date dialog. */
    public void reloadData() {
        fromDate = d_2.h;
        toDate = d_2.i;
        loadMachines();
    }
}
