package com.zallalia.ui.checkout;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.cart.CartResultHandler;
import app.cart4.ResponseObserver;
import app.checkout.CheckoutCallback;
import app.checkout.CheckoutClickListener;
import app.checkout.CheckoutObserver;
import app.common.PreferencesHelper;
import app.listeners.ClickDispatcher;
import app.observer.FunctionObserver;
import app.request.CheckoutRequestsKt;
import app.request.ShopViewModel;
import app.shipping.PaymentAdapter;
import app.sync.UpdateAccountBlock;
import app.ui.binding.CheckoutBinding;

import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import toast.ToastUtils;
import views.ViewFinder;

/**
 * Checkout of the cart: the delivery address (the default one picked; add and edit links), the
 * items and their price summary, the shipping method (the lightest that fits is picked), a coupon,
 * the payment method (Pay Online or Cash on Delivery) and the payable amount. Place Order asks for a
 * payment token; online payment opens the payment sheet, and a paid or cash order is then created and
 * the thank-you screen shown.
 */
public final class CheckoutActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    public static int STATE;
    public static int SCREEN_ID;

    public CheckoutBinding binding;
    public ShopViewModel viewModel;
    public User user;
    public String userId;
    /** The user's id and token as the requests send them: "0" and "" go as absent. */
    public String couponId;
    public String couponCode;
    /** The coupon on the cart, "" for none; the coupon screen opens only without one. */
    public String appliedCoupon = "";
    public AddressListBean addressListBean;
    public AddressItem selectedAddress;
    public boolean hasAddress;
    public CartListBean cartListBean;
    public boolean cartLoaded;
    public String payableAmount;
    public String totalAmount;
    public List shippingMethods = new ArrayList();
    public Integer minWeight;
    public Integer selectedShippingId;
    public boolean isShippingSelected;
    public boolean isDeliveryPlanSet;
    /** 1 Pay Online, 2 Cash on Delivery, 0 not chosen. */
    public Integer paymentMethodId = 0;
    public Integer paymentToken;
    public final ArrayList priceSummaryList = new ArrayList();
    public Checkout razorpayCheckout;

    public final CheckoutBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        Checkout.preload(getApplicationContext());
        razorpayCheckout = new Checkout();
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        userId = String.valueOf(prefs.getInt("user_id"));
        couponId = userId;
        couponCode = prefs.getString("user_token", "");
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) {
            user = new Gson().fromJson(userData, User.class);
        }

        binding.backButton.setOnClickListener(new ClickDispatcher(20, binding, this));
        binding.addAddressText.setOnClickListener(new CheckoutClickListener(this, 2));
        binding.editCoupon.setOnClickListener(new CheckoutClickListener(this, 1));
        binding.imageDelete.setOnClickListener(new CheckoutClickListener(this, 3));
        binding.placeOrderButton.setOnClickListener(new CheckoutClickListener(this, 0));
        binding.paymentList.setAdapter(new PaymentAdapter(new CheckoutCallback(this, 2)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewFinder.liveData(Dispatchers.getIO(), new UpdateAccountBlock(this, viewModel, null, userId, couponCode, null)).observe(this, new CheckoutObserver(this, 0));
        viewModel.loadOrders(this, languageId(), 0, 1, 0, userId, couponCode).observe(this, new CheckoutObserver(this, 1));
    }

    private Integer languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Applies the shipping method picked in the list, with the server's message. */
    public final void selectShippingMethod(Integer shippingId, boolean showToast) {
        selectedShippingId = shippingId;
        isShippingSelected = true;
        CheckoutRequestsKt.shippingChargeRequest(this, languageId(), userId, couponCode, shippingId, null, 0)
                .observe(this, new FunctionObserver(20, new CartResultHandler(this, showToast, 1)));
    }

    /** Applies the shipping method picked for the cart's weight, quietly. */
    public final void updateShipping(Integer shippingId, boolean showToast) {
        selectShippingMethod(shippingId, showToast);
    }

    /** Creates the order for the payment token: paymentId is the payment's id, "-" for cash on delivery. */
    public final void placeOrder(String paymentId, Integer token) {
        AddressItem address = selectedAddress;
        totalAmount = payableAmount;
        CheckoutRequestsKt.orderAfterPaymentRequest(this, userId, couponCode, address.getAddress1(), address.getPhoneCode(),
                address.getPhone(), address.getAddress1(), address.getAddress2(), address.getTaluk(), address.getCityId(),
                address.getDistrictId(), address.getStateId(), address.getCountryId(), address.getPincode(), token, paymentId,
                payableAmount, paymentMethodId, address.getLatitude(), address.getLongitude())
                .observe(this, new ResponseObserver(5, this, paymentId));
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        placeOrder(paymentId, paymentToken);
    }

    @Override
    public void onPaymentError(int code, String message, PaymentData paymentData) {
        ToastUtils.makeToast(this, String.valueOf(message), 0, 3).show();
    }
}
