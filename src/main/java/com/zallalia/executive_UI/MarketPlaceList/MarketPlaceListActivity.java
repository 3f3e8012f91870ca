package com.zallalia.executive_UI.MarketPlaceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.sync.ExecServiceRequests;
import app.ui.binding.ActivityExListBinding;
import app.ui.marketplace.MarketAdapter;
import app.util2.AppUtils;

import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.zallalia.data.model.MarketItem;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;

import kotlin.Unit;

/**
 * The produce the agent listed for sale for farmers, between two dates when picked: a row opens
 * the listing, its arrow edits it, delete removes it once confirmed, add opens an empty form.
 */
public final class MarketPlaceListActivity extends AppCompatActivity {
    public ActivityExListBinding binding;
    public MarketAdapter adapter;
    public String fromDate;
    public String toDate;
    private final MutableLiveData empty = new MutableLiveData();
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private LiveData listings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText(R.string.ex_marketplace);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgAdd.setOnClickListener(v -> startActivity(new Intent(this, ExMarketPlaceActivity.class).putExtra("from", "add")));
        binding.dateLay.setOnClickListener(v -> app.agri.ui.DateRangeDialog.show(this, "MarketPlaceListActivity"));
        adapter = new MarketAdapter(item -> {
            confirmDelete((MarketItem) item);
            return Unit.INSTANCE;
        });
        binding.list.setAdapter(adapter);
        count.observe(this, n -> binding.titleText.setText(AppUtils.concatIntegerString(n, " Results")));
        empty.observe(this, isEmpty -> binding.textEmpty.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadListings();
    }

    public ActivityExListBinding getBinding() {
        return binding;
    }

    public void loadListings() {
        if (listings != null) listings.removeObservers(this);
        listings = ExecServiceRequests.marketplaces(this, fromDate, toDate, empty, count);
        // The rows keep the position they were bound at: a list read again is bound anew.
        listings.observe(this, list -> {
            adapter.submitList(null);
            adapter.submitList((androidx.paging.PagedList) list);
        });
    }

    /** Takes the range just picked in the date dialog. */
    public void reloadData() {
        fromDate = d_2.h;
        toDate = d_2.i;
        loadListings();
    }

    /** Asks before a listing is deleted; the list is loaded afresh once it is gone. */
    private void confirmDelete(MarketItem item) {
        if (item == null) return;
        new AlertDialog.Builder(this)
                .setMessage(R.string.ex_delete_confirm)
                .setPositiveButton(R.string.ex_delete, (dialog, which) -> ExecServiceRequests.deleteMarketplace(this, item.getId()).observe(this, result -> {
                    if (result instanceof app.network2.Success2) loadListings();
                }))
                .setNegativeButton(R.string.ex_cancel, null)
                .show();
    }
}
