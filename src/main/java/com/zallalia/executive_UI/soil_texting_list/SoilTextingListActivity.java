package com.zallalia.executive_UI.soil_texting_list;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.chat3.ActionReceiver;
import app.evvomex.list.EvvoMexFarmerAdapter;
import app.observer.FunctionObserver;
import app.soil.SoilListClickListener;
import app.soil.SoilTextingListHandler;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExListBinding;

import com.criyagen.R;

/**
 * The soil tests booked for farmers, between two dates when picked: cancel one, download its invoice,
 * share its report, edit it, or answer the farmer's feedback questions; add books a new one.
 */
public final class SoilTextingListActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    public Long downloadId;
    public app.chat3.DialogHandle progressDialog;
    /** The report download's notice (SoilTextingListHandler 4). */
    public AlertDialog pdfDialog;
    public final int permissionRequestCode = 101;
    /** The farmer of the test whose feedback is being answered. */
    public Integer userId;
    public String fromDate;
    public String toDate;
    public androidx.paging.PagedListAdapter adapter;
    public ActivityExListBinding binding;
    public ZaldeVioViewModel viewModel;
    private final ActionReceiver downloadReceiver = new ActionReceiver(4, this);
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private LiveData tests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding = app.ui.binding.ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText(R.string.ex_soil_testing);
        binding.imgBack.setOnClickListener(new SoilListClickListener(this, 0));
        binding.dateLay.setOnClickListener(new SoilListClickListener(this, 1));
        binding.imgAdd.setOnClickListener(new SoilListClickListener(this, 2));
        // A row's report link is shared, its report file or invoice downloaded, its details edited,
        // a completed test's feedback answered, and a test cancelled.
        adapter = new EvvoMexFarmerAdapter(new SoilTextingListHandler(this, 3), new SoilTextingListHandler(this, 4),
                item -> {
                    new SoilTextingListHandler(this, 5).invoke(item);
                    return kotlin.Unit.INSTANCE;
                }, new SoilTextingListHandler(this, 7),
                new SoilTextingListHandler(this, 6), new SoilTextingListHandler(this, 4));
        binding.list.setAdapter(adapter);
        count.observe(this, new FunctionObserver(12, new SoilTextingListHandler(this, 1)));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    /** The list screen's binding, under the name the row count's handler reads. */
    public ActivityExListBinding getCropBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** The requests' sender, as the row actions read it. */
    public ZaldeVioViewModel getRepository() {
        return viewModel;
    }

    /** Reads the list again. */
    public void loadList() {
        if (tests != null) tests.removeObservers(this);
        tests = ExecServiceRequests.soilTests(this, empty, count);
        tests.observe(this, new FunctionObserver(12, new SoilTextingListHandler(this, 0)));
    }
}
