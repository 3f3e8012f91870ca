package com.zallalia.ui.miriRoPlan;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.User;

import app.common.PreferencesHelper;
import app.listeners.DialogClickListener;
import app.network2.ApiClient;
import app.pelvavex.PelvaVexClickListener;
import app.pelvavex.PelvaVexObserver;
import app.sync.FarmPaymentLoader;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ActivityMiriRoPlanBinding;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;

/**
 * Pays for a farm's crop plan once its boundary is saved: shows the crop (extras CropName,
 * CropImage, CropDate, CropAcre) and the amount of the saved farm (extra FarmData). Pay asks for a
 * payment token (PelvaVexClickListener kind 1, PelvaVexObserver kind 1) and opens the checkout; a
 * paid checkout records the payment (PelvaVexObserver kind 0), which leads to the thank-you screen.
 * Close is PelvaVexClickListener kind 0; an error dialog's OK closes the screen (DialogClickListener
 * kind 19).
 */
public final class MiriRoPlanActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    private ActivityMiriRoPlanBinding binding;
    public ZaldeVioViewModel viewModel;
    public Checkout checkout;
    public CreateFarmResponse createFarmResponse;
    public String cropName;
    public String cropImage;
    public String cropSowingDate;
    public String cropAcre;
    public User user;
    public String userId;
    /** The stored user token, which the payment-token request sends as user_token. */
    public String selectedPlan;
    /** The token of the pending payment, sent back with the checkout's transaction id. */
    public Integer paymentToken;

    public final ActivityMiriRoPlanBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiriRoPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
        Checkout.preload(getApplicationContext());
        checkout = new Checkout();
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        userId = prefs.getValue("user_id");
        selectedPlan = prefs.getString("user_token");
        createFarmResponse = (CreateFarmResponse) getIntent().getSerializableExtra("FarmData");
        cropName = getIntent().getStringExtra("CropName");
        cropImage = getIntent().getStringExtra("CropImage");
        cropSowingDate = getIntent().getStringExtra("CropDate");
        cropAcre = getIntent().getStringExtra("CropAcre");
        binding.textCropName.setText(cropName);
        binding.textSowingDate.setText(cropSowingDate);
        binding.textAcre.setText(cropAcre);
        binding.textAmount.setText("\u20b9 " + (createFarmResponse != null ? createFarmResponse.getAmount() : null));
        Glide.with(this).load(ApiClient.baseUrl + cropImage).into(binding.cropImage);
        binding.imageClose.setOnClickListener(new PelvaVexClickListener(this, 0));
        binding.btnPay.setOnClickListener(new PelvaVexClickListener(this, 1));
    }

    /** Records the paid plan with the checkout's transaction id and the pending payment token. */
    public final void completePayment(String transactionId, Integer paymentTokenId) {
        String deviceId = PreferencesHelper.createHelper(this).getString("device_id");
        Integer farmId = createFarmResponse != null ? createFarmResponse.getFarmId() : null;
        String amount = createFarmResponse != null ? createFarmResponse.getAmount() : null;
        ViewFinder.liveData(Dispatchers.getIO(), new FarmPaymentLoader(viewModel, this, deviceId, userId, selectedPlan, farmId, paymentTokenId, transactionId, amount, null))
                .observe(this, new PelvaVexObserver(this, 0));
    }

    /** Shows the message in a dialog whose OK closes the screen. */
    public final void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogClickListener(19, this));
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        completePayment(paymentData != null ? paymentData.getPaymentId() : razorpayPaymentId, paymentToken);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        showError("Payment Failed!!");
    }
}
