package com.zallalia.executive_UI.checkout;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.gson.Gson;

import app.actions.ResultHandler;
import app.cart2.CheckoutClickListener;
import app.common.PreferencesHelper;
import app.observer.FunctionObserver;
import app.sync.ExecForms;
import app.sync.ZaldeVioViewModel;

/**
 * Reviews the visit's cart (extras type, visitId, isFromShop): its lines with their quantities, the price,
 * MRP and savings, a coupon; proceed opens the order. From the shop (no visit) it is the agent's own
 * cart (type 0).
 */
public final class ECheckoutActivity extends AppCompatActivity {
    public app.request.ShopViewModel viewModelPdt;
    public com.zallalia.data.model.User user;
    public Integer visitId;
    public Integer type;
    public boolean isFromShop;
    // The user's id and token, under the names a quantity change sends them by (CartActionLambda 0).
    public String accessToken;
    public String deviceId;
    // A line's removal (ClickHandler 6) sends the cart type (optionId, 0 when resetOption: from the
    // shop) and the visit (addressId).
    public Integer optionId;
    public boolean resetOption;
    public Integer addressId;
    public ZaldeVioViewModel viewModel;
    public final java.util.ArrayList<com.zallalia.data.model.CartItemBean> cartItems = new java.util.ArrayList<>();
    /** The cart's lines under the name a removal (ResponseHandler 2) takes its row out of. */
    public final java.util.ArrayList items = cartItems;
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public app.ui.binding.ActivityECheckoutBinding binding;
    public app.cart2.CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.ui.binding.ActivityECheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        viewModelPdt = new ViewModelProvider(this).get(app.request.ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, com.zallalia.data.model.User.class);
        accessToken = m1_2.k(this, "user_id");
        deviceId = prefs.getString("user_token", "");
        optionId = type;
        resetOption = isFromShop;
        addressId = visitId;
        // Kept open under "checkout" until the order is placed, which closes it, or the screen is destroyed.
        if (com.bumptech.glide.d_2.j == null) com.bumptech.glide.d_2.j = new java.util.HashMap<>();
        com.bumptech.glide.d_2.j.put("checkout", this);
        binding.recyclerCart.setLayoutManager(new LinearLayoutManager(this));
        binding.imgBack.setOnClickListener(new CheckoutClickListener(this, 0));
        binding.txtAddProducts.setOnClickListener(new CheckoutClickListener(this, 1));
        binding.btnProceed.setOnClickListener(new CheckoutClickListener(this, 2));
        binding.txtCoupon.setOnClickListener(new CheckoutClickListener(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateSummary();
    }

    @Override
    protected void onDestroy() {
        if (com.bumptech.glide.d_2.j != null && com.bumptech.glide.d_2.j.get("checkout") == this) com.bumptech.glide.d_2.j.remove("checkout");
        super.onDestroy();
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Reads the cart again after a line changed, for its lines, total and savings (ResultHandler 9). */
    public void updateSummary() {
        ExecForms.visitCart(this, isFromShop ? 0 : type, visitId).observe(this, new FunctionObserver(18, new ResultHandler(9, this, null)));
    }

    /** The coupon applied (request 1) is shown, by its code when picked from the list; the order's payment takes it off. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK) return;
        String code = data == null ? null : data.getStringExtra("coupon_code");
        binding.txtCoupon.setText(code == null ? getString(R.string.ex_coupon_applied_plain) : getString(R.string.ex_coupon_applied, code));
    }
}
