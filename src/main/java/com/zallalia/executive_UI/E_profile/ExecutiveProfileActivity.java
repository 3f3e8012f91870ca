package com.zallalia.executive_UI.E_profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.executive.profile.ExecutiveProfileLoader;
import app.executive.profile.ProfileToolbarClickListener;
import app.observer.FunctionObserver;
import app.sync.BackgroundTask;
import app.sync.SessionSaveTask;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityExecutiveProfileBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

/**
 * The agent's profile: photo, name, designation and email (api-ae/executiveProfile), then three
 * tabs: the duties, filtered by a date range (api-ae/aeDuties), the sales targets and
 * achievements, and the crop figures (ExecutiveProfileLoader picks the tab's request).
 */
public final class ExecutiveProfileActivity extends AppCompatActivity {
    public static int initMarker;
    public ActivityExecutiveProfileBinding binding;
    public ZaldeVioViewModel viewModel;
    public final ArrayList dutiesList = new ArrayList();
    /** The duties' date range, as the date dialog gives it; null for every duty. */
    public String firstFilter;
    public String secondFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExecutiveProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        binding.imgBack.setOnClickListener(new ProfileToolbarClickListener(this, 0));
        binding.dateLay.setOnClickListener(new ProfileToolbarClickListener(this, 1));
        ExecutiveProfileLoader tabLoader = new ExecutiveProfileLoader(this, 2);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are numbered from 1: duties, sales, crops. Only the duties have a date filter.
                binding.dateLay.setVisibility(tab.getPosition() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                dutiesList.clear();
                binding.recyclerView.setAdapter(null);
                tabLoader.invoke(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The profile loads first; the duties follow once it is shown.
        ViewFinder.liveData(Dispatchers.getIO(), new BackgroundTask(viewModel, this, null))
                .observe(this, new FunctionObserver(11, new ExecutiveProfileLoader(this, 1)));
    }

    public ActivityExecutiveProfileBinding getBinding() {
        return binding;
    }

    /** Loads the duties of the date range (all duties while there is none). */
    public void loadDuties() {
        ViewFinder.liveData(Dispatchers.getIO(), new SessionSaveTask(viewModel, this, firstFilter, secondFilter, null))
                .observe(this, new FunctionObserver(11, new ExecutiveProfileLoader(this, 0)));
    }

    /** Takes the range just picked in the date dialog and loads its duties afresh. */
    public void reloadData() {
        firstFilter = d_2.h;
        secondFilter = d_2.i;
        dutiesList.clear();
        loadDuties();
    }
}
