/*
 * Inflates the contact layout, gets the Repository view model and hands this activity to
 * ContactClickListener with kinds 0, 1 and 2 for back, call and submit. binding and viewModel are
 * public and are set before any listener is attached, so a click never finds them unset.
 */
package com.zallalia.ui.contactUs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.contact.listeners.ContactClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityContactUsBinding;

/**
 * Contact us (side menu): back (ContactClickListener 0), call the support number (1) and send a
 * name, mail and issue (2), whose answer ResultObserver 11 shows before closing.
 */
public final class ContactUsActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;

    public ActivityContactUsBinding binding;
    public Repository viewModel;

    public final ActivityContactUsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.imgBack.setOnClickListener(new ContactClickListener(this, 0));
        binding.btnCall.setOnClickListener(new ContactClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ContactClickListener(this, 2));
    }
}
