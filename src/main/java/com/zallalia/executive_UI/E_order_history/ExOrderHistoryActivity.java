/*
 * Builds the order history screen on the shared activity_ex_list layout and fills a paged
 * OrderHistoryAdapter with the agent's orders. Loading starts when onOrdersLoaded puts a new
 * request parameter into the view model's loanProposal. Results come back through
 * loanProposalStatus, and both that result and every page inserted later go to
 * OrderHistoryResultHandler mode 1. emptyList24 shows or hides the empty text, so the list and the
 * empty message are driven by separate live values.
 */
package com.zallalia.executive_UI.E_order_history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.common.PreferencesHelper;
import app.notification.NotificationParam;
import app.observer.FunctionObserver;
import app.orderhistory.ExOrderHistoryClickListener;
import app.orderhistory.OrderHistoryResultHandler;
import app.paging.ClickHandler;
import app.sync.ZaldeVioViewModel;
import orders.OrderHistoryAdapter;


/**
 * The orders the agent placed for farmers, page by page (api-ae/ordersItemList); the shop button
 * opens the catalogue. A row's button asks for its order (ClickHandler 2), after which the list is
 * read again.
 */
public final class ExOrderHistoryActivity extends AppCompatActivity {
    public app.ui.binding.CropListBinding binding;
    /**
     * The view model is created on the first getValue, which happens in onCreate, and it belongs
     * to this activity's ViewModelProvider, so it outlives a configuration change.
     */
    public kotlin.Lazy<ZaldeVioViewModel> viewModelLazy = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(ZaldeVioViewModel.class));
    public androidx.paging.PagedListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_list);
        // The container is taken as the list's parent, so the list must sit directly inside a
        // ConstraintLayout in activity_ex_list, or this cast throws.
        binding = new app.ui.binding.CropListBinding((ConstraintLayout) findViewById(R.id.list).getParent(),
                (ImageView) findViewById(R.id.imgBack), (ImageView) findViewById(R.id.imageDate), (ImageView) findViewById(R.id.imgAdd),
                (RecyclerView) findViewById(R.id.list), (ConstraintLayout) findViewById(R.id.dateLay),
                (TextView) findViewById(R.id.titleText), (TextView) findViewById(R.id.textTitle));
        binding.subtitleText.setText(R.string.ex_order_history);
        binding.iconRight.setImageResource(R.drawable.ic_cart);
        binding.iconRight.setContentDescription(getString(R.string.ex_shop));
        // The number picks the branch inside ExOrderHistoryClickListener: 0 for the back icon, 1
        // for the date area and 2 for the cart icon set just above.
        binding.iconLeft.setOnClickListener(new ExOrderHistoryClickListener(this, 0));
        binding.container.setOnClickListener(new ExOrderHistoryClickListener(this, 1));
        binding.iconRight.setOnClickListener(new ExOrderHistoryClickListener(this, 2));
        adapter = new OrderHistoryAdapter(new ClickHandler(2, this));
        binding.list.setAdapter(adapter);
        // A page arrives after its list was handed over: the count is shown again as it grows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // The handler always gets the adapter's whole current list, not just the inserted
                // range, so whatever it shows is recomputed from all loaded rows.
                new OrderHistoryResultHandler(ExOrderHistoryActivity.this, 1).invoke(adapter.getCurrentList());
            }
        });
        ZaldeVioViewModel viewModel = viewModelLazy.getValue();
        // This uses the same handler and mode as the page observer, so the first result and later
        // pages take one path.
        viewModel.loanProposalStatus.observe(this, new FunctionObserver(10, new OrderHistoryResultHandler(this, 1)));
        // Boolean.TRUE.equals treats null, a value not yet set, as not empty, so the empty text
        // stays hidden until a load reports otherwise.
        viewModel.emptyList24.observe(this, empty ->
                findViewById(R.id.textEmpty).setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
        onOrdersLoaded();
    }

    /** The orders are read (again) from the first page. */
    public void onOrdersLoaded() {
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        // A missing token is sent as an empty string. setValue must run on the main thread, so any
        // caller off that thread has to switch to it first.
        viewModelLazy.getValue().loanProposal.setValue(new NotificationParam(this, m1_2.k(this, "user_id"), prefs.getString("user_token", "")));
    }
}
