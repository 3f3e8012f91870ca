/*
 * An Android screen for a labour request form that starts empty or is filled from a LabourItem
 * passed in the "labour" extra; the "from" extra decides whether it can be edited. onCreate must
 * set binding first, then viewModel, because the getters throw while either is unset. It then
 * starts background loads on IoDispatcher.b, and each LiveData result goes to a
 * LabourResultCallback whose kind number (1 to 6) selects how this activity's lists and views are
 * filled. Click listeners also take this activity and a kind number. The public fields hold the
 * form's chosen ids, date, location and coordinates, which those listeners can read and write.
 */
package com.zallalia.executive_UI.labours;

import android.view.View;
import app.crops.ui.FarmerListAdapter;
import app.callbacks.ActionHandler;
import common.CheckedChangeListener;
import databinding.ActivityExLabourBinding;
import app.listeners.ClickDispatcher;
import views.ViewFinder;
import app.executive.listeners.DropDownClickListener;
import app.executive.listeners.LabourClickListener;
import app.executive.listeners.LabourResultCallback;
import observer.LifecycleActivity;
import androidx.appcompat.widget.ListPopupWindow;
import app.chat3.CropItemBinding;
import search.FarmerSearchTask;
import app.sync.ZaldeVioViewModel;
import sync.LabourPurposeTask;
import sync.LabourTypeTask;
import app.sync.LifecycleCacheJob;
import app.sync.LoadConfigTask;
import app.executive.visit.CommonUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.zallalia.data.model.Farmer;
import com.zallalia.data.model.FintechLoanItem;
import com.zallalia.data.model.LabourItem;
import com.zallalia.data.model.Labourpurpose;
import com.zallalia.data.model.Labourtype;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import coroutine.dispatch.IoDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExLabourActivity extends AppCompatActivity {
    /**
     * Assigned 0 in the static block below, the same value as defaultValue.
     */
    public static final int STABLE;
    /**
     * These form fields stay null for a new entry; onCreate copies them from the passed LabourItem
     * when one is given.
     */
    public Integer labourTypeId;
    public Integer experienceLevel;
    public String labourDate;
    public String location;
    public ListPopupWindow listPopup;
    public ActivityExLabourBinding binding;
    public ZaldeVioViewModel viewModel;
    public Integer farmerId;
    public Integer purposeId;
    public LabourItem labourItem;
    public Integer labourId;
    /**
     * Cleared at the start of each searchFarmers call and reached by the result callback through
     * getResults.
     */
    public final ArrayList farmers = new ArrayList();
    /**
     * Starts as "M"; no method of this class writes it.
     */
    public String gender = "M";
    public final ArrayList labourTypes = new ArrayList();
    public final ArrayList purposes = new ArrayList();
    public final ArrayList experienceLevels = new ArrayList();
    /**
     * Start as empty strings but can become null, either from a null result intent in
     * onActivityResult or from a LabourItem without coordinates in onCreate.
     */
    public String latitude = "";
    public String longitude = "";

    static {
        STABLE = 0;
    }

    /**
     * Returns the binding set in onCreate. Called any earlier, Kotlin's Intrinsics throws
     * UninitializedPropertyAccessException naming "binding", so the return null is never reached.
     */
    public final ActivityExLabourBinding getBinding() {
        ActivityExLabourBinding dropDownFormBinding = this.binding;
        if (dropDownFormBinding != null) {
            return dropDownFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Works like getBinding. It is usable only after onCreate has built the view model, and it
     * throws when called before that.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel zaldeVioViewModel = this.viewModel;
        if (zaldeVioViewModel != null) {
            return zaldeVioViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    /** The value the form's listeners read as the screen's default; the same as STABLE. */
    public static final int defaultValue = 0;

    /** The farmer search dialog's list; kind 3 of LabourResultCallback submits each page of results to it. */
    public app.adapters.FarmerListAdapter dataSource;

    /** The farmers found so far, under the name the result callback adds them by. */
    public final ArrayList getResults() {
        return this.farmers;
    }

    /** The experience levels, under the name the result callback fills and reads them by. */
    public final ArrayList<FintechLoanItem> getPurposeSuggestions() {
        return this.experienceLevels;
    }

    /** The labour types, under the name the result callback fills and reads them by. */
    public final ArrayList<FintechLoanItem> getLabourTypeSuggestions() {
        return this.labourTypes;
    }

    /** The purposes, under the name the result callback fills and reads them by. */
    public final ArrayList<FintechLoanItem> getFarmerSuggestions() {
        return this.purposes;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // result of the location picker
        if (i == 1 && i2 == -1) {
            this.location = intent != null ? intent.getStringExtra("ADDRESS") : null;
            this.latitude = intent != null ? intent.getStringExtra("LATITUDE") : null;
            this.longitude = intent != null ? intent.getStringExtra("LONGITUDE") : null;
            getBinding().textLocation.setText(this.location);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is stored before setContentView because getBinding throws while the field is
        // unset.
        ActivityExLabourBinding d = ActivityExLabourBinding.inflate(getLayoutInflater());
        this.binding = d;
        setContentView(getBinding().getRoot());
        // Must come before any getViewModel call, including those in the extra-handling block
        // below.
        this.viewModel = new CropItemBinding(this).get(ZaldeVioViewModel.class);

        getBinding().imageBack.setOnClickListener(new LabourClickListener(this, 0));
        if (getIntent().hasExtra("labour")) {
            // The extra can deserialize to null. Every read below is null-guarded, so the ids and
            // text then end up null or empty rather than throwing.
            LabourItem serializableExtra = (LabourItem) getIntent().getSerializableExtra("labour");
            this.labourItem = serializableExtra;
            this.labourId = serializableExtra != null ? serializableExtra.getId() : null;
            String str = null;
            String str2 = null;
            Labourtype labourtype;
            Farmer farmer;
            Labourpurpose labourpurpose;
            ZaldeVioViewModel zaldeVioViewModel = getViewModel();
            LabourItem labourItem1 = this.labourItem;
            Integer valueOf = labourItem1 != null ? labourItem1.getId() : null;
            // Runs LifecycleCacheJob with the item's id and hands each result to callback kind 4,
            // observed for as long as this activity lives.
            ViewFinder.liveData(IoDispatcher.b,
                    new LifecycleCacheJob(zaldeVioViewModel, this, valueOf, null)).observe(this, new LifecycleActivity(1, new LabourResultCallback(this, 4)));

            LabourItem labourItem2 = this.labourItem;
            this.farmerId = labourItem2 != null ? labourItem2.getFarmerId() : null;
            LabourItem labourItem3 = this.labourItem;
            this.labourDate = labourItem3 != null ? labourItem3.getLabourDate() : null;
            LabourItem labourItem4 = this.labourItem;
            this.experienceLevel = labourItem4 != null ? labourItem4.getExperienceLevel() : null;
            LabourItem labourItem5 = this.labourItem;
            String purpose;
            // The purpose arrives as a string and is parsed to an int, so "12" becomes 12. A
            // non-numeric string throws NumberFormatException out of onCreate, and a null one
            // leaves purposeId null.
            this.purposeId = (labourItem5 == null || (purpose = labourItem5.getPurpose()) == null) ? null : Integer.valueOf(Integer.parseInt(purpose));
            LabourItem labourItem6 = this.labourItem;
            this.latitude = labourItem6 != null ? labourItem6.getLatitude() : null;
            LabourItem labourItem7 = this.labourItem;
            this.longitude = labourItem7 != null ? labourItem7.getLongitude() : null;
            LabourItem labourItem8 = this.labourItem;
            this.location = labourItem8 != null ? labourItem8.getLocation() : null;
            LabourItem labourItem9 = this.labourItem;
            this.labourTypeId = labourItem9 != null ? labourItem9.getLabourType() : null;
            // The farmer card is made visible only when an existing item is shown.
            getBinding().cardView4.setVisibility(View.VISIBLE);
            ActivityExLabourBinding binding2 = getBinding();
            LabourItem labourItem10 = this.labourItem;
            CustomTextSetter.set(binding2, labourItem10);
            // str2 stays null when the item or its labour type is missing, and setText(null) then
            // shows empty text.
            if (!(labourItem10 == null || (labourtype = labourItem10.getLabourtype()) == null)) {
                str2 = labourtype.getName();
            }
            binding2.labourType.setText(str2);
            ActivityExLabourBinding binding3 = getBinding();
            LabourItem labourItem11 = this.labourItem;
            if (!(labourItem11 == null || (farmer = labourItem11.getFarmer()) == null)) {
                str = farmer.getName();
            }
            binding3.farmers.setText(str);

            LabourItem labourItem12 = this.labourItem;
            Farmer farmer1 = labourItem12 != null ? labourItem12.getFarmer() : null;
            ActivityExLabourBinding binding4 = getBinding();
            ((RequestBuilder) Glide.with(this).load(farmer1 != null ? farmer1.getPhoto() : null).placeholder(R.drawable.placeholder_farmer)).into(binding4.imgStory);
            LabourItem labourItem13 = this.labourItem;
            // Loads the farmer by the item's farmerId and sends the result to callback kind 2,
            // which can update the farmer card after the fields set just below.
            getViewModel().loadFarmer(this, labourItem13 != null ? labourItem13.getFarmerId() : null).observe(this, new LifecycleActivity(1, new LabourResultCallback(this, 2)));
            getBinding().textName.setText(farmer1 != null ? farmer1.getName() : null);
            String fullAddress;
            // A missing farmer or address shows an empty string here, where the other fields
            // receive null.
            getBinding().textPlace.setText((farmer1 == null || (fullAddress = farmer1.getFullAddress()) == null) ? "" : fullAddress);
            getBinding().farmers.setText(farmer1 != null ? farmer1.getName() : null);
            getBinding().textPhone.setText(CommonUtils.concatFour("+", farmer1 != null ? farmer1.getPhoneCode() : null, " ", farmer1 != null ? farmer1.getPhone() : null));
            LabourItem labourItem14 = this.labourItem;
            getBinding().textLocation.setText(labourItem14 != null ? labourItem14.getLocation() : null);
            LabourItem labourItem15 = this.labourItem;
            getBinding().purpose.setText((labourItem15 == null || (labourpurpose = labourItem15.getLabourpurpose()) == null) ? null : labourpurpose.getName());
            LabourItem labourItem16 = this.labourItem;
            getBinding().tvDate.setText(com.bumptech.glide.d_2.t(0, labourItem16 != null ? labourItem16.getLabourDate() : null, "yyyy-MM-dd", "dd MMMM yyyy"));
        }
        // With a "from" extra the action row is shown. Its button reads "Send Request" only
        // when "from" equals "add"; any other value gives "UPDATE".
        if (getIntent().hasExtra("from")) {
            getBinding().constraintLayout15.setVisibility(View.VISIBLE);
            getBinding().textAdd.setText(Intrinsics.areEqual(getIntent().getStringExtra("from"), "add") ? "Send Request" : "UPDATE");
        } else {
            // Without "from" the screen is read-only. The action row is hidden and the
            // dropdowns are disabled.
            getBinding().constraintLayout15.setVisibility(View.GONE);
            // Only the four dropdowns are disabled; the date, time and location views keep their
            // click listeners.
            getBinding().farmers.setEnabled(false);
            getBinding().labourType.setEnabled(false);
            getBinding().purpose.setEnabled(false);
            getBinding().experience.setEnabled(false);
            ActivityExLabourBinding binding6 = getBinding();
            com.bumptech.glide.d_2.u0(binding6.dayNumber, this);
            com.bumptech.glide.d_2.u0(binding6.textLocation, this);
            com.bumptech.glide.d_2.u0(binding6.labourNumber, this);
            // Resource id 0 on all four sides removes the compound drawables from each dropdown.
            getBinding().farmers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().labourType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().purpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().experience.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // These listeners are attached in both modes. A disabled view does not deliver clicks, so
        // the farmer picker is inert in read-only mode.
        getBinding().farmers.setOnClickListener(new LabourClickListener(this, 1));
        getBinding().chipGroup.setOnCheckedChangeListener(new CheckedChangeListener(7, this));
        getBinding().tvDate.setOnClickListener(new LabourClickListener(this, 2));
        getBinding().tvTime.setOnClickListener(new LabourClickListener(this, 3));
        getBinding().textLocation.setOnClickListener(new LabourClickListener(this, 4));
        ZaldeVioViewModel typeViewModel = getViewModel();
        // Labour types load in the background and reach callback kind 5; the dropdown's click
        // listener below is set separately and does not wait for them.
        LiveData g = ViewFinder.liveData(IoDispatcher.b, new LabourTypeTask(typeViewModel, this, null));
        LifecycleActivity lifecycleActivity = new LifecycleActivity(1, new LabourResultCallback(this, 5));
        g.observe(this, lifecycleActivity);

        // The dropdown listener receives the binding rather than the activity; kind 0 is the
        // labour type and kind 1 is the purpose.
        getBinding().labourType.setOnClickListener(new DropDownClickListener(getBinding(), 0));

        ZaldeVioViewModel purposeViewModel = getViewModel();
        // Purposes load the same way and are handed to callback kind 6.
        LiveData initdata = ViewFinder.liveData(IoDispatcher.b, new LabourPurposeTask(purposeViewModel, this, null));
        LifecycleActivity lifecycleActivitys = new LifecycleActivity(1, new LabourResultCallback(this, 6));
        initdata.observe(this, lifecycleActivitys);

        getBinding().purpose.setOnClickListener(new DropDownClickListener(getBinding(), 1));

        // Adds the config observer after the type and purpose loads have started; each load
        // delivers independently.
        observeViewModel();

        // Kind 7 of ClickDispatcher gets both this activity and the binding for the experience
        // field.
        getBinding().experience.setOnClickListener(new ClickDispatcher(7, this, getBinding()));

        // The action button uses LabourClickListener kind 5; the button is hidden in read-only
        // mode.
        getBinding().textAdd.setOnClickListener(new LabourClickListener(this, 5));
    }

    /**
     * Runs LoadConfigTask in the background and delivers its result to callback kind 1. Each call
     * adds one more observer.
     */
    public final void observeViewModel() {
        ZaldeVioViewModel zaldeVioViewModel = getViewModel();
        ViewFinder.liveData(IoDispatcher.b,
                        new LoadConfigTask(zaldeVioViewModel, this, null))
                .observe(this, new LifecycleActivity(1, new LabourResultCallback(this, 1)));
    }

    /**
     * Clears the collected farmers and submits a FarmerSearchTask for the given query to the view
     * model's searchSource. Results then arrive through searchResults and callback kind 3.
     */
    public final void searchFarmers(String str) {
        // Clearing before the new task is submitted keeps results from an earlier query out of the
        // list that kind 3 appends to.
        this.farmers.clear();
        new FarmerListAdapter("visit");
        getViewModel().searchSource.submit(new FarmerSearchTask(this, null, str));
        LiveData searchResults = getViewModel().searchResults;
        // Every call replaces this activity's observer on searchResults and registers a new one on
        // dialogHolder. Observers on dialogHolder from earlier calls stay attached until the
        // activity's lifecycle ends.
        searchResults.removeObservers(this);
        LifecycleActivity lifecycleActivity = new LifecycleActivity(1, new LabourResultCallback(this, 3));
        // Registered after the removal so this activity keeps exactly one observer on
        // searchResults.
        searchResults.observe(this, lifecycleActivity);

        LiveData liveData = getViewModel().dialogHolder;
        LifecycleActivity lifecycleActivity2 = new LifecycleActivity(1, ActionHandler.boolHandlerOne);
        liveData.observe(this, lifecycleActivity2);
    }
}
