package com.zallalia.executive_UI.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.sync.ZaldeVioViewModel;

/**
 * Places the order of a farmer's cart (extras visitId, type, farmerId): the cart, the delivery address,
 * the payment mode (cash, or 1 online), an order note.
 */
public final class ECartActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public app.ui.binding.MainBinding binding;
    public app.request.ShopViewModel shopModel;
    public Integer visitId;
    public Integer type;
    public Integer farmerId;
    public String selectionId = "0";
    public String orderNote = "";
    public Integer orderOption;
    public Object payableAmount;
    public com.zallalia.data.model.AddressItem selectedAddress;
    public ZaldeVioViewModel viewModel;
    // The order's state as the cart's handlers keep it (CartActionHandler, CartResultHandler):
    // the payment mode (1 online) and its token and checkout, the farmer's addresses, the farmer
    // (farmId, farmerName, hasFarmer), the visit cart's lines and total, the shipping method, the
    // vendor, the coupon and order reference, the price summary and whether the cart came back.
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
    public java.util.List priceSummaryList;
    public boolean cartLoaded;
    public final app.cart.ECartFarmModel farmModel = new app.cart.ECartFarmModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.criyagen.R.layout.activity_ex_list);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        shopModel = new ViewModelProvider(this).get(app.request.ShopViewModel.class);
        visitId = (Integer) getIntent().getSerializableExtra("visitId");
        type = (Integer) getIntent().getSerializableExtra("type");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    public app.ui.binding.MainBinding getBinding() {
        return binding;
    }

    /** Once the farmer is known: the farmer's addresses are listed again (CartActionHandler 2). */
    public void refresh() {
        // The exec part owns this screen and its address request; until it is written, nothing.
    }

    /**
     * After the payment token (CartActionHandler 0): the payment reference ("-" when paid in cash)
     * and the token go with the order.
     */
    public void updatePaymentInfo(String paymentId, Integer token) {
        this.paymentToken = token;
    }


}
