package com.zallalia.ui.myAddress;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import address.AddressClickListener;
import address.AddressObserver;
import address.DialogClickListener;
import app.common.PreferencesHelper;
import app.network2.DismissClickListener;
import app.sync.ConfigFetcher;
import app.sync.Repository;
import app.sync.UpdateAccountBlock;

import com.criyagen.R;
import com.zallalia.data.model.AddressItem;

import display.DialogShowListener;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;

/**
 * The user's saved addresses (api/listAddress), or a farmer's for a field agent ("farmerId",
 * api-ae/listAddress): each row with its phone, default mark, edit link and delete icon; an empty
 * list shows a line of text. Add opens the new-address form; the list reloads on return.
 */
public final class MyAddressActivity extends AppCompatActivity {
    public static int FLAGS;

    /** The screen's views: h the list, g the empty text, c the back arrow, d the add link. */
    public b_2 binding;
    public Repository viewModel;
    /** The signed-in user's id and token, and the farmer of a field agent. */
    public String apiViewModel;
    public String farm;
    public Integer farmId;

    public final b_2 getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_my_address, null, false);
        binding = new b_2(view, view.findViewById(R.id.imgBack), view.findViewById(R.id.txtAddNew), null, null,
                view.findViewById(R.id.txtNoAddress), view.findViewById(R.id.recAddress), null, 11);
        setContentView(view);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        apiViewModel = String.valueOf(prefs.getInt("user_id"));
        farm = prefs.getString("user_token", "");
        if (getIntent().hasExtra("farmerId")) {
            farmId = getIntent().getIntExtra("farmerId", 0);
        }
        ((View) binding.c).setOnClickListener(new AddressClickListener(this, 0));
        ((View) binding.d).setOnClickListener(new AddressClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }

    /** Loads the list: a farmer's through the agents' endpoint, else the user's own. */
    public final void loadAddresses() {
        if (getIntent().hasExtra("farmerId")) {
            ViewFinder.liveData(Dispatchers.getIO(), new ConfigFetcher(this, viewModel, farmId, apiViewModel, farm, null)).observe(this, new AddressObserver(this, 0));
        } else {
            ViewFinder.liveData(Dispatchers.getIO(), new UpdateAccountBlock(this, viewModel, null, apiViewModel, farm, null)).observe(this, new AddressObserver(this, 1));
        }
    }

    /** Asks before deleting the address; "Yes" deletes it and reloads the list. */
    public static void handleAddressSelected(MyAddressActivity activity, AddressItem address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        builder.setMessage("Are you sure want to delete this address?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogClickListener(activity, address, 0));
        builder.setNegativeButton("No", new DismissClickListener(0));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(0, dialog, activity));
        dialog.show();
    }
}
