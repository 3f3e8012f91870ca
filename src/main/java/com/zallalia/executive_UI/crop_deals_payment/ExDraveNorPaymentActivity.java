/*
 * Pays for one crop deal with Razorpay Checkout and then records the deal for the farmer. onCreate
 * reads dealId and farmerId from the extras, preloads Checkout and asks the view model's
 * refreshProfile for the deal; the result goes to DraveNorPaymentObserver 1. The pay label is
 * wired to DraveNorPaymentClickListener 1, and Checkout reports back through onPaymentSuccess or
 * onPaymentError on this activity. On success, showOrderStatus sends createUserDeal with the
 * farmer, cropId, dealId, token, payment id and price, and passes that result to
 * DraveNorPaymentObserver 2.
 */
package com.zallalia.executive_UI.crop_deals_payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.observer.FunctionObserver;
import app.sync.ExecServiceRequests;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ContentBinding;
import app.ui.dravenor.DraveNorPaymentClickListener;
import app.ui.dravenor.DraveNorPaymentObserver;

import com.criyagen.R;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

/**
 * Pays for a crop deal (extras dealId, farmerId): the deal's title and price, then a payment token and
 * the payment; with no order id to pay the deal is recorded with "-".
 */
public final class ExDraveNorPaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * This binding is built by hand in onCreate rather than inflated, and most of its views are
     * assigned one by one after construction.
     */
    public app.ui.binding.ContentBinding binding;
    public Integer dealId;
    public Integer cropId;
    public Integer farmerId;
    public String price;
    /**
     * Holds the token so that a later onPaymentSuccess can send it together with the payment id.
     */
    public String paymentToken;
    public com.razorpay.Checkout checkout;
    public ZaldeVioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_ex_drave_nor_payment, null, false);
        setContentView(root);
        // The back image and the pay button are the binding's icon and fourth label.
        binding = new ContentBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.ImageView) root.findViewById(R.id.imageBack),
                (android.widget.TextView) root.findViewById(R.id.textTitle), null, null, null, null, null, null, null, null, null,
                (android.widget.TextView) root.findViewById(R.id.textPay), null, null, null);
        // The constructor gets null for most views, so the remaining views are looked up and set
        // here; a view left out stays null on the binding.
        binding.textTitle = root.findViewById(R.id.textTitle);
        binding.textDetails = root.findViewById(R.id.textDetails);
        binding.textAddedBy = root.findViewById(R.id.textAddedBy);
        binding.textValidity = root.findViewById(R.id.textValidity);
        binding.textPrice = root.findViewById(R.id.textPrice);
        binding.textAmount = root.findViewById(R.id.textAmount);
        binding.imgCrop = root.findViewById(R.id.imgCrop);
        binding.recyclerActivities = root.findViewById(R.id.recyclerActivities);
        binding.recyclerSeasons = root.findViewById(R.id.recyclerSeasons);
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        // A missing extra gives null, and an extra of another type throws a ClassCastException on
        // the Integer cast.
        dealId = (Integer) getIntent().getSerializableExtra("dealId");
        farmerId = (Integer) getIntent().getSerializableExtra("farmerId");
        // Preloading lets Checkout fetch what it needs before the pay label is tapped.
        com.razorpay.Checkout.preload(this);
        checkout = new com.razorpay.Checkout();
        binding.icon.setOnClickListener(new DraveNorPaymentClickListener(this, 0));
        binding.label4.setOnClickListener(new DraveNorPaymentClickListener(this, 1));
        // FunctionObserver kind 25 is also used by showOrderStatus; DraveNorPaymentObserver case 1
        // handles the deal read for dealId and case 2 handles the recorded deal.
        viewModel.refreshProfile(this, dealId).observe(this, new FunctionObserver(25, new DraveNorPaymentObserver(this, 1)));
    }

    public ZaldeVioViewModel getViewModel() {
        return viewModel;
    }

    /** Records the deal's payment under the given token and payment id. */
    public void showOrderStatus(String token, String paymentId) {
        // Stored first, so that the field matches the token the deal is recorded under.
        paymentToken = token;
        ExecServiceRequests.createUserDeal(this, farmerId, cropId, dealId, token, paymentId, price).observe(this, new FunctionObserver(25, new DraveNorPaymentObserver(this, 2)));
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        // Uses the id inside PaymentData when it is present, and falls back to the plain paymentId
        // argument when no data comes.
        showOrderStatus(paymentToken, paymentData != null ? paymentData.getPaymentId() : paymentId);
    }

    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        // String.valueOf turns a null description into the text "null" rather than failing, and on
        // an error nothing is sent to createUserDeal.
        android.widget.Toast.makeText(this, String.valueOf(description), android.widget.Toast.LENGTH_SHORT).show();
    }
}
