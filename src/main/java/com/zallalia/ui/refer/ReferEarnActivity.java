package com.zallalia.ui.refer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.sync.Repository;
import app.ui.binding.ActivityReferEarnBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.User;

/**
 * Refer and earn (side menu, signed in): the referral offer (api/shareEarnDetails, shown by
 * ResultObserver 23, which also keeps the code in referralCode) and a share of the code.
 */
public final class ReferEarnActivity extends AppCompatActivity {
    public ActivityReferEarnBinding binding;
    public Repository viewModel;
    /** The user's referral code, set when the offer arrives; null until then. */
    public String referralCode;

    public final ActivityReferEarnBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferEarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnShare.setOnClickListener(v -> shareCode());

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        User user = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class);
        Integer languageId = user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
        viewModel.getShareEarnDetails(this, languageId, String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", ""))
                .observe(this, new ResultObserver(23, this));
    }

    /** Shares the referral code through the share sheet; nothing to share before it arrives. */
    public final void shareCode() {
        if (referralCode == null || referralCode.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.content_refer_share_text, referralCode));
        startActivity(Intent.createChooser(intent, getString(R.string.content_share_via)));
    }
}
