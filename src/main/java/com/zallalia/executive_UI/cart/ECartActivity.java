package com.zallalia.executive_UI.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import app.cart.CartActionHandler;
import app.cart.CartClickListener;
import app.common.PreferencesHelper;
import app.listeners.DialogClickListener;
import app.observer.FunctionObserver;
import app.sync.ExecForms;
import app.sync.ExecOrders;
import app.sync.ZaldeVioViewModel;

/**
 * Places the order of a farmer's cart (extras visitId, type, farmerId): the visit's farmer, their
 * addresses (or a new one), the cart, the payment mode (1 online, 2 cash) and the payable amount.
 * Online payment goes through Razorpay's checkout; the order is placed once paid, or at once for cash.
 */
public final class ECartActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    public static int CLASS_INIT;
    public app.ui.binding.MainBinding binding;
    public app.request.ShopViewModel shopModel;
    public Integer visitId;
    public Integer type;
    public Integer farmerId;
    // The order's request sends the user's id and token under these names (CartClickListener 2).
    public String selectionId;
    public String orderNote;
    public Object payableAmount;
    public com.zallalia.data.model.AddressItem selectedAddress;
    public ZaldeVioViewModel viewModel;
    // The order's state as the cart's handlers keep it (CartActionHandler, CartResultHandler):
    // the payment mode (1 online) and its token and checkout, the farmer's addresses, the farmer
    // (farmId, farmerName, hasFarmer), the visit cart's lines and total, the shipping method; the
    // shipping charge is asked for with the visit (vendorId), the cart type (userId) and the user's
    // id and token (couponCode, orderRef).
    public Integer paymentMode;
    public Integer paymentToken;
    public com.razorpay.Checkout checkout = new com.razorpay.Checkout();
    public com.zallalia.data.model.AddressListBean addressBean;
    public Integer farmId;
    public String farmerName;
    public boolean hasFarmer;
    public final java.util.ArrayList<com.zallalia.data.model.CartItemBean> cartItems = new java.util.ArrayList<>();
    public String totalAmount;
    public Integer shippingMethodId;
    public Integer vendorId;
    public Integer userId;
    public String couponCode;
    public String orderRef;
    public boolean cartLoaded;
    public final app.cart.ECartFarmModel farmModel = new app.cart.ECartFarmModel();
    private boolean lastVisitAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_cart);
        binding = bind(findViewById(R.id.root));
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        shopModel = new ViewModelProvider(this).get(app.request.ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
        selectionId = couponCode = m1_2.k(this, "user_id");
        orderNote = orderRef = PreferencesHelper.createHelper(this).getString("user_token", "");
        userId = type;
        vendorId = visitId;
        findViewById(R.id.imgBack).setOnClickListener(new CartClickListener(this, 0));
        findViewById(R.id.txtAddAddress).setOnClickListener(new CartClickListener(this, 1));
        findViewById(R.id.btnPlaceOrder).setOnClickListener(new CartClickListener(this, 2));
        // The visit's farmer (CartActionHandler 7, then 5) and the visit's cart (4).
        if (visitId != null) ExecForms.visitDetail(this, visitId).observe(this, new FunctionObserver(20, new CartActionHandler(this, 7)));
        ExecForms.visitCart(this, type, visitId).observe(this, new FunctionObserver(20, new CartActionHandler(this, 4)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding an address: the farmer's addresses are listed again.
        if (farmId != null) refresh();
    }

    /** The cart's views, under the names its handlers read them by. */
    private static app.ui.binding.MainBinding bind(View root) {
        app.ui.binding.MainBinding b = new app.ui.binding.MainBinding((ConstraintLayout) root, (ImageView) null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, (ImageView) root.findViewById(R.id.imgBack),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        b.recFarmerResult = root.findViewById(R.id.recFarmerResult);
        b.farmerImage = root.findViewById(R.id.farmerImage);
        b.farmerNameText = root.findViewById(R.id.farmerNameText);
        b.farmerAddressText = root.findViewById(R.id.farmerAddressText);
        b.farmerPhoneText = root.findViewById(R.id.farmerPhoneText);
        b.lastVisitText = root.findViewById(R.id.lastVisitText);
        b.addressList = root.findViewById(R.id.addressList);
        b.cartList = root.findViewById(R.id.cartList);
        b.cartItemsRecycler = root.findViewById(R.id.cartItemsRecycler);
        b.shippingList = root.findViewById(R.id.shippingList);
        b.priceLay = root.findViewById(R.id.priceLay);
        b.viewline = root.findViewById(R.id.viewline);
        b.subTotalText = root.findViewById(R.id.subTotalText);
        b.totalText = root.findViewById(R.id.totalText);
        b.payableAmountText = root.findViewById(R.id.payableAmountText);
        b.totalPayableText = root.findViewById(R.id.totalPayableText);
        return b;
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public app.ui.binding.MainBinding getBinding() {
        return binding;
    }

    /**
     * Once the farmer is known (CartActionHandler 5): the addresses are theirs, listed again
     * (CartActionHandler 2), and their last visit is asked for once (CartActionHandler 6).
     */
    public void refresh() {
        farmerId = farmId;
        ExecOrders.farmerAddressList(this, farmId).observe(this, new FunctionObserver(20, new CartActionHandler(this, 2)));
        if (lastVisitAsked) return;
        lastVisitAsked = true;
        ExecOrders.farmerLastVisit(this, farmId).observe(this, new FunctionObserver(20, new CartActionHandler(this, 6)));
    }

    /**
     * After the payment token (CartActionHandler 0), or once paid online: the order is placed with
     * the payment reference ("-" when paid in cash) and the token (CartActionHandler 8).
     */
    public void updatePaymentInfo(String paymentId, Integer token) {
        this.paymentToken = token;
        ExecOrders.farmerOrder(this, farmerName, selectedAddress, token, paymentId, String.valueOf(payableAmount), paymentMode, type, visitId)
                .observe(this, new FunctionObserver(20, new CartActionHandler(this, 8)));
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        updatePaymentInfo(paymentId, paymentToken);
    }

    /** Not paid: the agent is told, and OK closes the order (DialogClickListener 4). */
    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.ex_payment_failed, String.valueOf(description)))
                .setCancelable(false).setPositiveButton(R.string.ex_ok, new DialogClickListener(4, this)).show();
    }
}
