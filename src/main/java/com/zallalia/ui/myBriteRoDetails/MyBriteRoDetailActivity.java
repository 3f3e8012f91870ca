package com.zallalia.ui.myBriteRoDetails;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.brimevel.BriteRoClickListener;
import app.brimevel.OrderDetailObserver;
import app.chat3.ActionReceiver;
import app.common.PreferencesHelper;
import app.network3.SharedStateViewModel;
import app.sync.Repository;

import binding.MyDroneOrderDetailBinding;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import java.util.ArrayList;

/**
 * One drone-spraying order, opened with its "ORDER_ID" (api/briteRoDetails): its status, lines with
 * tracking and cancel links, the address, the price summary with
 * the service provider's charge and the amount paid; a delivered order offers its invoice.
 */
public final class MyBriteRoDetailActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public static int FLAGS;

    public MyDroneOrderDetailBinding binding;
    public Repository viewModel;
    public SharedStateViewModel trackViewModel;
    /** The order's id, from "ORDER_ID", and the same for the invoice's file name. */
    public String loader;
    public String orderNo;
    /** The signed-in user's id and token. */
    public String farmId;
    public String farm;
    public Integer languageId;
    /** The invoice link of a delivered order. */
    public String invoiceUrl;
    public final ArrayList summaries = new ArrayList();
    public AlertDialog downloadDialog;
    public Long downloadId;
    public final int storagePermissionCode = 102;
    public ActionReceiver downloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyDroneOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        trackViewModel = new ViewModelProvider(this).get(SharedStateViewModel.class);
        loader = getIntent().getStringExtra("ORDER_ID");
        orderNo = loader;
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        farmId = String.valueOf(prefs.getInt("user_id"));
        farm = prefs.getString("user_token", "");
        String userData = prefs.getString("userData", "");
        languageId = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class).getLanguageId();

        binding.backView.setOnClickListener(new BriteRoClickListener(this, 0));
        binding.invoiceLayout.setOnClickListener(new BriteRoClickListener(this, 1));
        downloadReceiver = new ActionReceiver(7, this);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
        refreshOrder();
    }

    /** Loads the order again, as after a line was cancelled. */
    public final void refreshOrder() {
        viewModel.loadBriteRoDetail(this, languageId, farmId, farm, String.valueOf(loader)).observe(this, new OrderDetailObserver(this, 0));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
