/*
 * Shows the farmer from the intent extras at once, then refreshProfile sends four requests
 * (profile, current plan, farms, soil tests) whose answers replace the shared fields farmer, plan,
 * farms and soilTests. The plan, farm and soil-test answers each call showTabs, so
 * FarmerProfileFragment pages that have a view redraw from those fields. A finished checkout
 * reaches onPaymentSuccess, which passes the stored paymentToken and selectedPlanId to
 * completePayment, so both must be set before the checkout returns. An errorcode of 0 from the
 * plan change runs refreshProfile again.
 */
package com.zallalia.executive_UI.premium_profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.FarmerData;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.FarmerPlanBean;
import com.zallalia.data.model.GarviLiaListResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.CategoryPagerAdapter;
import app.common.PreferencesHelper;
import app.farm.ui.FarmerProfileFragment;
import app.farm.ui.PremiumDutyItem;
import app.listeners.DialogClickListener;
import app.network2.ErrorResult;
import app.network2.Success2;
import app.sync.ExecForms;
import app.sync.ZaldeVioViewModel;

/**
 * A farmer's premium profile (extras farmerId, farmerName, address, from=history): the farmer, a call, their plan
 * and the plans they can change to (FarmerProfileFragment tab 1, paid through the payment checkout), their farms (tab 2).
 */
public final class ExPremiumFarmerProfileActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    public ZaldeVioViewModel viewModel;
    public Integer farmerId;
    public String farmerName;
    public String address;
    /**
     * onPaymentSuccess sends the token held here, and completePayment replaces it with each token
     * it is given, null included.
     */
    public String paymentToken;
    public Integer selectedPlanId;
    /** What the tabs show, as it came back: the farmer, their plans, their farms and soil tests. */
    public FarmerListItem farmer;
    public FarmerPlanBean plan;
    public final List<FarmList> farms = new ArrayList<>();
    public final List<com.zallalia.data.model.EvvoMexFarmerItems> soilTests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_premium_profile);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        // Null when the extra is missing; the pager then gets 0 and the requests get null.
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
        farmerName = getIntent().getStringExtra("farmerName");
        address = getIntent().getStringExtra("address");
        ((TextView) findViewById(R.id.textName)).setText(farmerName);
        ((TextView) findViewById(R.id.textAddress)).setText(address);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        findViewById(R.id.textPhone).setOnClickListener(v -> callFarmer());
        // Tab names and ids for the pager; the mediator below labels tab n with tabs.get(n).name.
        ArrayList<PremiumDutyItem> tabs = new ArrayList<>(List.of(new PremiumDutyItem("Plan", 1), new PremiumDutyItem("Farms", 2)));
        ViewPager2 pager = findViewById(R.id.viewPager);
        // A null farmerId is passed to the pager as 0.
        pager.setAdapter(new CategoryPagerAdapter(this, tabs, farmerId == null ? 0 : farmerId, farmerName));
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), pager, (tab, position) -> tab.setText(tabs.get(position).name)).attach();
        // The extras shown above stay on screen until the profile answer replaces them.
        refreshProfile();
    }

    /** Reads the farmer's profile, plan and farms again (after the plan changed, too). */
    public void refreshProfile() {
        ExecForms.farmerProfile(this, farmerId).observe(this, result -> {
            // Anything other than a Success2 with data is ignored, so a failed read leaves the
            // extras' name and address on screen.
            if (!(result instanceof Success2) || ((BaseResponse) ((Success2) result).response).getData() == null) return;
            farmer = ((FarmerData) ((BaseResponse) ((Success2) result).response).getData()).getItems();
            if (farmer == null) return;
            ((TextView) findViewById(R.id.textName)).setText(farmer.getName());
            ((TextView) findViewById(R.id.textPhone)).setText("+" + farmer.getPhoneCode() + " " + farmer.getPhone());
            ((TextView) findViewById(R.id.textAddress)).setText(farmer.getDefaultAddress());
            Glide.with(this).load(farmer.getPhoto()).placeholder(R.drawable.placeholder_farmer).into((ImageView) findViewById(R.id.imgProfile));
        });
        ExecForms.farmerPlan(this, farmerId).observe(this, result -> {
            if (!(result instanceof Success2)) return;
            // A null plan or plan item leaves the label unchanged, but the tabs are still
            // refreshed.
            plan = (FarmerPlanBean) ((BaseResponse) ((Success2) result).response).getData();
            if (plan != null && plan.getItem() != null)
                ((TextView) findViewById(R.id.textPlan)).setText(plan.getItem().getName() + " plan");
            showTabs();
        });
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        // The farm list is asked for as page 1 with the saved device id, the user id as text and
        // the token (empty when unset), for this farmer.
        ExecForms.garviLiaList(this, prefs.getString("device_id"), 1, String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", ""), null, farmerId, null)
                .observe(this, result -> {
                    if (!(result instanceof Success2)) return;
                    GarviLiaListResponse data = (GarviLiaListResponse) ((BaseResponse) ((Success2) result).response).getData();
                    // Cleared before refilling, so a repeated refresh does not double the list; a
                    // null answer or farm list leaves it empty.
                    farms.clear();
                    if (data != null && data.getFarms() != null) farms.addAll(data.getFarms());
                    showTabs();
                });
        ExecForms.farmerSoilTests(this, farmerId).observe(this, result -> {
            if (!(result instanceof Success2) || ((BaseResponse) ((Success2) result).response).getData() == null) return;
            // Cleared only when data is present, so a failed read keeps the previous tests.
            soilTests.clear();
            List<com.zallalia.data.model.EvvoMexFarmerItems> tests = ((com.zallalia.data.model.EvvoMexFarmerListResponse) ((BaseResponse) ((Success2) result).response).getData()).getEvvoMexFarmerItems();
            if (tests != null) soilTests.addAll(tests);
            showTabs();
        });
    }

    /** The tabs shown show what came back. */
    private void showTabs() {
        // Only FarmerProfileFragment pages that already have a view are told to show; all other
        // fragments are skipped.
        for (Fragment page : getSupportFragmentManager().getFragments())
            if (page instanceof FarmerProfileFragment && page.getView() != null) ((FarmerProfileFragment) page).show();
    }

    /** Calls the farmer, once the phone may be used (asked for in a dialog first, DialogClickListener 6). */
    private void callFarmer() {
        // Until the profile answer sets farmer, a tap on the phone does nothing.
        if (farmer == null || farmer.getPhone() == null) return;
        // Without CALL_PHONE granted, a dialog is shown instead and its OK button goes to
        // DialogClickListener 6; no call is placed on this tap.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setTitle("Phone Permission Needed").setMessage("This app needs the phone permission to call the farmer")
                    .setPositiveButton("OK", new DialogClickListener(6, this)).create().show();
            return;
        }
        // ACTION_CALL dials at once; phone code 91 and phone 12345 give tel:+9112345.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:+" + farmer.getPhoneCode() + farmer.getPhone())));
    }

    /** Records the plan's payment under its token and payment id ("-" when there was nothing to pay). */
    public void completePayment(String paymentId, String token) {
        paymentToken = token;
        // A null token goes through as null; any other token must be a decimal integer, or
        // Integer.valueOf throws NumberFormatException.
        ExecForms.planChangeAfterPayment(this, farmerId, selectedPlanId, token == null ? null : Integer.valueOf(token), paymentId).observe(this, result -> {
            if (result instanceof ErrorResult) {
                Toast.makeText(this, ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
            } else if (result instanceof Success2) {
                BaseResponse response = (BaseResponse) ((Success2) result).response;
                Toast.makeText(this, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                Integer code = response.getErrorcode();
                // Only errorcode 0 reloads the profile, plan and farms; the server message is
                // shown whatever the code.
                if (code != null && code == 0) refreshProfile();
            }
        });
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        // The checkout's PaymentData is not used; the token already held in paymentToken is sent
        // again.
        completePayment(paymentId, paymentToken);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData data) {
        // Shows the checkout's response text; the error code and payment data are not used.
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }
}
