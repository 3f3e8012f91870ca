/*
 * Runs one store visit screen. onCreate wires its views to listener objects chosen by a kind
 * number, starts the timer, and starts the visit detail, purpose type and collection mode loads,
 * whose results StoreVisitResponseHandler handles by kind. onResume re-reads the cart. State those
 * objects share with the screen, such as selected ids, option lists and the start and end
 * coordinates, sits in public fields they can reach through the activity. The end coordinates come
 * from a single last-known location fix, taken once the location permission is granted.
 */
package com.zallalia.executive_UI.E_StoreVisit;

import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import app.observer.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.zallalia.data.model.ItemsCategory;
import com.zallalia.data.model.User;
import com.zallalia.data.model.Visit;

import java.util.ArrayList;
import java.util.List;

import app.common.PreferencesHelper;
import app.listeners.CartAdapter;
import app.listeners.DropdownClickListener;
import app.listeners.LocationUpdateHandler;
import app.listeners.StoreVisitClickListener;
import app.listeners.StoreVisitResponseHandler;
import app.listeners.ClickDispatcher;
import app.request.ShopViewModel;
import app.sync.ExecForms;
import app.sync.Repository;
import app.sync.ZaldeVioViewModel;
import databinding.ActivityStoreVisitBinding;

/**
 * A visit to a store (extras visitId, from=edit): the visit's timer and stop, its purpose, then
 * either a collection (mode, bank or wallet, cheque, amount, remarks) or a purchase order (the
 * products added, checkout). Stopping sends the end location and the distance travelled.
 */
public final class StoreVisitActivity extends AppCompatActivity {
    public ActivityStoreVisitBinding binding;
    public ZaldeVioViewModel viewModel;
    public ShopViewModel viewModelPdt;
    public Repository repository;
    public User user;
    public Integer visitId;
    public Visit visitInfo;
    public String storeId;
    public String executiveId;
    public String dealerId;
    /**
     * The start pair is overwritten from preferences in onCreate. The end pair stays "0" until a
     * location fix arrives.
     */
    public String startLat = "0";
    public String startLng = "0";
    public String endLat = "0";
    public String endLng = "0";
    public String latitude;
    public String longitude;
    public Geocoder geocoder;
    public List<Address> addresses;
    /**
     * onRequestPermissionsResult matches this code to know the answer belongs to startLocation's
     * request.
     */
    public final int locationRequestCode = 99;
    public FusedLocationProviderClient fusedLocationClient;
    public final LocationUpdateHandler locationCallback = new LocationUpdateHandler(0, this);
    public Integer visitTypeId;
    public Integer paymentModeId;
    public Integer paymentSourceId;
    public Integer selectedBankId;
    public Integer selectedModeId;
    public Integer selectedPurposeId;
    /**
     * bankList is cleared before every bank or wallet load, so options from a previously picked
     * mode do not mix in.
     */
    public final ArrayList<ItemsCategory> bankList = new ArrayList<>();
    public final ArrayList<ItemsCategory> collectionModeList = new ArrayList<>();
    public final ArrayList<ItemsCategory> purposeList = new ArrayList<>();
    public final ArrayList<Object> cartItems = new ArrayList<>();
    public CartAdapter cartAdapter;
    public PagedListAdapter pagedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreVisitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModelPdt = new ViewModelProvider(this).get(ShopViewModel.class);
        repository = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        user = new Gson().fromJson(prefs.getString("userData", ""), User.class);
        // The user's id and token, under the names the line update sends them by (CartItemUpdateHandler 0).
        storeId = prefs.getString("user_id");
        executiveId = prefs.getString("user_token", "");
        // These replace the "0" defaults with the start point stored under "start lat" and "start
        // lng".
        startLat = prefs.getValue("start lat");
        startLng = prefs.getValue("start lng");
        // Null when the extra is absent. The visit detail and cart loads then never run.
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        binding.recyclerCart.setLayoutManager(new LinearLayoutManager(this));
        binding.imgBack.setOnClickListener(new StoreVisitClickListener(this, 0));
        binding.textCheckout.setOnClickListener(new StoreVisitClickListener(this, 1));
        binding.textAddProducts.setOnClickListener(new StoreVisitClickListener(this, 2));
        // Submit and stop share dispatcher kind 0 with the same binding, so both go through one
        // handler.
        binding.btnSubmit.setOnClickListener(new ClickDispatcher(0, this, binding));
        binding.stopLay.setOnClickListener(new ClickDispatcher(0, this, binding));
        // The kind picks the dropdown: 1 for visit type, 0 for payment mode, 2 for payment source.
        binding.visitTypeDropdown.setOnClickListener(new DropdownClickListener(binding, 1));
        binding.paymentModeDropdown.setOnClickListener(new DropdownClickListener(binding, 0));
        binding.paymentSourceDropdown.setOnClickListener(new DropdownClickListener(binding, 2));
        // The base is set to now, so the timer counts from when the screen opened. A recreated
        // screen starts again from zero.
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
        // The visit first (its purpose, collection and times), then the lists its form picks from.
        if (visitId != null) ExecForms.visitDetail(this, visitId).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 4)));
        ExecForms.visitPurposeTypes(this).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 5)));
        ExecForms.collectionModes(this).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 2)));
        startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen re-reads the cart through
        // handler kind 1.
        if (visitId != null) ExecForms.visitCart(this, 3, visitId).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 1)));
    }

    public ActivityStoreVisitBinding getBinding() {
        return binding;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public Repository getRepository() {
        return repository;
    }

    /** The end of the visit follows the phone's location. */
    private void startLocation() {
        // Without the permission, this only asks for it and returns. A grant calls this method
        // again from onRequestPermissionsResult, while a denial leaves endLat and endLng at "0".
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, locationRequestCode);
            return;
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // A single cached fix, with no updates after it. When the platform has no last location it
        // gives null, and the end coordinates keep their earlier values.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location == null) return;
            endLat = String.valueOf(location.getLatitude());
            endLng = String.valueOf(location.getLongitude());
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, as the request names a single permission.
        if (requestCode == locationRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /** The banks (1) or wallets (2) that the payment can come from. */
    public void loadBankList(int type) {
        bankList.clear();
        ExecForms.visitBanks(this, type).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 0)));
    }

    /** The payment source list for the mode just picked: banks (1) or wallets (2). */
    public void loadPaymentSources(int type) {
        // The same type codes are passed straight through, so a mode's sources load exactly as
        // loadBankList loads them.
        loadBankList(type);
    }

    /** The visit's store, once its details came back: its id is kept as dealerId. */
    public void loadStore(Integer id) {
        // String.valueOf turns an id of 42 into "42", and a null id into the text "null".
        dealerId = String.valueOf(id);
    }

    /** A cart line was removed: the cart is read again. */
    public void onRequestSuccess() {
        // The same query and handler kind as onResume, so the refreshed cart is shown the same
        // way.
        ExecForms.visitCart(this, 3, visitId).observe(this, new FunctionObserver(3, new StoreVisitResponseHandler(this, 1)));
    }
}
