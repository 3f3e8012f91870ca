package com.zallalia.ui.myOrderDetail;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.chat3.ActionReceiver;
import app.common.PreferencesHelper;
import app.network3.SharedStateViewModel;
import app.orderdetail.AddressToggleListener;
import app.orderdetail.OrderDetailClickListener;
import app.orderdetail.OrderDetailObserver;
import app.sync.Repository;
import app.ui.binding.SoilTestingItemBinding;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import java.util.ArrayList;

/**
 * One shop order, opened with its "ORDER_ID" (api/orderDetails): its lines with status, tracking
 * and cancel links, the delivery address (its heading shows or hides it), the price summary and the
 * amount paid; a delivered order offers its invoice for download.
 */
public final class MyOrderDetailActivity extends AppCompatActivity {
    public static int classInitTrigger;
    public static int FLAGS;

    public SoilTestingItemBinding binding;
    public Repository viewModel;
    public SharedStateViewModel apiViewModel;
    /** The order's id, from "ORDER_ID". */
    public String loader;
    /** The signed-in user's id and token. */
    public String farmId;
    public String farm;
    public Integer languageId;
    /** The invoice link of a delivered order. */
    public String userId;
    public final ArrayList summaryList = new ArrayList();
    public AlertDialog appDialog;
    public Long downloadId;
    public final int permissionRequestCode = 101;
    public ActionReceiver downloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SoilTestingItemBinding.inflateOrderDetail(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        apiViewModel = new ViewModelProvider(this).get(SharedStateViewModel.class);
        loader = getIntent().getStringExtra("ORDER_ID");
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        farmId = String.valueOf(prefs.getInt("user_id"));
        farm = prefs.getString("user_token", "");
        String userData = prefs.getString("userData", "");
        languageId = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class).getLanguageId();

        binding.imageView18.setOnClickListener(new OrderDetailClickListener(this, 0));
        binding.textId.setOnClickListener(new OrderDetailClickListener(this, 1));
        binding.completeIconLayout.setOnClickListener(new AddressToggleListener(binding, 0));
        downloadReceiver = new ActionReceiver(8, this);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
        refreshOrderDetail();
    }

    /** Loads the order again, as after a line was cancelled. */
    public final void refreshOrderDetail() {
        viewModel.loadOrderDetail(this, languageId, farmId, farm, loader).observe(this, new OrderDetailObserver(this, 0));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
