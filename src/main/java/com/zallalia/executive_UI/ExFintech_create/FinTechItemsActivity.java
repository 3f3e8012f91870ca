package com.zallalia.executive_UI.ExFintech_create;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityFinTechItemsBinding;

/**
 * The agent's loan application form (extras from=add): the farmer, the loan type, the location,
 * the amount and up to five photos. selectedImageSlot (1 to 5) is the slot a picked photo goes
 * to; each slot keeps its stored file's path.
 */
public final class FinTechItemsActivity extends AppCompatActivity {
    public ActivityFinTechItemsBinding binding;
    public Integer farmerId;
    public int selectedImageSlot;
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;
    public String fourthImagePath;
    public String fifthImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinTechItemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ActivityFinTechItemsBinding getBinding() {
        return binding;
    }
}
