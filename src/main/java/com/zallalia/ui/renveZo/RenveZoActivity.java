package com.zallalia.ui.renveZo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.request.CheckoutRequestsKt;
import app.request.ShopViewModel;
import app.ui.binding.CouponsBinding;

import com.google.gson.Gson;
import com.zallalia.data.model.CouponsItem;
import com.zallalia.data.model.User;

import renvezo.ui.RenveZoClickListener;
import renvezo.ui.RenveZoObserver;

/**
 * The user's coupons (api/userCouponList) and the offers the cart does not qualify for; a coupon's
 * apply, or a typed code, applies it to the cart (api/addRemoveCartPromoCode, or api-ae/ for a field
 * agent's visit cart, "visitId" and "type") and closes with the discount, the code and the cart.
 */
public final class RenveZoActivity extends AppCompatActivity {
    public static int FLAGS;

    public CouponsBinding binding;
    public ShopViewModel viewModel;
    public User user;
    /** The user's id (also the cart's owner) and token. */
    public String cartId;
    public String userToken;
    /** The typed code; the coupon whose apply was tapped. */
    public String couponCode = "";
    public CouponsItem selectedCoupon;

    public final CouponsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        cartId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) {
            user = new Gson().fromJson(userData, User.class);
        }
        binding.backButton.setOnClickListener(new RenveZoClickListener(this, 0));
        binding.applyButton.setOnClickListener(new RenveZoClickListener(this, 1));
        ((EditText) binding.codeField).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                couponCode = s.toString().trim();
            }
        });
        CheckoutRequestsKt.couponsRequest(this, languageId(), cartId, userToken).observe(this, new RenveZoObserver(this, 1));
    }

    private Integer languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Applies the code to the cart; the result closes the screen with the cart's new totals. */
    public final void applyCoupon(String code) {
        Integer visitId = getIntent().hasExtra("visitId") ? Integer.valueOf(getIntent().getIntExtra("visitId", 0)) : null;
        // The drone checkout ("from" drone_checkout) sells from the drone-spraying cart, type 1.
        Integer cartType = "drone_checkout".equals(getIntent().getStringExtra("from")) ? 1 : getIntent().getIntExtra("type", 0);
        viewModel.checkout(this, languageId(), cartId, userToken, code, 1, cartType, visitId, visitId != null)
                .observe(this, new RenveZoObserver(this, 0));
    }
}
