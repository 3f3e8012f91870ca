/*
 * Wires the soil-test list and its report downloads when the screen is created. The list adapter
 * gets one EvvoMexActionHandler per row action, a receiver for finished downloads is registered,
 * and the repository's request list and empty flag are observed before EvvoMexParam is posted to
 * evvoMexRequestParams. The receiver is registered in onCreate and removed in onDestroy, so it
 * hears completed downloads only while the activity exists.
 */
package com.zallalia.ui.mySoilTesting;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import app.chat3.ActionReceiver;
import app.common.PreferencesHelper;
import app.evvomex.share.EvvoMexActionHandler;
import app.evvomex.share.SoilTestingClickListener;
import app.evvomex.share.SoilTestingObserver;
import app.evvomex.ui.EvvoMexAdapter;
import app.evvomex.EvvoMexParam;
import app.sync.Repository;
import app.ui.binding.ActivityMySoilTestingBinding;

/**
 * My soil-test requests, paged (SoilTestingObserver kind 0; kind 1 shows "no requests" when the
 * first page is empty). Each row downloads its report as a PDF or shares its link
 * (EvvoMexActionHandler kinds 0 and 1); a finished download closes the download dialog
 * (ActionReceiver kind 9). Back is SoilTestingClickListener kind 0, a new test kind 1.
 */
public final class MySoilTesingActivity extends AppCompatActivity {
    public static int companionFlag;

    private ActivityMySoilTestingBinding binding;
    public Repository viewModel;
    public EvvoMexAdapter evvoMexAdapter;
    /** The report download dialog, dismissed when the download in downloadId completes. */
    public AlertDialog dialog;
    public Long downloadId;
    public final int permissionRequestCode = 101;
    /**
     * Built together with the activity, so the same instance exists before onCreate registers it
     * and is the one onDestroy later unregisters.
     */
    public final ActionReceiver downloadReceiver = new ActionReceiver(9, this);

    public final ActivityMySoilTestingBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySoilTestingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.imageBack.setOnClickListener(new SoilTestingClickListener(this, 0));
        binding.btnNewTest.setOnClickListener(new SoilTestingClickListener(this, 1));
        evvoMexAdapter = new EvvoMexAdapter(this, new EvvoMexActionHandler(this, 0), new EvvoMexActionHandler(this, 1));
        binding.evvoMexList.setAdapter(evvoMexAdapter);
        IntentFilter downloads = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The overload of registerReceiver that takes an export flag exists from Android 13, and
        // the plain one is used below that level. The receiver is exported, so broadcasts sent
        // from outside the app, such as the download service's completion notices, can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, downloads, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, downloads);
        }
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        viewModel.getEvvoMexRequests().observe(this, new SoilTestingObserver(this, 0));
        viewModel.soilEmptyList.observe(this, new SoilTestingObserver(this, 1));
        String userJson = prefs.getString("userData", "");
        // Without stored userData the user stays null, and the language id is sent as null.
        User user = userJson.isEmpty() ? null : new Gson().fromJson(userJson, User.class);
        viewModel.evvoMexRequestParams.setValue(new EvvoMexParam(this, user != null ? user.getLanguageId() : null, prefs.getValue("user_id"), prefs.getString("user_token")));
    }

    @Override
    protected void onDestroy() {
        // onCreate always registers this receiver, so this call always has a registration to undo,
        // and the receiver stops hearing downloads once the screen is gone.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
