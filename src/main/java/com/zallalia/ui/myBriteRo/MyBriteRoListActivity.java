/*
 * Sets up the order list in one pass: the two header controls go to BriteRoClickListener kinds 0
 * and 1, the paged adapter is attached to the list view, and the repository's briteRoOrders and
 * emptyList11 feed BriteRoObserver kinds 0 and 1. The request parameters are posted to
 * briteRoParams only after both observers are attached, so the screen is already listening before
 * any result for those parameters can arrive.
 */
package com.zallalia.ui.myBriteRo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import app.britero.BriteRoClickListener;
import app.britero.BriteRoListAdapter;
import app.britero.BriteRoObserver;
import app.britero.BriteRoParam;
import app.common.PreferencesHelper;
import app.sync.Repository;
import app.ui.binding.OrderListBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.User;

/**
 * The signed-in user's drone-spraying orders, ten a page (api/briteRoList); a row opens the order's
 * detail. An empty list shows the button that books a spraying.
 */
public final class MyBriteRoListActivity extends AppCompatActivity {
    public static int STATE;
    public OrderListBinding binding;
    public Repository viewModel;
    public PagedListAdapter orderAdapter;

    public final OrderListBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderListBinding.inflate(getLayoutInflater(), R.layout.activity_my_brite_ro_list);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.backView.setOnClickListener(new BriteRoClickListener(this, 0));
        binding.actionButton.setOnClickListener(new BriteRoClickListener(this, 1));
        orderAdapter = new BriteRoListAdapter(this);
        binding.contentView.setAdapter(orderAdapter);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        // With no stored userData the language id stays null, instead of Gson being handed an
        // empty string to parse.
        Integer languageId = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class).getLanguageId();
        viewModel.briteRoOrders.observe(this, new BriteRoObserver(this, 0));
        viewModel.emptyList11.observe(this, new BriteRoObserver(this, 1));
        // The user id is stored as an int and sent as its decimal text, and a missing token is
        // sent as an empty string.
        viewModel.briteRoParams.setValue(new BriteRoParam(this, languageId, String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", "")));
    }
}
