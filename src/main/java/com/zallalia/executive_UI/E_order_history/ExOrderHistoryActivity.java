package com.zallalia.executive_UI.E_order_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.sync.ZaldeVioViewModel;


/**
 * The orders the agent placed for farmers, page by page; the button opens the catalogue.
 */
public final class ExOrderHistoryActivity extends AppCompatActivity {
    public app.ui.binding.CropListBinding binding;
    public kotlin.Lazy<ZaldeVioViewModel> viewModelLazy = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(ZaldeVioViewModel.class));
    public androidx.paging.PagedListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.activity_ex_list);
    }

    /** The first page came back. */
    public void onOrdersLoaded() {
    }
}
