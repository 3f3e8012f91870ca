/*
 * Lists the agent's crop calendars for an optional date range and loads them again each time the
 * screen comes to the front. Each load asks ExecRequests.farms for a new LiveData and passes it
 * fromDate, toDate and the activity's own empty and count holders. The rows go through
 * CropCalenderResultCallback 0, the count through CropCalenderResultCallback 1, and empty shows or
 * hides the empty-list text. reloadData copies d_2.h and d_2.i into the range and then loads
 * again.
 */
package com.zallalia.executive_UI.crop_calender_list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.garvilia.CropListAdapter;
import app.garvilia.list.CropCalenderClickListener;
import app.garvilia.list.CropCalenderResultCallback;
import app.observer.FunctionObserver;
import app.sync.ExecRequests;
import app.ui.binding.ActivityExListBinding;

import com.bumptech.glide.d_2;
import com.criyagen.R;

/**
 * The crop calendars (a farmer's farm, crop and sowing date) the agent made, between two dates
 * when picked: a row opens the calendar, its edit icon the calendar form; add opens the form empty.
 */
public final class CropCalenderListActivity extends AppCompatActivity {
    public ActivityExListBinding binding;
    public CropListAdapter adapter;
    /**
     * Both stay null until reloadData sets them, and are passed to ExecRequests.farms as they are.
     */
    public String fromDate;
    public String toDate;
    /**
     * The same holders go into every farms request, so the observers added in onCreate keep
     * working across reloads without being added again.
     */
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData count = new MutableLiveData();
    private LiveData farms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText(R.string.ex_crop_calendars);
        binding.imgBack.setOnClickListener(new CropCalenderClickListener(this, 0));
        binding.imgAdd.setOnClickListener(new CropCalenderClickListener(this, 1));
        binding.dateLay.setOnClickListener(new CropCalenderClickListener(this, 2));
        adapter = new CropListAdapter();
        binding.list.setAdapter(adapter);
        count.observe(this, new FunctionObserver(0, new CropCalenderResultCallback(this, 1)));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return to this screen, so changes made on other
        // screens appear in the list.
        load();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    private void load() {
        // Each load returns a new LiveData, so the old observer is removed first; otherwise rows
        // for the previous range could still reach the adapter.
        if (farms != null) farms.removeObservers(this);
        farms = ExecRequests.farms(this, fromDate, toDate, empty, count);
        farms.observe(this, new FunctionObserver(0, new CropCalenderResultCallback(this, 0)));
    }

    /** Takes the range just picked in the date dialog. */
    public void reloadData() {
        fromDate = d_2.h;
        toDate = d_2.i;
        load();
    }
}
