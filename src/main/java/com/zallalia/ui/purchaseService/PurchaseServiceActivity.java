/*
 * Runs a screen where the user fills in details for a paid service, pays through the Razorpay
 * Checkout library, and then submits an order. onCreate builds the view binding and reads the
 * saved user from preferences and the plan and lab list from the launching intent. It then starts
 * device and crop lookups through ZaldeVioViewModel and wires the widgets to listener objects,
 * most of which hold a reference back to this activity and a small integer tag. Choices made on
 * the screen are kept in public fields such as selectedCropId, soilType, irrigationType and
 * selectedLab. When Razorpay reports success, onPaymentSuccess calls placeOrder, which copies
 * those fields and the current text inputs into one FormSubmitLiveData request; a payment failure
 * shows a dialog instead.
 */
package com.zallalia.ui.purchaseService;

import androidx.lifecycle.ViewModelProvider;
import app.common.PreferencesHelper;

import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiClient;
import app.sync.ZaldeVioViewModel;
import app.sync.FormSubmitLiveData;
import app.cart3.SharedCallbacks;
import app.chat3.CropItemBinding;
import androidx.appcompat.app.AlertDialog;
import app.ui.binding.ProfileScreenBinding;
import app.listeners.DialogClickListener;
import app.renrodex.RadioCheckListener;
import app.background.ItemSelectListener;
import app.ui.listing.OptionListAdapter;
import recycler.RecyclerBinder;
import coroutine.dispatch.IoDispatcher;

import com.zallalia.data.model.EvvoMexLab;
import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.data.model.User;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import de.hdodenhof.circleimageview.CircleImageView;

import o8.CropSelectionHandler;
import o8.DropdownClickListener;
import o8.PurchaseClickListener;
import o8.PurchaseObserver;

import views.ViewFinder;

import kotlin.collections.CollectionsKt;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Implementing PaymentResultWithDataListener lets the Checkout library report the outcome of a
 * payment to onPaymentSuccess or onPaymentError, together with a PaymentData object. Listener
 * objects built in onCreate receive this activity, so they can read and write the public fields
 * below. That is why these fields are public rather than private.
 */
public final class PurchaseServiceActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Assigned exactly once, near the end of the view lookups in onCreate, after every required
     * view has been found. Read it through getBinding, so that an access before onCreate fails
     * with an error that names the property.
     */
    public ProfileScreenBinding binding;
    /**
     * Obtained from ViewModelProvider in onCreate, so the instance is scoped to this activity and
     * outlives configuration changes. placeOrder and onCreate both check it for null and throw a
     * named uninitialized-property error instead of continuing.
     */
    public ZaldeVioViewModel viewModel;
    /**
     * Created in onCreate right after Checkout.preload(this), so the Razorpay resources are
     * already loading when the instance exists.
     */
    public Checkout checkout;
    /**
     * Passed as the three numeric arguments that come before the final 10 in the fetchCrops call
     * in onCreate.
     */
    public static final int ZERO = 0;
    public static int CLASS_INIT;
    /**
     * All three start empty and are sent to the order request exactly as they stand. In onCreate,
     * irrigationType is set to "Irrigation" before the radio-group listener is attached, so an
     * order placed without touching the radio group still carries that value. soilType and
     * sowingDate stay empty unless something assigns them.
     */
    public String sowingDate = "", soilType = "", irrigationType = "";
    /**
     * Null until a lab is chosen. placeOrder reads the lab id and eight location fields from it:
     * two address lines, taluk, city, district, state, country and pincode. Each of these becomes
     * null when no lab is selected.
     */
    public EvvoMexLab selectedLab;
    /**
     * Taken from the "LabList" parcelable extra and may be null. The lab RecyclerView gets an
     * adapter only when this list is non-null and non-empty.
     */
    public ArrayList labList;
    public ArrayList selectedCrops = new ArrayList<>();
    public EvvoMexPlan plan;
    public User user;
    /**
     * Starts at 0 and is replaced by onActivityResult. A successful result that carries no data
     * intent sets all three crop fields to null. A data intent without the id extra sets the id
     * back to 0, because getIntExtra falls back to its default.
     */
    public Integer selectedCropId=0;
    public String selectedCropName="", selectedCropImage = "";
    /**
     * Default dialling code, passed unchanged to the order request in placeOrder.
     */
    public String countryCode = "91";
    /**
     * Passed unchanged from onPaymentSuccess into placeOrder. As an Integer field it is null until
     * something assigns it.
     */
    public Integer orderId;
    /**
     * Both are read from preferences in onCreate and sent with the crop lookup and the order
     * request.
     */
    public String userId, userToken;

    /**
     * Returns the binding, or throws a Kotlin UninitializedPropertyAccessException naming
     * "binding" if onCreate has not yet assigned it. The trailing throw null is never reached; it
     * only gives the method a terminating statement after a call that always throws.
     */
    public final ProfileScreenBinding getBinding() {
        ProfileScreenBinding profileScreenBinding = this.binding;
        if (profileScreenBinding != null) {
            return profileScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds the order request from the current state of the screen and runs it. Text inputs are
     * read at call time, so the request carries whatever the user has typed by the time the
     * payment succeeds, not what was shown when the screen opened. Called from onPaymentSuccess,
     * with the gateway payment id and the orderId field.
     */
    public final void placeOrder(String paymentId, Integer orderId) {
        // Copied into a local and null-checked first, so a call before onCreate fails here, before
        // any view or field is read.
        ZaldeVioViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String currentUserId = userId;
        String currentUserToken = userToken;
        // plan is null when the launching intent had no "Plan" extra. In that case both planId
        // here and the price passed at the end of the request are null.
        Integer planId = plan != null ? plan.getId() : null;
        Integer cropId = selectedCropId;
        String sowingDateValue = sowingDate;
        // fifthInput is cast to EditText before its text is read. thirdInput, secondInput and
        // firstInput are read directly from their binding fields.
        String fifthInputText = ((EditText) getBinding().fifthInput).getText().toString();
        String thirdInputText = getBinding().thirdInput.getText().toString();
        String soilTypeValue = soilType;
        String irrigationTypeValue = irrigationType;
        // Every lab-derived value below repeats its own null check on selectedLab. When no lab has
        // been chosen, all nine values (id, both address lines, taluk, four location ids and
        // pincode) become null, and the request is still sent with the remaining fields.
        EvvoMexLab evvoMexLab = selectedLab;
        Integer labId = evvoMexLab!=null? evvoMexLab.getId():null;
        // secondInput is the field onCreate pre-fills with the stored user's name, and firstInput
        // is the one pre-filled with the stored phone number. Both are sent with whatever the user
        // left in them.
        String secondInputText = getBinding().secondInput.getText().toString();
        String countryCodeValue = countryCode;
        String firstInputText = getBinding().firstInput.getText().toString();
        EvvoMexLab evvoMexLab2 = selectedLab;
        String addressOne = evvoMexLab2!=null? evvoMexLab2.getAddressOne():null;
        EvvoMexLab evvoMexLab3 = selectedLab;
        String addressTwo = evvoMexLab3!=null? evvoMexLab3.getAddressTwo():null;
        EvvoMexLab evvoMexLab4 = selectedLab;
        String taluk = evvoMexLab4!=null? evvoMexLab4.getTaluk():null;
        EvvoMexLab evvoMexLab5 = selectedLab;
        Integer cityId = evvoMexLab5!=null? evvoMexLab5.getCityId():null;
        EvvoMexLab evvoMexLab6 = selectedLab;
        Integer districtId = evvoMexLab6!=null? evvoMexLab6.getDistrictId():null;
        EvvoMexLab evvoMexLab7 = selectedLab;
        Integer stateId = evvoMexLab7!=null? evvoMexLab7.getStateId():null;
        EvvoMexLab evvoMexLab8 = selectedLab;
        Integer countryId = evvoMexLab8!=null? evvoMexLab8.getCountryId():null;
        EvvoMexLab evvoMexLab9 = selectedLab;
        String pinCode = evvoMexLab9!=null? evvoMexLab9.getPincode():null;
        EvvoMexPlan evvoMexPlan = plan;
        // The request is dispatched through ViewFinder.liveData on IoDispatcher.b and observed
        // with PurchaseObserver tag 0, bound to this activity's lifecycle. The arguments are
        // positional: "Acre" is a fixed unit, and the plan price, 1, 1 and null are fixed trailing
        // values. Example: with a plan and crop 7 chosen but no lab, the request carries the user
        // id and token, planId, cropId 7 and the typed texts, with every lab field null.
        ViewFinder.liveData(IoDispatcher.b, new FormSubmitLiveData(viewModel, this, currentUserId, currentUserToken, planId, cropId, sowingDateValue, fifthInputText, thirdInputText, "Acre", soilTypeValue, irrigationTypeValue, labId, secondInputText, countryCodeValue, firstInputText, addressOne, addressTwo, taluk, cityId, districtId, stateId, countryId, pinCode, orderId, paymentId, evvoMexPlan!=null? evvoMexPlan.getPrice():null, 1, 1, null)).observe(this, new PurchaseObserver(this, 0));

    }

    /**
     * Handles only request code 200 with RESULT_OK. Any other request code or result leaves the
     * previous crop selection and UI untouched.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==200){
            if(resultCode == RESULT_OK){
                // Each extra is guarded separately against a null data intent. If data is null,
                // the id, name and image all become null, and the label and image load below then
                // run with those null values.
                selectedCropId = data!=null? data.getIntExtra("SelectedCropId", 0):null;
                selectedCropName = data!=null? data.getStringExtra("SelectedCropName"):null;
                selectedCropImage = data!=null? data.getStringExtra("SelectedCropImage"):null;
                // The crop preview area is made visible only once a crop has come back, and the
                // chosen crop's name is written into fourthLabel.
                getBinding().rightLayout.setVisibility(View.VISIBLE);
                getBinding().fourthLabel.setText(selectedCropName);
                // Glide.with(this) ties the image request to this activity's lifecycle.
                // AppUtils.buildRequest receives ApiClient.baseUrl together with the returned
                // image value and loads the result into eighthView, which is cast to
                // CircleImageView.
                RequestManager requestManager = Glide.with(this);
                AppUtils.buildRequest(ApiClient.baseUrl,selectedCropImage,requestManager).into((CircleImageView) getBinding().eighthView);
            }
        }

    }
    /**
     * Sets up the whole screen in a fixed order. It inflates the layout and requires every listed
     * view, builds the binding, and sets the content view. It then obtains the view model, loads
     * the user and the intent extras, starts the device and crop lookups, and finally fills the
     * fields and attaches all listeners. Each later step relies on the binding and viewModel
     * assigned by the earlier ones.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false. The root is attached only later,
        // through setContentView with the binding's root layout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_purchase_service, null, false);
        // i always holds the id of the view being looked up. If any lookup returns null, the
        // nested ifs fall through to the final throw, and i names exactly which view was missing.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.back, inflate);
        if (imageView != null) {
            i = R.id.btnCancel;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btnCancel, inflate);
            if (textView != null) {
                i = R.id.btnPay;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.btnPay, inflate);
                if (textView2 != null) {
                    i = R.id.cardImage;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.cardImage, inflate);
                    if (cardView != null) {
                        i = R.id.contact;
                        EditText editText = (EditText) ViewFinder.findChildViewById(R.id.contact, inflate);
                        if (editText != null) {
                            i = R.id.countryCode;
                            CardView cardView2 = (CardView) ViewFinder.findChildViewById(R.id.countryCode, inflate);
                            if (cardView2 != null) {
                                i = R.id.farmerName;
                                EditText editText2 = (EditText) ViewFinder.findChildViewById(R.id.farmerName, inflate);
                                if (editText2 != null) {
                                    i = R.id.flagIcon;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.flagIcon, inflate);
                                    if (imageView2 != null) {
                                        i = R.id.group;
                                        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(R.id.group, inflate);
                                        if (radioGroup != null) {
                                            i = R.id.guideline21;
                                            // Some views, such as these guidelines, several text
                                            // views and the toolbar, are only checked for presence
                                            // and are not passed into the binding. A layout
                                            // without them still fails here, even though nothing
                                            // later reads them.
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.guideline21, inflate) != null) {
                                                i = R.id.guideline22;
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.guideline22, inflate) != null) {
                                                    i = R.id.imageView7;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.imageView7, inflate);
                                                    if (imageView3 != null) {
                                                        i = R.id.layout;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layout, inflate);
                                                        if (constraintLayout != null) {
                                                            i = R.id.phoneLay;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.phoneLay, inflate);
                                                            if (constraintLayout2 != null) {
                                                                i = R.id.radioIrrigation;
                                                                RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(R.id.radioIrrigation, inflate);
                                                                if (radioButton != null) {
                                                                    i = R.id.radioRainfed;
                                                                    RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(R.id.radioRainfed, inflate);
                                                                    if (radioButton2 != null) {
                                                                        i = R.id.recLabs;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recLabs, inflate);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.recSelectedCrops;
                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.recSelectedCrops, inflate);
                                                                            if (recyclerView2 != null) {
                                                                                i = R.id.selectedCropImage;
                                                                                CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(R.id.selectedCropImage, inflate);
                                                                                if (circleImageView != null) {
                                                                                    i = R.id.selectedCropLay;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.selectedCropLay, inflate);
                                                                                    if (constraintLayout3 != null) {
                                                                                        i = R.id.serviceName;
                                                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.serviceName, inflate);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.spinner;
                                                                                            CustomAutoCompleteTextView customAutoCompleteTextView = (CustomAutoCompleteTextView) ViewFinder.findChildViewById(R.id.spinner, inflate);
                                                                                            if (customAutoCompleteTextView != null) {
                                                                                                i = R.id.textAcre;
                                                                                                EditText editText3 = (EditText) ViewFinder.findChildViewById(R.id.textAcre, inflate);
                                                                                                if (editText3 != null) {
                                                                                                    i = R.id.textAllCrops;
                                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.textAllCrops, inflate) != null) {
                                                                                                        i = R.id.textAllPests;
                                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.textAllPests, inflate) != null) {
                                                                                                            i = R.id.textSelectedCrop;
                                                                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.textSelectedCrop, inflate);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.textSoilType;
                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.textSoilType, inflate);
                                                                                                                if (constraintLayout4 != null) {
                                                                                                                    i = R.id.textSowingDate;
                                                                                                                    EditText editText4 = (EditText) ViewFinder.findChildViewById(R.id.textSowingDate, inflate);
                                                                                                                    if (editText4 != null) {
                                                                                                                        i = R.id.textSurvayNo;
                                                                                                                        EditText editText5 = (EditText) ViewFinder.findChildViewById(R.id.textSurvayNo, inflate);
                                                                                                                        if (editText5 != null) {
                                                                                                                            i = R.id.textTitle;
                                                                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.textTitle, inflate) != null) {
                                                                                                                                i = R.id.textTitle2;
                                                                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.textTitle2, inflate) != null) {
                                                                                                                                    i = R.id.textTitle3;
                                                                                                                                    TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.textTitle3, inflate);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = R.id.textView17;
                                                                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.textView17, inflate) != null) {
                                                                                                                                            i = R.id.toolbar;
                                                                                                                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, inflate) != null) {
                                                                                                                                                i = R.id.txt;
                                                                                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.txt, inflate) != null) {
                                                                                                                                                    i = R.id.txtSoilType;
                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChildViewById(R.id.txtSoilType, inflate);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        i = R.id.v;
                                                                                                                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.v, inflate);
                                                                                                                                                        if (imageView4 != null) {
                                                                                                                                                            i = R.id.view;
                                                                                                                                                            View view = ViewFinder.findChildViewById(R.id.view, inflate);
                                                                                                                                                            if (view != null) {
                                                                                                                                                                // The views go into the binding constructor by
                                                                                                                                                                // position, so reordering these arguments silently
                                                                                                                                                                // moves views to other binding fields. Later code
                                                                                                                                                                // depends on those positions; for example, the
                                                                                                                                                                // null-check message on fourthView labels it
                                                                                                                                                                // recSelectedCrops, and tenthLabel is cast to
                                                                                                                                                                // CustomAutoCompleteTextView.
                                                                                                                                                                this.binding = new ProfileScreenBinding((ConstraintLayout) inflate, imageView, textView, textView2, cardView, editText, cardView2, editText2, imageView2, radioGroup, imageView3, constraintLayout, constraintLayout2, radioButton, radioButton2, recyclerView, recyclerView2, circleImageView, constraintLayout3, textView3, customAutoCompleteTextView, editText3, textView6, constraintLayout4, editText4, editText5, textView9, textView12, imageView4, view);
                                                                                                                                                                // The content view must be set before any listener
                                                                                                                                                                // or adapter is attached, because the views below
                                                                                                                                                                // are the ones taken from this binding.
                                                                                                                                                                setContentView(getBinding().rootLayout);
                                                                                                                                                                this.viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
                                                                                                                                                                // userId is produced with String.valueOf on the
                                                                                                                                                                // stored "user_id" value. userToken falls back to an
                                                                                                                                                                // empty string when no token is saved.
                                                                                                                                                                userId = String.valueOf(PreferencesHelper.createHelper(this).get("user_id"));
                                                                                                                                                                userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
                                                                                                                                                                Gson jsonConverter = new Gson();
                                                                                                                                                                // The saved user JSON is parsed with Gson only when
                                                                                                                                                                // the string is non-empty. Otherwise user stays
                                                                                                                                                                // null, and the later name, phone and language-id
                                                                                                                                                                // reads all yield null.
                                                                                                                                                                String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
                                                                                                                                                                boolean isEmpty = userJson.length() == 0;
                                                                                                                                                                if (!isEmpty) {
                                                                                                                                                                    this.user = jsonConverter.fromJson(userJson, User.class);
                                                                                                                                                                }
                                                                                                                                                                // Preloading Checkout before creating the instance
                                                                                                                                                                // gives the Razorpay SDK time to prepare before a
                                                                                                                                                                // payment is opened.
                                                                                                                                                                Checkout.preload(this);
                                                                                                                                                                checkout = new Checkout();

                                                                                                                                                                Intent intent = getIntent();
                                                                                                                                                                // The plan arrives as a Serializable extra and is
                                                                                                                                                                // cast to EvvoMexPlan, so an extra of another type
                                                                                                                                                                // throws ClassCastException here. The lab list
                                                                                                                                                                // arrives as a parcelable ArrayList.
                                                                                                                                                                plan = (EvvoMexPlan) (intent!=null? intent.getSerializableExtra("Plan"):null);
                                                                                                                                                                Intent intent2 = getIntent();
                                                                                                                                                                labList = (ArrayList) (intent2!=null?intent2.getParcelableArrayListExtra("LabList"):null);
                                                                                                                                                                Intent intent3 = getIntent();
                                                                                                                                                                // the state list is read from the intent but not kept
                                                                                                                                                                if (intent3 != null) {
                                                                                                                                                                    intent3.getParcelableArrayListExtra("StateList");
                                                                                                                                                                }
                                                                                                                                                                ProfileScreenBinding binding1 = this.getBinding();
                                                                                                                                                                ZaldeVioViewModel zaldeVioViewModel = this.viewModel;
                                                                                                                                                                // deviceIdValue falls back to "0" twice: once as the
                                                                                                                                                                // preference default and once if getString still
                                                                                                                                                                // returns null. Example: with no "device_id" saved,
                                                                                                                                                                // fetchByDeviceId receives "0".
                                                                                                                                                                String deviceIdValue;
                                                                                                                                                                if (zaldeVioViewModel != null) {
                                                                                                                                                                    deviceIdValue = "0";
                                                                                                                                                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");

                                                                                                                                                                    String deviceId = preferences.getString("device_id", "0");
                                                                                                                                                                    if (deviceId != null) {
                                                                                                                                                                        deviceIdValue = deviceId;
                                                                                                                                                                    }
                                                                                                                                                                    // The device lookup result is observed with
                                                                                                                                                                    // PurchaseObserver tag 1, which is scoped to this
                                                                                                                                                                    // activity's lifecycle.
                                                                                                                                                                    zaldeVioViewModel.fetchByDeviceId(this, deviceIdValue).observe(this, new PurchaseObserver(this,1));
                                                                                                                                                                    // The two inputs are pre-filled from the stored
                                                                                                                                                                    // user, and the plan name is shown in thirdLabel.
                                                                                                                                                                    // Each value is null when the user or plan is
                                                                                                                                                                    // missing.
                                                                                                                                                                    binding1.secondInput.setText(user!=null? user.getName():null);
                                                                                                                                                                    binding1.firstInput.setText(user!=null? user.getPhone():null);
                                                                                                                                                                    binding1.thirdLabel.setText(plan!=null? plan.getName():null);
                                                                                                                                                                    // The item layout is set on the RecyclerBinder
                                                                                                                                                                    // before attach, so the attached RecyclerView uses
                                                                                                                                                                    // layout_select_crop_bottom for its items.
                                                                                                                                                                    RecyclerBinder recyclerBinder = SharedCallbacks.create(this);
                                                                                                                                                                    recyclerBinder.layoutId = R.layout.layout_select_crop_bottom;
                                                                                                                                                                    RecyclerView recyclerView3 = (RecyclerView) getBinding().fourthView;
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recSelectedCrops");
                                                                                                                                                                    recyclerBinder.attach(recyclerView3);

                                                                                                                                                                    ZaldeVioViewModel zaldeVioViewModel2 = this.viewModel;
                                                                                                                                                                    if (zaldeVioViewModel2 != null) {
                                                                                                                                                                        // The crop list request carries the user's language
                                                                                                                                                                        // id (null without a stored user), the user id and
                                                                                                                                                                        // token, ZERO three times, and 10. Its result is
                                                                                                                                                                        // observed with PurchaseObserver tag 2.
                                                                                                                                                                        zaldeVioViewModel2.fetchCrops(this, user!=null? user.getLanguageId():null, userId, userToken, ZERO, ZERO, ZERO, 10).observe(this, new PurchaseObserver(this,2));
                                                                                                                                                                        // Five fixed soil options back the dropdown. The
                                                                                                                                                                        // same list is handed to ItemSelectListener with tag
                                                                                                                                                                        // 4, so that listener can map a clicked position
                                                                                                                                                                        // back to its label. The adapter is built on the
                                                                                                                                                                        // application context.
                                                                                                                                                                        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{"Red Soil", "Black Soil", "Alluvial Soil","Laterite Soil", "Arid Soil"});
                                                                                                                                                                        Context applicationContext = getApplicationContext();
                                                                                                                                                                        ArrayAdapter arrayAdapter = applicationContext != null ? new ArrayAdapter(applicationContext, R.layout.layout_spinner_item, arrayList) : null;
                                                                                                                                                                        ((CustomAutoCompleteTextView) getBinding().tenthLabel).setAdapter(arrayAdapter);
                                                                                                                                                                        ((CustomAutoCompleteTextView) getBinding().tenthLabel).setOnItemClickListener(new ItemSelectListener(this, arrayList,4));
                                                                                                                                                                        // Default irrigation value set before the radio
                                                                                                                                                                        // listener is attached. This holds until
                                                                                                                                                                        // RadioCheckListener tag 1 reacts to a change in the
                                                                                                                                                                        // group.
                                                                                                                                                                        irrigationType = "Irrigation";
                                                                                                                                                                        ((RadioGroup) (binding1.fifthView)).setOnCheckedChangeListener(new RadioCheckListener(this,1));
                                                                                                                                                                        // The lab adapter is attached only when there are
                                                                                                                                                                        // labs to show. A null or empty list leaves the
                                                                                                                                                                        // RecyclerView without an adapter. Selections go
                                                                                                                                                                        // through CropSelectionHandler tag 1.
                                                                                                                                                                        if(labList != null && !labList.isEmpty()){
                                                                                                                                                                            ((RecyclerView) getBinding().thirdView).setAdapter(new OptionListAdapter(this, labList, new CropSelectionHandler(this,1)));
                                                                                                                                                                        }
                                                                                                                                                                        // One PurchaseClickListener class serves five views,
                                                                                                                                                                        // and tags 0 to 4 select its behaviour. Keep each
                                                                                                                                                                        // tag paired with the same view when rearranging
                                                                                                                                                                        // these lines.
                                                                                                                                                                        binding1.firstImage.setOnClickListener(new PurchaseClickListener(this,0));
                                                                                                                                                                        binding1.firstLabel.setOnClickListener(new PurchaseClickListener(this,1));
                                                                                                                                                                        binding1.fourthInput.setOnClickListener(new PurchaseClickListener(this,2));
                                                                                                                                                                        ((CardView) (binding1.secondView)).setOnClickListener(new PurchaseClickListener(this,3));

                                                                                                                                                                        ((CustomAutoCompleteTextView) (binding1.tenthLabel)).setOnClickListener(new DropdownClickListener(binding1,0));
                                                                                                                                                                        binding1.thirdImage.setOnClickListener(new DropdownClickListener(binding1,1));

                                                                                                                                                                        binding1.secondLabel.setOnClickListener(new PurchaseClickListener(this,4));

                                                                                                                                                                        // Successful setup returns here. The throws below
                                                                                                                                                                        // are reached only when viewModel is null.
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                    // Raises a named uninitialized-property error for
                                                                                                                                                                    // viewModel instead of continuing without it.
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required view lookups returned null. i still holds that
        // view's id, and getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Shows a failure dialog whose OK button is handled by DialogClickListener tag 18. The button
     * colour comes from R.color.checkbox. Any exception thrown while building or showing the
     * dialog is caught and dropped, so it does not propagate out of the payment callback.
     */
    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("FarmDesk");
            builder.setMessage("Payment Failed!!");
            builder.setPositiveButton("OK", new DialogClickListener(18, this));
            // getButton works only once the dialog has been shown, which is why the colour is set
            // on the dialog returned by show(). The index -1 is DialogInterface.BUTTON_POSITIVE,
            // the OK button.
            builder.show().getButton(-1).setTextColor(getResources().getColor(R.color.checkbox));
            builder.setCancelable(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the payment id from paymentData, not from the razorpayPaymentId parameter. If
     * paymentData is null, placeOrder still runs, with a null payment id and the current orderId.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        placeOrder(paymentData!=null? paymentData.getPaymentId():null,orderId);
    }
}
