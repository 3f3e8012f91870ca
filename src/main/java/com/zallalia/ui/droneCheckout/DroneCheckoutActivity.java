/*
 * Runs the checkout screen for a drone service booking. onCreate binds the layout, copies booking
 * and address data from the launching intent into fields, and starts a background fetch that this
 * activity observes. Two flows share these fields, and the presence of an EX_DRONE extra chooses
 * between them throughout: the existing-farmer flow reads farmer and address values straight from
 * extras, while the other takes them from a serialized AddressItem. Payment runs through Razorpay
 * Checkout. Its success callback submits the booking through the matching submit method, and its
 * error callback shows a dialog. onCreate must finish before any other method runs, since
 * getBinding and getViewModel throw while their fields are unset.
 */
package com.zallalia.ui.droneCheckout;

import androidx.lifecycle.ViewModelProvider;
import app.common.PreferencesHelper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.k_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import app.chat3.CropItemBinding;
import app.drone.checkout.DroneCheckoutClickListener;
import app.drone.checkout.DroneCheckoutObserver;
import app.drone.checkout.DroneCheckoutObserver2;
import com.google.gson.Gson;
import app.listeners.DialogClickListener;
import app.request.ShopViewModel;
import app.shipping.PaymentAdapter;
import app.sync.ZaldeVioViewModel;
import app.sync.DeviceOrderSubmitter;
import app.sync.SendFeedbackCall;
import app.sync.SubmitPostJob;
import app.sync.UploadWorkerTask;
import app.ui.binding.FormBinding2;
import views.ViewFinder;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.DroneCheckoutDetailResponse;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.data.model.User;
import com.criyagen.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import dispatch.BackgroundDispatchers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Its fields hold the booking's working state. onCreate fills them from preferences and the
 * intent, and the submit methods read them when payment completes, so a submit sends whatever
 * values they hold at that moment.
 */
public final class DroneCheckoutActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Passed at the same position to both submit jobs, between the two repeated blocks of name and
     * address values.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Assigned once in onCreate, after every view lookup succeeds, and read through getBinding.
     */
    public FormBinding2 binding;
    public ZaldeVioViewModel viewModel;

    public ShopViewModel paymentViewModel;
    public User user;
    public String userId;
    public String userToken;

    /**
     * Created in onCreate; startRazorpayCheckout configures it and opens it.
     */
    public Checkout checkout;

    public String orderRef;
    /**
     * The amount that onPaymentSuccess forwards to whichever submit method runs.
     */
    public Integer totalAmount;


    /**
     * The chosen address for the new-booking flow. Every read of it is null-guarded, so a missing
     * SELECTED_ADDRESS extra sends nulls for all address parts instead of throwing.
     */
    public AddressItem selectedAddress;
    /**
     * These Integer defaults stay 0 when their int extras are missing, because getIntExtra falls
     * back to the 0 it is given.
     */
    public Integer cropId = 0;
    public Integer providerId = 0;
    public Integer pickupMode = 0;
    /**
     * These String defaults last only until onCreate, where getStringExtra replaces them with null
     * whenever the extra is absent.
     */
    public String acre = "";
    public String lat = "";
    public String lng = "";
    public Integer hasPest = 0;
    public Integer hasDisease = 0;
    public Integer hasSpray = 0;
    public String name = "";
    public String requestDate = "";
    public String totalPrice = "0.0";

    public DroneCheckoutDetailResponse droneCheckoutDetail;

    /* ---------- EXISTING CUSTOMER FLOW ---------- */

    public String farmerName;
    /**
     * Filled only when the intent has EX_DRONE and read only on the EX_DRONE paths; in the other
     * flow they stay null.
     */
    public String farmerEmail;
    public String farmerPhoneCode;
    public String farmerPhone;
    public Integer exProviderId;
    public Integer exCropId;
    public String pinCode = "";
    public String requestedDate;
    public String requestedTime;
    public Integer cityId;
    public Integer districtId;
    public Integer stateId;
    public Integer countryId;
    public String address1;
    public String address2;
    public String taluk;


    public final ArrayList items = new ArrayList();

    /**
     * Sent to both the EX_DRONE fetch and submitExistingBriteRo; it is 0 when SELECTED_FARMER_ID
     * is absent.
     */
    public Integer farmerId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the inflated root itself becomes the content view through
        // the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_drone_checkout, null, false);
        // Holds the ID being looked up, so after a break it names the view that was missing.
        int id;
        // Binds the layout's views; the first missing view leads to the exception after this block.
        missingView:
        {
            id = R.id.btnCheckout;
            TextView btnCheckout = (TextView) ViewFinder.findView(id, root);
            if (btnCheckout == null) break missingView;
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(id, root);
            if (constraintLayout == null) break missingView;
            id = R.id.editCoupon;
            TextView editCoupon = (TextView) ViewFinder.findView(id, root);
            if (editCoupon == null) break missingView;
            id = R.id.editNotes;
            EditText editNotes = (EditText) ViewFinder.findView(id, root);
            if (editNotes == null) break missingView;
            id = R.id.imageBack;
            ImageView imageBack = (ImageView) ViewFinder.findView(id, root);
            if (imageBack == null) break missingView;
            id = R.id.imageDelete;
            ImageView imageDelete = (ImageView) ViewFinder.findView(id, root);
            if (imageDelete == null) break missingView;
            id = R.id.line;
            View line = ViewFinder.findView(id, root);
            if (line == null) break missingView;
            id = R.id.nested;
            NestedScrollView nested = (NestedScrollView) ViewFinder.findView(id, root);
            if (nested == null) break missingView;
            id = R.id.paymentLay;
            // This view is only checked for presence; it is not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findView(id, root) == null) break missingView;
            id = R.id.priceLay;
            ConstraintLayout priceLay = (ConstraintLayout) ViewFinder.findView(id, root);
            if (priceLay == null) break missingView;
            id = R.id.radioButton;
            TextView radioButton = (TextView) ViewFinder.findView(id, root);
            if (radioButton == null) break missingView;
            id = R.id.recPayment;
            RecyclerView recPayment = (RecyclerView) ViewFinder.findView(id, root);
            if (recPayment == null) break missingView;
            id = R.id.recProducts;
            RecyclerView recProducts = (RecyclerView) ViewFinder.findView(id, root);
            if (recProducts == null) break missingView;
            id = R.id.recSummary;
            RecyclerView recSummary = (RecyclerView) ViewFinder.findView(id, root);
            if (recSummary == null) break missingView;
            id = R.id.summaryLay;
            ConstraintLayout summaryLay = (ConstraintLayout) ViewFinder.findView(id, root);
            if (summaryLay == null) break missingView;
            id = R.id.text3;
            TextView text3 = (TextView) ViewFinder.findView(id, root);
            if (text3 == null) break missingView;
            id = R.id.text4;
            TextView text4 = (TextView) ViewFinder.findView(id, root);
            if (text4 == null) break missingView;
            id = R.id.text5;
            TextView text5 = (TextView) ViewFinder.findView(id, root);
            if (text5 == null) break missingView;
            id = R.id.text6;
            TextView text6 = (TextView) ViewFinder.findView(id, root);
            if (text6 == null) break missingView;
            id = R.id.text7;
            TextView text7 = (TextView) ViewFinder.findView(id, root);
            if (text7 == null) break missingView;
            id = R.id.textTitle;
            TextView textTitle = (TextView) ViewFinder.findView(id, root);
            if (textTitle == null) break missingView;
            id = R.id.textTotal;
            TextView textTotal = (TextView) ViewFinder.findView(id, root);
            if (textTotal == null) break missingView;
            id = R.id.textTotalPrice;
            TextView textTotalPrice = (TextView) ViewFinder.findView(id, root);
            if (textTotalPrice == null) break missingView;
            id = R.id.textView;
            TextView textView = (TextView) ViewFinder.findView(id, root);
            if (textView == null) break missingView;
            id = R.id.viewline;
            View viewline = ViewFinder.findView(id, root);
            if (viewline == null) break missingView;

            // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException follows.
            this.binding = new FormBinding2((ConstraintLayout) root, btnCheckout, constraintLayout, editCoupon,
                    editNotes, imageBack, imageDelete, line, nested, priceLay, radioButton, recPayment,
                    recProducts, recSummary, summaryLay, text3, text4, text5, text6, text7, textTitle,
                    textTotal, textTotalPrice, textView, viewline);
            // The content view is set only after every view was found, so a missing view aborts
            // before anything is shown.
            setContentView(getBinding().root);

            // ViewModelProvider scopes both view models to this activity and returns the same
            // instances after recreation.
            viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
            paymentViewModel = new ViewModelProvider(this).get(ShopViewModel.class);


            // The int user_id is stored in String form; for example, 42 becomes "42".
            userId = String.valueOf(PreferencesHelper.createHelper(this)
                    .getInt("user_id"));

            userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
            Gson gson = new Gson();

            // Without stored userData, user stays null, and the non-EX_DRONE fetch below then
            // sends a null language ID.
            String json = PreferencesHelper.createHelper(this).getString("userData", "");
            if (!json.isEmpty()) {
                user = gson.fromJson(json, User.class);
            }
            // Starts loading Razorpay's checkout ahead of the call to startRazorpayCheckout.
            Checkout.preload(this );

            checkout = new Checkout();

            // getSerializableExtra returns null when the extra is absent, and every later use of
            // selectedAddress handles that null.
            selectedAddress = (AddressItem) getIntent().getSerializableExtra("SELECTED_ADDRESS");
            providerId = getIntent().getIntExtra("PROVIDER_ID", 0);
            cropId = getIntent().getIntExtra("CROP_ID", 0);

            // For any absent key, getStringExtra returns null and overwrites the field's
            // empty-string default.
            acre = getIntent().getStringExtra("ACRE");
            lat = getIntent().getStringExtra("LAT");
            lng = getIntent().getStringExtra("LNG");
            hasPest = getIntent().getIntExtra("HAS_PEST", 0);
            hasDisease = getIntent().getIntExtra("HAS_DISEASE", 0);
            hasSpray = getIntent().getIntExtra("HAS_SPRAY", 0);
            name = getIntent().getStringExtra("NAME");
            getIntent().getStringExtra("PHONE");
            requestDate = getIntent().getStringExtra("REQ_DATE");
            /* ---------- EXISTING CUSTOMER FLOW ---------- */
            if (getIntent().hasExtra("EX_DRONE")) {

                // hasExtra tests only whether the key is present, so any EX_DRONE value selects
                // this flow. Here acre comes from AREA rather than ACRE, and longitude from LONG
                // rather than LNG, overwriting the values read above.
                farmerId = getIntent().getIntExtra("SELECTED_FARMER_ID", 0);
                farmerName = getIntent().getStringExtra("SELECTED_FARMER_NAME");
                farmerEmail = getIntent().getStringExtra("SELECTED_FARMER_EMAIL");
                farmerPhoneCode = getIntent().getStringExtra("SELECTED_FARMER_PHONECODE");
                farmerPhone = getIntent().getStringExtra("SELECTED_FARMER_PHONE");

                exProviderId = getIntent().getIntExtra("PROVIDER_ID", 0);
                getIntent().getStringExtra("PROVIDER_NAME");

                exCropId = getIntent().getIntExtra("CROP_ID", 0);
                getIntent().getStringExtra("CROP_NAME");

                pinCode = getIntent().getStringExtra("PIN_CODE");
                acre = getIntent().getStringExtra("AREA");
                requestedDate = getIntent().getStringExtra("REQUESTED_DATE");
                requestedTime = getIntent().getStringExtra("REQUESTED_TIME");

                cityId = getIntent().getIntExtra("CITY_ID", 0);
                districtId = getIntent().getIntExtra("DISTRICT_ID", 0);
                stateId = getIntent().getIntExtra("STATE_ID", 0);
                countryId = getIntent().getIntExtra("COUNTRY_ID", 0);

                address1 = getIntent().getStringExtra("ADDRESS_1");
                address2 = getIntent().getStringExtra("ADDRESS_2");
                getIntent().getStringExtra("CITY");
                taluk = getIntent().getStringExtra("TALUK");
                getIntent().getStringExtra("DISTRICT");
                getIntent().getStringExtra("STATE");
                getIntent().getStringExtra("COUNTRY");

                hasPest = getIntent().getIntExtra("HAS_PEST", 0);
                hasDisease = getIntent().getIntExtra("HAS_DISEASE", 0);
                hasSpray = getIntent().getIntExtra("HAS_SPRAY", 0);

                getIntent().getIntExtra("STORE_PICKUP", 0);
                getIntent().getIntExtra("ONLINE_PICKUP", 0);

                lat = getIntent().getStringExtra("LAT");
                lng = getIntent().getStringExtra("LONG");


            }




            // Each click listener receives this activity and its own index, from 0 to 3.
            FormBinding2 formBinding = getBinding();
            final int i = 0;
            formBinding.imageA.setOnClickListener(new DroneCheckoutClickListener(this, i));

            // The payment list's adapter wraps a k_2 built with this activity.
            formBinding.list.setAdapter(new PaymentAdapter(new k_2(29, this)));
            final int i2 = 1;
            formBinding.titleText.setOnClickListener(new DroneCheckoutClickListener(this, i2));
            final int i3 = 2;
            formBinding.labelA.setOnClickListener(new DroneCheckoutClickListener(this, i3));
            formBinding.imageB.setOnClickListener(new DroneCheckoutClickListener(this, 3));


            // The same EX_DRONE test picks which fetch runs. Both run on the IO dispatcher, and
            // the returned value is observed with this activity as lifecycle owner, so updates
            // stop once it is destroyed. The existing flow gives DroneCheckoutObserver2 index 2;
            // the new flow gives it index 0.
            if (getIntent().hasExtra("EX_DRONE")) {
                ZaldeVioViewModel viewModel = getViewModel();

                // This fetch sends the farmer and provider IDs, pin code, area, requested date and
                // coordinates; it sends no address lines or crop.
                Integer selectedFarmerId = farmerId;
                Integer selectedProviderId = exProviderId;
                String str = pinCode;
                String str2 = acre;
                String str3 = requestedDate;
                String str4 = lat;
                ViewFinder.launch(BackgroundDispatchers.IO, new SendFeedbackCall(this, viewModel, selectedFarmerId, selectedProviderId, str, str2, str3, str4, lng, null)).observe(this, new DroneCheckoutObserver2(this, i3));
            } else {
                ZaldeVioViewModel viewModel = getViewModel();
                User user = this.user;

                // A null user gives a null language ID, and a null selectedAddress gives a null
                // pincode. Neither case throws here.
                Integer langId = user != null ? user.getLanguageId() : null;
                String str5 = this.userId;
                String str6 = this.userToken;
                Integer num = this.providerId;
                AddressItem addressItem = this.selectedAddress;
                String str7 = addressItem != null ? addressItem.getPincode() : null;
                String str8 = this.acre;
                String str9 = this.lat;
                String str10 = this.lng;
                ViewFinder.launch(BackgroundDispatchers.IO, new DeviceOrderSubmitter(this, viewModel, langId, num, str5, str6, str7, str8, str9, str10, null)).observe(this, new DroneCheckoutObserver2(this, i));
            }
            // Returning here skips the missing-view exception below, which only the breaks reach.
            return;
        }
        // getResourceName turns the ID into its full resource name for the message, such as a
        // package-qualified name ending in id/btnCheckout.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is null, so it must not be called
     * before onCreate assigns it. The return null below is never reached, because that Intrinsics
     * call always throws.
     */
    public final FormBinding2 getBinding() {
        FormBinding2 formBinding2 = this.binding;
        if (formBinding2 != null) {
            return formBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Uses the same guard as getBinding, here for the viewModel that onCreate obtains from
     * ViewModelProvider.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel zaldeVioViewModel = this.viewModel;
        if (zaldeVioViewModel != null) {
            return zaldeVioViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }


    /**
     * Submits the booking for the new-customer flow. Crop, pest, disease and spray flags and the
     * request date come from fields set in onCreate. The name and the selectedAddress parts are
     * sent twice in the same order, once before DEFAULT_ZERO and once after it, and each part is
     * null when no address was chosen. The observer receives the same razorpayId and index 1.
     */
    public final void submitNewDroneBooking(String razorpayId,Integer totalAmount) {

        // The text is read from the binding's inputA when this runs, so it reflects what is typed
        // when payment completes. The totalAmount parameter shadows the field of the same name.
        ViewFinder.launch(
                BackgroundDispatchers.IO,
                new UploadWorkerTask(
                        getViewModel(),
                        this,

                        userId,
                        userToken,
                        providerId,

                        acre,
                        lat,
                        lng,
                        cropId,
                        hasPest,
                        hasDisease,
                        hasSpray,

                        name,
                        null,
                        selectedAddress != null ? selectedAddress.getPhoneCode() : null,
                        selectedAddress != null ? selectedAddress.getPhone() : null,
                        selectedAddress != null ? selectedAddress.getAddress1() : null,
                        selectedAddress != null ? selectedAddress.getAddress2() : null,
                        selectedAddress != null ? selectedAddress.getTaluk() : null,
                        selectedAddress != null ? selectedAddress.getCityId() : null,
                        selectedAddress != null ? selectedAddress.getDistrictId() : null,
                        selectedAddress != null ? selectedAddress.getStateId() : null,
                        selectedAddress != null ? selectedAddress.getCountryId() : null,
                        selectedAddress != null ? selectedAddress.getPincode() : null,

                        DEFAULT_ZERO,

                        name,
                        selectedAddress != null ? selectedAddress.getPhoneCode() : null,
                        selectedAddress != null ? selectedAddress.getPhone() : null,
                        selectedAddress != null ? selectedAddress.getAddress1() : null,
                        selectedAddress != null ? selectedAddress.getAddress2() : null,
                        selectedAddress != null ? selectedAddress.getTaluk() : null,
                        selectedAddress != null ? selectedAddress.getCityId() : null,
                        selectedAddress != null ? selectedAddress.getDistrictId() : null,
                        selectedAddress != null ? selectedAddress.getStateId() : null,
                        selectedAddress != null ? selectedAddress.getCountryId() : null,
                        selectedAddress != null ? selectedAddress.getPincode() : null,

                        requestDate,
                        null,
                        totalAmount,
                        razorpayId,

                        totalPrice,
                        pickupMode,
                        ((EditText) getBinding().inputA).getText().toString(),

                        null
                )
        ).observe(this, new DroneCheckoutObserver(razorpayId,this,1 ));
    }


    /**
     * Submits for the EX_DRONE flow using the farmer and address fields read straight from extras.
     * The farmer's email appears only in the first block, and requestedTime is sent alongside
     * requestedDate. Its observer receives index 0.
     */
    public final void submitExistingBriteRo(String razorpayId,Integer totalAmount) {

        // Launched on the IO dispatcher and observed with this activity as owner, the same way as
        // the new-booking submit.
        ViewFinder.launch(
                BackgroundDispatchers.IO,
                new SubmitPostJob(
                        getViewModel(),
                        this,

                        farmerId,
                        exProviderId,
                        acre, lat, lng,
                        exCropId, hasPest, hasDisease, hasSpray,

                        farmerName, farmerEmail, farmerPhoneCode,farmerPhone,
                        address1, address2, taluk,
                        cityId, districtId, stateId,countryId,
                        pinCode,

                        DEFAULT_ZERO,

                        farmerName,farmerPhoneCode,farmerPhone,
                        address1, address2, taluk,
                        cityId, districtId, stateId,
                        countryId, pinCode,
                        requestedDate, requestedTime,

                        totalAmount,
                        razorpayId,

                        totalPrice,
                        pickupMode,

                        ((EditText) getBinding().inputA).getText().toString(),

                        null
                )
        ).observe(this, new DroneCheckoutObserver(razorpayId,this,0 ));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }




    /**
     * The ID that is sent comes from paymentData, not from razorpayPaymentID, and a null
     * paymentData sends null. The EX_DRONE extra decides which submit runs, with the totalAmount
     * field as the amount.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID,
                                 com.razorpay.PaymentData paymentData) {

        if (getIntent().hasExtra("EX_DRONE")) {
            submitExistingBriteRo(paymentData != null ? paymentData.getPaymentId() : null,totalAmount);
        } else {
            submitNewDroneBooking(paymentData != null ? paymentData.getPaymentId() : null,totalAmount);
        }
    }

    /**
     * Shows Razorpay's response text in a modal dialog; String.valueOf turns a null response into
     * the text "null". setCancelable(false) leaves the OK button, handled by a DialogClickListener
     * built with this activity, as the way to close it. Any exception while building or styling
     * the dialog is caught and dropped, so this callback does not throw.
     */
    @Override
    public void onPaymentError(int errorCode, String response, com.razorpay.PaymentData paymentData) {
        String message = String.valueOf(response);
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("CropCare");
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogClickListener(14, this));
            AlertDialog dialog = builder.create();
            dialog.show(); // its buttons exist once it shows

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(android.R.color.black));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(android.R.color.black));

        } catch (Exception e) {
        }
    }

    /**
     * Opens Razorpay checkout for the order inside data. Each read walks from data to its
     * RazorPayOrder to the order's notes and yields null as soon as one of them is null. A missing
     * order therefore reaches open without prefill or order values instead of throwing here.
     */
    public final void startRazorpayCheckout(PaymentTokenBean data) {

        String buyerName = data != null && data.getRazorPayOrder() != null
                && data.getRazorPayOrder().getNotes() != null
                ? data.getRazorPayOrder().getNotes().getBuyerName() : null;

        String buyerEmail = data != null && data.getRazorPayOrder() != null
                && data.getRazorPayOrder().getNotes() != null
                ? data.getRazorPayOrder().getNotes().getEmail() : null;

        String buyerPhone = data != null && data.getRazorPayOrder() != null
                && data.getRazorPayOrder().getNotes() != null
                ? data.getRazorPayOrder().getNotes().getPhone() : null;

        // The key and the image are set on the same instance that open uses below.
        if (checkout != null) {
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        }
        if (checkout != null) {
            checkout.setImage(R.drawable.splash_icon);
        }

        try {
            JSONObject options = new JSONObject();

            // In org.json, putting a null value removes the key, so a null order leaves order_id
            // and amount out of the options entirely.
            options.put("order_id", data != null && data.getRazorPayOrder() != null
                    ? data.getRazorPayOrder().getId() : null);

            options.put("amount", data != null && data.getRazorPayOrder() != null
                    ? data.getRazorPayOrder().getAmount() : null);

            // Currency is fixed to INR, and the amount is passed exactly as the order reports it,
            // with no conversion here.
            options.put("currency", "INR");

            // Each dotted name is stored as one flat string key in this object, and a null buyer
            // value leaves that key out.
            options.put("prefill.name", buyerName);
            options.put("prefill.email", buyerEmail);
            options.put("prefill.contact", buyerPhone);

            options.put("theme.color", "#295740");

            // This activity implements PaymentResultWithDataListener, so the result comes back
            // through onPaymentSuccess or onPaymentError. Any exception while building options or
            // opening checkout is shown in a toast.
            checkout.open(this, options);

        } catch (Exception e) {
            // e.toString() shows the exception's class name and message, for example a
            // JSONException together with its text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /** The payment summary's rows (recSummary), rebuilt in place by the checkout's result handler. */
    public final ArrayList<app.drone.checkout.PaymentSummary> summaryList = new ArrayList<>();

    /**
     * Submits the booking once the payment token came without an order to pay (razorpayId "-"), by
     * the same EX_DRONE rule as onPaymentSuccess.
     */
    public final void submitBriteRo(String razorpayId, Integer paymentToken) {
        // paymentToken goes into the totalAmount slot of whichever submit method runs.
        if (getIntent().hasExtra("EX_DRONE")) {
            submitExistingBriteRo(razorpayId, paymentToken);
        } else {
            submitNewDroneBooking(razorpayId, paymentToken);
        }
    }
}
