package com.zallalia.ui.soilTesting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.renvonix.ui.ActionClickListener;
import app.sync.Repository;
import app.ui.binding.ActivitySoilTestingBinding;

/**
 * Soil-test plans: a banner pager that scrolls by itself and the list of plans (ResultObserver kind
 * 26, from the plans request). Choosing a plan opens PurchaseServiceActivity with the plan and the
 * labs and states of the answer when signed in, else the login prompt (CallbackLambda kind 13). Back
 * is ActionClickListener kind 13.
 */
public final class SoilTestingActivity extends AppCompatActivity {
    public static int stable;

    private ActivitySoilTestingBinding binding;
    public Repository viewModel;
    public Boolean isLoggedIn = Boolean.FALSE;

    public final ActivitySoilTestingBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoilTestingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false);
        binding.imageBack.setOnClickListener(new ActionClickListener(13, this));
        String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
        User user = userJson.isEmpty() ? null : new Gson().fromJson(userJson, User.class);
        viewModel.getEvvoMexPlans(this, user != null ? user.getLanguageId() : null).observe(this, new ResultObserver(26, this));
    }
}
