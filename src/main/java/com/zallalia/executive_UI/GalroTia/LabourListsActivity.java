package com.zallalia.executive_UI.GalroTia;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.observer.FunctionObserver;
import app.paging.ClickHandler;
import app.sync.ExecRequests;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExListBinding;
import app.ui.labour.GalroTiaClickListener;
import app.ui.labour.GalroTiaStateHandler;

import com.bumptech.glide.d_2;
import com.criyagen.R;

import galrotia.LabourAdapter;

/**
 * The labour requests the agent made for farmers, between two dates when picked: a row opens the
 * request (its edit icon for editing), delete removes it (ClickHandler 3), add opens an empty form.
 */
public final class LabourListsActivity extends AppCompatActivity {
    public static int flag;
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;
    public LabourAdapter adapter;
    /** The picked date range; null for every request. */
    public String fromDate;
    public String toDate;
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData count = new MutableLiveData();
    private LiveData labours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.textTitle.setText(R.string.ex_labour_requests);
        binding.imgBack.setOnClickListener(new GalroTiaClickListener(this, 0));
        binding.imgAdd.setOnClickListener(new GalroTiaClickListener(this, 1));
        binding.dateLay.setOnClickListener(new GalroTiaClickListener(this, 2));
        adapter = new LabourAdapter(new ClickHandler(3, this));
        binding.list.setAdapter(adapter);
        count.observe(this, new FunctionObserver(14, new GalroTiaStateHandler(this, 2)));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    /** Loads the list afresh for the date range. */
    public void reload() {
        if (labours != null) labours.removeObservers(this);
        labours = ExecRequests.labours(this, fromDate, toDate, empty, count);
        labours.observe(this, new FunctionObserver(14, new GalroTiaStateHandler(this, 1)));
    }

    /** Takes the range just picked in the date dialog. */
    public void reloadData() {
        fromDate = d_2.h;
        toDate = d_2.i;
        reload();
    }
}
