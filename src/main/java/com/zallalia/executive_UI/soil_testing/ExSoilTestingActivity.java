/*
 * Runs a form for booking a soil test for a farmer and sends the booking once payment succeeds.
 * onCreate must run first: it builds the view binding and the view model, and getBinding and
 * getViewModel throw if called before then. It reads plan and edit data from the intent and, in
 * edit mode, fills the fields and locks the farmer picker. It also wires click listeners and
 * starts the crop load. onPaymentSuccess passes the payment id to submitPayment, which posts every
 * stored field through a background task. onPaymentError shows a full-screen dialog.
 */
package com.zallalia.executive_UI.soil_testing;

import app.common.PreferencesHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.User;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.criyagen.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import app.adapters.FarmerListAdapter;
import app.background.DismissDialogListener;
import app.background.ItemSelectListener;
import app.background.SearchParams;
import binding.ExSoilTestingBinding;
import app.callbacks.ActionHandler;
import checks.Checks;
import collections.ListUtils;
import coroutine.CoroutineDispatchers;
import lanvazo.LanvaZoListener;
import handlers.BindingClickListener;
import com.google.gson.Gson;
import listeners.SimpleClickListener;
import app.observer.FunctionObserver;
import provider.ViewModelSource;
import selection.SelectionCallback;
import app.soil.ui.CropAdapter;
import app.renrodex.RadioCheckListener;
import app.renrodex.EvvoMexCallback;
import app.renrodex.EvvoMexClickListener;
import app.sync.ZaldeVioLoadTask;
import app.sync.ZaldeVioViewModel;
import app.sync.DealsLoadTask;
import utils.UtilExtensions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class ExSoilTestingActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Made in onCreate right after Checkout.preload, so the preload has started before this
     * instance exists.
     */
    public Checkout razorpayCheckout;

    /**
     * Rebuilt by every loadFarmerData call with the cropId of that moment, then set on
     * recSelectedCrops.
     */
    public CropAdapter adapter;

    /**
     * Filled from CROP_ID only in edit mode (0 if that extra is absent) and otherwise null when
     * passed to CropAdapter.
     */
    public Integer cropId;

    /**
     * This and the next five Text fields hold edit-mode intent extras used to prefill the views; a
     * missing string extra leaves the field null.
     */
    public String areaText;

    public String areaTypeText;

    public String irrigationText;

    public String soilTypeText;

    public String sowingDateText;

    public String surveyNumberText;

    /**
     * Read from SOIL_TEST_LAB_ID in edit mode, with 0 when the extra is absent.
     */
    public Integer evvoMexLabId;

    /**
     * These soil readings go into the booking in this argument order: pH, conductivity,
     * micronutrient note, then potassium, nitrogen, phosphorus and organic carbon, which is not
     * their declaration order.
     */
    public String phLevel;

    public String electricalConductivity;

    public Integer organicCarbonLevel;

    public Integer nitrogenLevel;

    public Integer phosphorusLevel;

    public Integer potassiumLevel;

    public String micronutrientNote;

    /**
     * Sent near the end of the booking, after the readings; separate from the fixed "Acres" unit
     * sent earlier.
     */
    public String areaUnit;

    /**
     * Backs getFarmerPhone and setFarmerPhone, and submitPayment passes it in the phone position
     * after surveyNumber.
     */
    public String areaValue;

    /**
     * Set only when the intent has PLAN_DETAILS; it is then read from PLAN_ID with 0 as the
     * default, and stays null otherwise.
     */
    public Integer planId;

    /**
     * From the PRICE extra under PLAN_DETAILS; null if that extra is absent. It is sent as text in
     * the booking.
     */
    public String price;

    /**
     * onPaymentSuccess passes this as the orderId argument of submitPayment.
     */
    public Integer pendingPlanId;

    /**
     * Raw list, emptied at the start of every farmer search so that results never mix with the
     * crops of an earlier farmer.
     */
    public final ArrayList selectedCrops;

    /**
     * Assigned once in onCreate after the view check passes; read through getBinding.
     */
    public ExSoilTestingBinding binding;

    public FarmerListAdapter farmerViewModelExtra;

    /**
     * Returned by getLabId and sent in the booking right after the irrigation type; like count2 to
     * count5, it starts at DEFAULT_INT instead of null.
     */
    public Integer count1;

    public Integer count2;

    public Integer count3;

    public Integer count4;

    public Integer count5;

    public static final int DEFAULT_INT = 0;

    /**
     * Edit-mode id from SOIL_TEST_ID, 0 when absent.
     */
    public Integer evvoMexId;

    /**
     * Sent after sowingDate; separate from the etSurveyNo text, which submitPayment also sends.
     */
    public String surveyNumber;

    public Integer evvoMexPlanId;

    /**
     * Starts as "Irrigation", the same literal that the edit-mode radio check compares against;
     * sent as the booking's irrigation type.
     */
    public String irrigationType = "Irrigation";

    /**
     * Sent right after the fixed "Acres" unit.
     */
    public String areaType;

    /**
     * Sent in the booking; separate from sowingDateText, which only fills textDate in edit mode.
     */
    public String sowingDate;

    public Integer areaId;

    /**
     * Set from FARMER_ID in edit mode. Used for the farmer details lookup, the address reload in
     * onRestart, the farmer search and the booking.
     */
    public Integer farmerId;

    public String soilTypeName;

    public boolean isLoading;

    public ZaldeVioViewModel viewModel;

    /** The picked farmer's phone, as the farmer callback sets it: sent as the booking's phone. */
    public final String getFarmerPhone() {
        return this.areaValue;
    }

    public final void setFarmerPhone(String phone) {
        this.areaValue = phone;
    }

    /** The chosen lab's id, as the submit check reads it. */
    public final Integer getLabId() {
        return this.count1;
    }

    public ExSoilTestingActivity() {
        this.selectedCrops = new ArrayList<>();
        this.count1 = Integer.valueOf(DEFAULT_INT);
        this.count2 = Integer.valueOf(DEFAULT_INT);
        this.count3 = Integer.valueOf(DEFAULT_INT);
        this.count4 = Integer.valueOf(DEFAULT_INT);
        this.count5 = Integer.valueOf(DEFAULT_INT);

    }

    /**
     * Each call reads etSurveyNo and textFarm as they are at that moment and builds a new
     * DealsLoadTask from them plus every stored field. It runs the task on the background
     * dispatcher as LiveData and observes the result for this activity's lifecycle, so a second
     * call starts a second booking.
     */
    public final void submitPayment(String paymentId, Integer orderId) {
        ZaldeVioViewModel model = this.getViewModel();
        String surveyNo = this.getBinding().etSurveyNo.getText().toString();
        String farmArea = this.getBinding().textFarm.getText().toString();
        // Passed twice in a row as 1; the final argument is null.
        Integer active = 1;
        // the area unit is always sent as acres, followed by the stored area type
        LiveData booking = UtilExtensions.liveDataOf(
                CoroutineDispatchers.background,
                new DealsLoadTask(model, this, this.farmerId, this.planId, this.areaId, this.soilTypeName, surveyNo, farmArea, "Acres", this.areaType, this.irrigationType, this.count1, this.sowingDate, this.surveyNumber, this.areaValue, this.phLevel, this.electricalConductivity, this.micronutrientNote,
                        this.potassiumLevel, this.nitrogenLevel, this.phosphorusLevel, this.organicCarbonLevel, this.areaUnit, orderId, paymentId, this.price, active, active, null)
        );

        // EvvoMexCallback case 3 handles the booking result.
        booking.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 3)));
    }

    @SuppressLint("SetTextI18n")
    public final void loadFarmerData(Integer id) {
        Gson converter = new Gson();
        String userDataString = PreferencesHelper.createHelper((Context)this).getString("userData", "");
        if (!Checks.areEqual(userDataString, "")) {
            User userData = converter.fromJson(userDataString, User.class);
            // The query uses the saved language and state ids, the stored user_id and user_token,
            // and the id passed in; posting it to cropParams is what drives cropsResult and
            // cropsError.
            this.getViewModel().cropParams.k(new SearchParams((Context)this, userData.getLanguageId(), String.valueOf(PreferencesHelper.createHelper((Context)this).getInt("user_id")), PreferencesHelper.createHelper((Context)this).getString("user_token", ""), 0, 0, userData.getStateId(), id, 1));
            this.adapter = new CropAdapter(this.cropId, new SelectionCallback(10, this));
            ExSoilTestingBinding currentBinding = this.getBinding();
            currentBinding.recSelectedCrops.setAdapter(this.adapter);
            LiveData cropsData = this.getViewModel().cropsResult;
            // Cases 4 and 5 of EvvoMexCallback take the crop list and the crop error.
            cropsData.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 4)));
            cropsData = this.getViewModel().cropsError;
            cropsData.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 5)));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding.
        View view = this.getLayoutInflater().inflate(R.layout.activity_ex_soil_testing, null, false);
        // every view of the layout is required; the first missing id is reported
        ExSoilTestingBinding inflated = null;
        // Updated before each lookup, so when a lookup breaks out, missingId names the view that
        // was not found. For example, if etVlgName is absent, the break happens with missingId set
        // to R.id.etVlgName and the exception names that resource.
        int missingId;
        lookup:
        {
            missingId = R.id.cardImage;
            // Views checked only for presence, like this one, are not passed to the binding; only
            // the kept locals are.
            if ((CardView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.cardView4;
            CardView cardView4 = (CardView) UtilExtensions.findChildView(missingId, view);
            if (cardView4 == null) break lookup;
            missingId = R.id.constraint15;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintEmpty;
            ConstraintLayout constraintEmpty = (ConstraintLayout) UtilExtensions.findChildView(missingId, view);
            if (constraintEmpty == null) break lookup;
            missingId = R.id.constraintLayout;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintLayout12;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintLayout13;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintLayout14;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintLayout15;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.constraintLayout16;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.etSurveyNo;
            EditText etSurveyNo = (EditText) UtilExtensions.findChildView(missingId, view);
            if (etSurveyNo == null) break lookup;
            missingId = R.id.etVlgName;
            EditText etVlgName = (EditText) UtilExtensions.findChildView(missingId, view);
            if (etVlgName == null) break lookup;
            missingId = R.id.farmers;
            CustomAutoCompleteTextView farmers = (CustomAutoCompleteTextView) UtilExtensions.findChildView(missingId, view);
            if (farmers == null) break lookup;
            missingId = R.id.guideline28;
            if ((Guideline) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.guideline30;
            if ((Guideline) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.imageBack;
            ImageView imageBack = (ImageView) UtilExtensions.findChildView(missingId, view);
            if (imageBack == null) break lookup;
            missingId = R.id.imageView;
            if ((CircleImageView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.imageView18;
            ImageView imageView18 = (ImageView) UtilExtensions.findChildView(missingId, view);
            if (imageView18 == null) break lookup;
            missingId = R.id.imageView19;
            if ((ImageView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.imgMedal;
            ImageView imgMedal = (ImageView) UtilExtensions.findChildView(missingId, view);
            if (imgMedal == null) break lookup;
            missingId = R.id.imgStory;
            CircleImageView imgStory = (CircleImageView) UtilExtensions.findChildView(missingId, view);
            if (imgStory == null) break lookup;
            missingId = R.id.labLayout;
            if ((CardView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.layout;
            if ((ConstraintLayout) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.rbtnNo;
            RadioButton rbtnNo = (RadioButton) UtilExtensions.findChildView(missingId, view);
            if (rbtnNo == null) break lookup;
            missingId = R.id.rbtnYes;
            RadioButton rbtnYes = (RadioButton) UtilExtensions.findChildView(missingId, view);
            if (rbtnYes == null) break lookup;
            missingId = R.id.recLabAddress;
            RecyclerView recLabAddress = (RecyclerView) UtilExtensions.findChildView(missingId, view);
            if (recLabAddress == null) break lookup;
            missingId = R.id.recSelectedCrops;
            RecyclerView recSelectedCrops = (RecyclerView) UtilExtensions.findChildView(missingId, view);
            if (recSelectedCrops == null) break lookup;
            missingId = R.id.rgpWater;
            RadioGroup rgpWater = (RadioGroup) UtilExtensions.findChildView(missingId, view);
            if (rgpWater == null) break lookup;
            missingId = R.id.soilTypeSpinner;
            CustomAutoCompleteTextView soilTypeSpinner = (CustomAutoCompleteTextView) UtilExtensions.findChildView(missingId, view);
            if (soilTypeSpinner == null) break lookup;
            missingId = R.id.text;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.text1;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textAdd;
            TextView textAdd = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textAdd == null) break lookup;
            missingId = R.id.textAddAddress;
            TextView textAddAddress = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textAddAddress == null) break lookup;
            missingId = R.id.textCancel;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textCount;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textCropHead;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textDate;
            TextView textDate = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textDate == null) break lookup;
            missingId = R.id.textEmpty;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textFarm;
            EditText textFarm = (EditText) UtilExtensions.findChildView(missingId, view);
            if (textFarm == null) break lookup;
            missingId = R.id.textFarmHead;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textHead;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textLabHead;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textName;
            TextView textName = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textName == null) break lookup;
            missingId = R.id.textNo;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textNo2;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textNos;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textPhone;
            TextView textPhone = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textPhone == null) break lookup;
            missingId = R.id.textPlace;
            TextView textPlace = (TextView) UtilExtensions.findChildView(missingId, view);
            if (textPlace == null) break lookup;
            missingId = R.id.textProduct;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.textTitle;
            if ((TextView) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.toolbar3;
            if ((Toolbar) UtilExtensions.findChildView(missingId, view) == null) break lookup;
            inflated = new ExSoilTestingBinding((ConstraintLayout) view, cardView4, constraintEmpty, etSurveyNo,
                    etVlgName, farmers, imageBack, imageView18, imgMedal, imgStory, rbtnNo, rbtnYes,
                    recLabAddress, recSelectedCrops, rgpWater, soilTypeSpinner, textAdd, textAddAddress,
                    textDate, textFarm, textName, textPhone, textPlace);
        }
        // inflated stays null only when a break skipped the constructor.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        // The binding must be assigned first, because getBinding throws while it is null.
        this.setContentView((View)this.getBinding().rootView);
        this.viewModel = new ViewModelSource(this).get(ZaldeVioViewModel.class);
        // PLAN_DETAILS only gates the reads; MRP and NAME are fetched but not kept.
        if (this.getIntent().hasExtra("PLAN_DETAILS")) {
            this.planId = this.getIntent().getIntExtra("PLAN_ID", 0);
            this.getIntent().getStringExtra("MRP");
            price = this.getIntent().getStringExtra("PRICE");
            this.getIntent().getStringExtra("NAME");
        }

        // In edit mode the farmer field is disabled so the farmer cannot change; integer extras
        // fall back to 0.
        if (this.getIntent().hasExtra("EDIT")) {
            this.getBinding().farmers.setEnabled(false);
            this.evvoMexId = this.getIntent().getIntExtra("SOIL_TEST_ID", 0);
            this.evvoMexPlanId = this.getIntent().getIntExtra("SOIL_TEST_PLAN_ID", 0);
            this.farmerId = this.getIntent().getIntExtra("FARMER_ID", 0);
            this.cropId = this.getIntent().getIntExtra("CROP_ID", 0);
            this.sowingDateText = this.getIntent().getStringExtra("SOWING_DATE");
            this.surveyNumberText = this.getIntent().getStringExtra("SURVEY_NUMBER");
            this.areaText = this.getIntent().getStringExtra("AREA");
            this.areaTypeText = this.getIntent().getStringExtra("AREA_TYPE");
            this.soilTypeText = this.getIntent().getStringExtra("SOIL_TYPE");
            this.irrigationText = this.getIntent().getStringExtra("IRRIGATION");
            this.evvoMexLabId = this.getIntent().getIntExtra("SOIL_TEST_LAB_ID", 0);
            Integer editFarmerId = this.farmerId;
            LiveData farmerData = this.getViewModel().getFarmerDetails((Context)this, editFarmerId);
            // EvvoMexCallback case 7 receives the details for the edited farmer.
            farmerData.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 7)));
            // The submit button reads UPDATE in edit mode.
            this.getBinding().textAdd.setText((CharSequence)"UPDATE");
            TextView dateView = this.getBinding().textDate;
            dateView.setText((CharSequence) com.bumptech.glide.d_2.t(0, this.sowingDateText, "yyyy-MM-dd", "dd MMM yyyy"));
            this.getBinding().textFarm.setText((CharSequence)this.areaText);
            this.getBinding().etSurveyNo.setText((CharSequence)this.surveyNumberText);
            this.getBinding().soilTypeSpinner.setText((CharSequence)this.soilTypeText);
            // Only an exact "Irrigation" checks Yes; any other value checks No.
            if(Checks.areEqual(irrigationText,"Irrigation"))
                this.getBinding().rbtnYes.setChecked(true);
            else
                this.getBinding().rbtnNo.setChecked(true);
        } else {
            this.getBinding().farmers.setEnabled(true);
        }
        // The soil types are a fixed list of five. The same list goes to the adapter and to
        // ItemSelectListener, so a picked position maps to the shown text.
        ArrayList soilTypes = ListUtils.arrayListOf(new String[]{"Red Soil", "Black Soil", "Alluvial Soil", "Laterite Soil", "Arid Soil"});
        Context applicationContext = this.getApplicationContext();
        // With no application context the adapter is null and the dropdown gets no entries.
        ArrayAdapter soilAdapter = applicationContext != null ? new ArrayAdapter(applicationContext, R.layout.layout_spinner_item, soilTypes) : null;
        this.getBinding().soilTypeSpinner.setAdapter(soilAdapter);
        this.getBinding().soilTypeSpinner.setOnItemClickListener(new ItemSelectListener(this, soilTypes, 2));
        ZaldeVioViewModel model = this.getViewModel();
        // Starts the crop load on the background dispatcher; EvvoMexCallback case 1 handles it.
        LiveData cropData = UtilExtensions.liveDataOf(CoroutineDispatchers.background, new ZaldeVioLoadTask(model, this, 1, null));
        cropData.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 1)));
        Checkout.preload((Context)this);
        this.razorpayCheckout = new Checkout();
        ExSoilTestingBinding views = this.getBinding();
        // EvvoMexClickListener cases 0 to 3 tell apart back, date, farmer and submit; the radio
        // group and soil field get their own listeners.
        views.textAddAddress.setOnClickListener(new SimpleClickListener(7));
        views.imageBack.setOnClickListener(new EvvoMexClickListener(this, 0));
        views.textDate.setOnClickListener(new EvvoMexClickListener(this, 1));
        views.farmers.setOnClickListener(new EvvoMexClickListener(this, 2));
        views.rgpWater.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        views.soilTypeSpinner.setOnClickListener(new BindingClickListener(8, views));
        views.textAdd.setOnClickListener(new EvvoMexClickListener(this, 3));
    }

    /** Back from the address form, the picked farmer's addresses are read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // With no farmer chosen yet there is nothing to reload, so the restart skips the query;
        // otherwise EvvoMexCallback case 6 takes the result.
        if (farmerId != null)
            UtilExtensions.liveDataOf(CoroutineDispatchers.background, new app.sync.ConfigLoader(getViewModel(), this, farmerId, null)).observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 6)));
    }

    /**
     * Posts a new query with the current farmerId and text s on every call.
     */
    public final void searchFarmers(final String s) {
        selectedCrops.clear();
        getViewModel().lanvaZoQuery.k(new LanvaZoListener(this, farmerId, s));
        // Observers are added only on the first search, because the result LiveData then has
        // observers and later calls skip this block, so results are not handled twice.
        if (!getViewModel().lanvaZoResult.hasObservers()) {
            getViewModel().lanvaZoResult.observe(this, new FunctionObserver(11, new EvvoMexCallback(this, 8)));
            getViewModel().lanvaZoError.observe(this, new FunctionObserver(11, ActionHandler.DEFAULT_OBSERVER));
        }
    }

    @Override
    public void onPaymentSuccess (String paymentId, PaymentData paymentData){
        Integer pendingPlan = this.pendingPlanId;
        this.submitPayment(paymentData!=null?paymentData.getPaymentId():null, pendingPlan);
    }

    @Override
    public void onPaymentError (int code, String description, PaymentData paymentData){
        String message = String.valueOf(description);
        Dialog dialog = new Dialog((Context)this, R.style.FullScreenDialogWithStatusBarColor);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.black70);
        }

        // Window features must be requested before setContentView,
        // or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_failed_popup);
        // Not cancelable, so back and outside taps do nothing; the listener on textNo is the only
        // way to close it.
        dialog.setCancelable(false);
        TextView closeView = (TextView)dialog.findViewById(R.id.textNo);
        ((TextView)dialog.findViewById(R.id.textDes)).setText((CharSequence)message);
        closeView.setOnClickListener(new DismissDialogListener(dialog, 13));
        // Fetched after setContentView so the gravity and size apply to the laid-out window.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }

        if (dialogWindow != null) {
            // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
            dialogWindow.setLayout(-1, -1);
        }

        dialog.show();
    }


    /**
     * Never returns null: if throwUninitialized returned, throw null would still throw a
     * NullPointerException.
     */
    public final ExSoilTestingBinding getBinding()   {
        ExSoilTestingBinding current = this.binding;
        if (current == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * Same guard as getBinding; viewModel is set in onCreate, so calls before that point throw.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel current = this.viewModel;
        if (current == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        } else {
            return current;
        }
    }

    /** The picked farmer's name and phone, as the farmer search sets them (ResultHandler). */
    public String farmerName;
    public String phoneCode;
    public String phone;
}
