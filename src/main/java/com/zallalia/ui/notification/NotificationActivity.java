/*
 * Lists the reader's notifications and confirms plan-change payments. onCreate reads the user id,
 * token and signed-in flag, preloads the checkout, and attaches the adapter. It registers
 * observers on notifications and emptyList14, and only then sets notificationParam.
 * notificationId, amount and paymentToken are public state that completePayment sends as they
 * stand, so they must hold the tapped notification's values before a checkout starts.
 */
package com.zallalia.ui.notification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import app.common.PreferencesHelper;
import app.notification.NotificationAdapter;
import app.notification.NotificationClickHandler;
import app.notification.NotificationObserver;
import app.notification.NotificationParam;
import app.renvonix.ui.ActionClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityNotificationBinding;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import toast.ToastUtils;

/**
 * The signed-in user's notifications, twenty a page (NotificationObserver 1 and 2). A tap
 * (NotificationClickHandler 0) opens its link or page, or asks for the payment of a plan change,
 * paid through the checkout (none at amount 0) and then confirmed (NotificationObserver 0).
 */
public final class NotificationActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    public static final int stable = 0;

    public ActivityNotificationBinding binding;
    public Repository viewModel;
    public PagedListAdapter notificationAdapter;
    public Checkout checkout;
    public Boolean hasAccess = Boolean.FALSE;
    public String userId;
    public String userToken;
    public Integer notificationId;
    public String amount;
    public Integer paymentToken;

    public final ActivityNotificationBinding getBinding() {
        return binding;
    }

    public final Repository getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        hasAccess = prefs.getBoolean("is_logged_in", false);
        // Checkout.preload loads the checkout's resources ahead of time, so opening the payment
        // screen later is quicker.
        Checkout.preload(this);
        checkout = new Checkout();

        binding.imgBack.setOnClickListener(new ActionClickListener(1, this));
        notificationAdapter = new NotificationAdapter(this, new NotificationClickHandler(this, 0));
        binding.contentLayout.setAdapter(notificationAdapter);
        viewModel.notifications.observe(this, new NotificationObserver(this, 1));
        viewModel.emptyList14.observe(this, new NotificationObserver(this, 2));
        // The observers above are registered before this value is set, so both are already
        // attached when the parameter carrying the user id and token is published.
        viewModel.notificationParam.setValue(new NotificationParam(this, userId, userToken));
    }

    /** Confirms the plan change once paid (or at no cost); NotificationObserver 0 shows the answer. */
    public final void completePayment(String transactionId, Integer token) {
        // transactionId is the id of the payment, while notificationId and amount are read from
        // the activity's fields at the moment of the call.
        viewModel.completePlanChange(this, userId, userToken, notificationId, token, transactionId, amount)
                .observe(this, new NotificationObserver(this, 0));
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        // The token sent comes from paymentToken; nothing is read from PaymentData.
        completePayment(paymentId, paymentToken);
    }

    @Override
    public void onPaymentError(int code, String message, PaymentData data) {
        // The checkout's message is shown as a toast and no request is made, so the plan change
        // stays unconfirmed.
        ToastUtils.makeToast(this, message, 0, 3).show();
    }
}
