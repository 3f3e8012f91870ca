/*
 * Shows one farmer visit: onCreate looks up every required view into a ContentBinding2, gets the
 * view model, starts location updates when permission allows, reads the visit and farmer from the
 * launching intent, then builds a three-page tab pager and the click listeners. The view model
 * loads the farmer. sendVisitLocation posts the stored start coordinates and the end coordinates
 * for the visit. Permission handling loops through requestLocationPermission, which onCreate and
 * onRequestPermissionsResult both call to start updates once a grant exists. binding and viewModel
 * are set only in onCreate, so getBinding and sendVisitLocation throw if they are used before it
 * has run.
 */
package com.zallalia.executive_UI.visit_profile;

import app.common.PreferencesHelper;

import android.app.AlertDialog;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.data.model.FarmerListItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import app.sync.Repository;

import app.visit.VisitResultCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import app.blog.BlogItemCellBinding;

import app.ui.binding.ContentBinding2;

import app.obsalia.VisitImagesFragment;

import fused.FusedLocationClient;

import app.listeners.LocationUpdateHandler;

import locationapi.LocationApis;

import services.ServiceApi;

import java.util.ArrayList;
import java.util.List;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.chat3.CropItemBinding;

import app.visit.VisitProfileClickListener;

import app.visit.VisitMenuHandler;

import app.observer.FunctionObserver;

import app.adapter.FarmerPagerAdapter;

import app.farm.ui.TabSelectionListener;

import app.farm.ui.PremiumDutyItem;

import app.dashboard2.ResponseHandler;

import app.listeners.DialogClickListener;

import permissions.PermissionRequester;

import tabs.TabMediator;

/**
 * The public fields are state that the listener, callback and adapter objects built with this
 * activity can reach. onCreate fills binding, viewModel, the ids and farmer. Code that reads them
 * before onCreate finishes sees null or zero.
 */
public final class VisitProfileActivity extends AppCompatActivity {
    /**
     * Assigned only after every required view has been found. It is read through getBinding, which
     * throws while this is still null.
     */
    public ContentBinding2  binding;
    /**
     * Obtained in onCreate before any fetch or location upload. sendVisitLocation and the farmer
     * fetches throw UninitializedPropertyAccessException if it is still null.
     */
    public app.sync.ZaldeVioViewModel viewModel;
    public final ArrayList<PremiumDutyItem> tabItems = new ArrayList<>();
    /**
     * status is 1 unless the launching intent carries a "status" extra, and endVisit overwrites
     * it. orderStatus keeps its default 0 without an "orderStatus" extra, and only 0 shows the
     * bottom layout.
     */
    public int status, orderStatus;
    /**
     * Boxed so they can stay null. visitId is null when the intent has no "visitId" extra, and
     * farmerId is null when there is no farmer or the farmer's id is null. Both go to the pager
     * adapter with whatever value they hold at that moment.
     */
    public Integer farmerId, visitId;
    public FarmerListItem farmer;
    /**
     * Kept as strings and parsed with Double.parseDouble in sendVisitLocation, so each must hold
     * numeric text. The end pair keeps "0" until something else assigns it.
     */
    public String startLat = "0", endLat = "0", startLng = "0", endLng = "0";
    public VisitImagesFragment extra;
    public androidx.appcompat.widget.PopupMenu callback;
    public String label;
    public Geocoder geocoder;
    public List items;
    /**
     * Created in onCreate, and null only if onCreate threw before reaching that point, which
     * onDestroy checks.
     */
    public FusedLocationClient fusedLocationClient;
    /**
     * Built with the no-argument constructor and no setters in this activity.
     * requestLocationPermission starts updates only once this is non-null.
     */
    public LocationRequest locationRequest;
    public static final int DEFAULT_INT = 0;
    /**
     * Tags the request made in requestLocationPermission. onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public final int permissionRequestCode = 99;
    /**
     * The purposes field refers to this same list object, so records, purposes and both getters
     * all see one set of items.
     */
    public final ArrayList records = new ArrayList();
    public final Integer initialValue = 1;
    public final Integer copyValue = initialValue;
    public final Integer zeroValue = 0;
    public final ArrayList bufferOne = new ArrayList();
    public final ArrayList bufferTwo = new ArrayList();
    public final ArrayList bufferThree = new ArrayList();
    /**
     * One final instance is handed to every requestLocationUpdates call and to
     * removeLocationUpdates in onDestroy, so the removal names the same object that was
     * registered.
     */
    public final LocationUpdateHandler locationCallback = new LocationUpdateHandler(5, this);
    /**
     * The visit's purposes and the crop-condition feedback's notes, as the visit-details result sets
     * them; the purposes are the records that the purposes sheet shows and adds its picks to.
     */
    public final ArrayList<com.zallalia.data.model.PurposesItem> purposes = records;
    public String feedbackNotes;
    /**
     * The loaded visit's values that the purposes sheet sends again with the picked purposes
     * (ClickDispatcher kind 11), set when the crop-condition tab receives the visit's details. By
     * their places in the visit request they go out as the farmer id, the service id, the notes
     * and the visit's own id, so the server updates this visit instead of starting a new one.
     */
    public Integer visitTypeId, cropId, remarks;
    public String storeId;

    /** The same purposes, as the purposes sheet reads the visit's picks (ClickDispatcher). */
    public final ArrayList<com.zallalia.data.model.PurposesItem> getSelectedPurposes() {
        return purposes;
    }

    /** The same purposes, as the crop-condition tab's chips remove them (ClickDispatcher kind 6). */
    public final ArrayList<com.zallalia.data.model.PurposesItem> getSelectedPurposeList() {
        // Returns the same object as getSelectedPurposes, so an item removed through one getter is
        // gone from the other as well.
        return purposes;
    }

    /**
     * Uploads the visit's end location through the view model. The caller's action is not read
     * here; it is only passed to the ResponseHandler that receives the reply.
     */
    public final void sendVisitLocation(int action) {
        // The start coordinates come from stored strings under "start lat" and "start lng"; an
        // absent one reads as "0".
        this.startLat = PreferencesHelper.createHelper(this).getValue("start lat");
        // Each call overwrites startLat and startLng with the stored values, so any earlier
        // assignment to those fields plays no part in the value sent.
        this.startLng = PreferencesHelper.createHelper(this).getValue("start lng");
        // The four strings are parsed to doubles and passed to d_2.v, start pair first, and its
        // result, held as distance, is sent as text. A non-numeric string makes parseDouble throw
        // NumberFormatException before any request is made.
        final double distance = com.bumptech.glide.d_2.v(Double.parseDouble(this.startLat), Double.parseDouble(this.startLng), Double.parseDouble(this.endLat), Double.parseDouble(this.endLng));
        // The field is copied and checked so that a missing view model fails with an
        // UninitializedPropertyAccessException naming viewModel. The throw null after that call is
        // never reached.
        final Repository viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Sends visitId, which is null when no "visitId" extra came in, together with the end
        // coordinates and the distance text. The result is observed with this activity as owner
        // through a FunctionObserver wrapping a ResponseHandler that carries action.
        viewModel.updateVisitLocation(this, this.visitId, this.endLat, this.endLng, String.valueOf(distance)).observe(this, new FunctionObserver(15, new ResponseHandler(action, 3, this)));
    }

    /**
     * Runs in a fixed order: build and show the binding, get the view model, set up location, read
     * the intent, then build the tabs and listeners. The view model must exist before the farmer
     * fetches. The extras must be read before the pager adapter is built, because the adapter
     * receives their values when it is constructed.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent and not attached; setContentView below puts the binding's root
        // on screen.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_visit_profile, null, false);
        // n always holds the id about to be looked up, so when a lookup returns null the throw at
        // the end names exactly that view. For example, a layout without textPhone leaves n at
        // R.id.textPhone, and the message ends with that id's resource name.
        int n = R.id.activity_main_nestedscrollview;
        final ScrollView scrollView = (ScrollView)ViewFinder.findChildViewById(R.id.activity_main_nestedscrollview, inflate);
        if (scrollView != null) {
            n = R.id.bottomLay;
            final ConstraintLayout container = (ConstraintLayout)ViewFinder.findChildViewById(R.id.bottomLay, inflate);
            if (container != null) {
                n = R.id.cardView6;
                // cardView6, layoutNotFound, textTitle1 and toolbar are only checked for presence.
                // They are required, but none of them is handed to the binding.
                if (ViewFinder.findChildViewById(R.id.cardView6, inflate) != null) {
                    n = R.id.constraintLayout;
                    final ConstraintLayout panelFirst = (ConstraintLayout)ViewFinder.findChildViewById(R.id.constraintLayout, inflate);
                    if (panelFirst != null) {
                        n = R.id.finishVisitButton;
                        final MaterialButton guidelineEnd = (MaterialButton)ViewFinder.findChildViewById(R.id.finishVisitButton, inflate);
                        if (guidelineEnd != null) {
                            n = R.id.imageBack;
                            final ImageView iconSecond = (ImageView)ViewFinder.findChildViewById(R.id.imageBack, inflate);
                            if (iconSecond != null) {
                                n = R.id.imageBack1;
                                final ImageView iconFirst = (ImageView)ViewFinder.findChildViewById(R.id.imageBack1, inflate);
                                if (iconFirst != null) {
                                    n = R.id.imageDots;
                                    final ImageView imageDots = (ImageView)ViewFinder.findChildViewById(R.id.imageDots, inflate);
                                    if (imageDots != null) {
                                        n = R.id.imageView19;
                                        final ImageView imageView19 = (ImageView)ViewFinder.findChildViewById(R.id.imageView19, inflate);
                                        if (imageView19 != null) {
                                            n = R.id.imageView25;
                                            final ImageView imageFirst = (ImageView)ViewFinder.findChildViewById(R.id.imageView25, inflate);
                                            if (imageFirst != null) {
                                                n = R.id.imgMedal;
                                                final ImageView imgMedal = (ImageView)ViewFinder.findChildViewById(R.id.imgMedal, inflate);
                                                if (imgMedal != null) {
                                                    n = R.id.imgStory;
                                                    final CircleImageView imageSecond = (CircleImageView)ViewFinder.findChildViewById(R.id.imgStory, inflate);
                                                    if (imageSecond != null) {
                                                        n = R.id.layoutNotFound;
                                                        if (ViewFinder.findChildViewById(R.id.layoutNotFound, inflate) != null) {
                                                            n = R.id.layoutTab;
                                                            final ConstraintLayout listView = (ConstraintLayout)ViewFinder.findChildViewById(R.id.layoutTab, inflate);
                                                            if (listView != null) {
                                                                n = R.id.tabLayout;
                                                                final TabLayout tabLayout = (TabLayout)ViewFinder.findChildViewById(R.id.tabLayout, inflate);
                                                                if (tabLayout != null) {
                                                                    n = R.id.textName;
                                                                    final TextView titleText = (TextView)ViewFinder.findChildViewById(R.id.textName, inflate);
                                                                    if (titleText != null) {
                                                                        n = R.id.textNotFound;
                                                                        final TextView textNotFound = (TextView)ViewFinder.findChildViewById(R.id.textNotFound, inflate);
                                                                        if (textNotFound != null) {
                                                                            n = R.id.textPhone;
                                                                            final TextView labelFirst = (TextView)ViewFinder.findChildViewById(R.id.textPhone, inflate);
                                                                            if (labelFirst != null) {
                                                                                n = R.id.textStartVisit;
                                                                                final TextView labelSecond = (TextView)ViewFinder.findChildViewById(R.id.textStartVisit, inflate);
                                                                                if (labelSecond != null) {
                                                                                    n = R.id.textTitle1;
                                                                                    if (ViewFinder.findChildViewById(R.id.textTitle1, inflate) != null) {
                                                                                        n = R.id.textView25;
                                                                                        final TextView panelSecond = (TextView)ViewFinder.findChildViewById(R.id.textView25, inflate);
                                                                                        if (panelSecond != null) {
                                                                                            n = R.id.toolbar;
                                                                                            if (ViewFinder.findChildViewById(R.id.toolbar, inflate) != null) {
                                                                                                n = R.id.toolbar1;
                                                                                                final Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(R.id.toolbar1, inflate);
                                                                                                if (toolbar != null) {
                                                                                                    n = R.id.viewPager;
                                                                                                    final ViewPager2 guidelineBegin = (ViewPager2)ViewFinder.findChildViewById(R.id.viewPager, inflate);
                                                                                                    if (guidelineBegin != null) {
                                                                                                        // Reached only when all 24 lookups succeeded. The 20
                                                                                                        // kept views and the root cast to ConstraintLayout
                                                                                                        // make up the binding. The locals are not named
                                                                                                        // after their ids: guidelineEnd holds
                                                                                                        // R.id.finishVisitButton and guidelineBegin holds
                                                                                                        // R.id.viewPager.
                                                                                                        this.binding = new ContentBinding2((ConstraintLayout)inflate, scrollView, container, panelFirst, guidelineEnd, iconSecond, iconFirst, imageDots, imageView19, imageFirst, imgMedal, imageSecond, listView, tabLayout, titleText, textNotFound, labelFirst, labelSecond, panelSecond, toolbar, guidelineBegin);
                                                                                                        // From this point on, getBinding returns instead of
                                                                                                        // throwing.
                                                                                                        this.setContentView(this.getBinding().root);
                                                                                                        // Created before the permission and fetch code
                                                                                                        // below, all of which relies on it being set.
                                                                                                        this.viewModel = new CropItemBinding(this).get(app.sync.ZaldeVioViewModel.class);
                                                                                                        // Asks for permission only when neither coarse nor
                                                                                                        // fine location is granted (0 is
                                                                                                        // PackageManager.PERMISSION_GRANTED).
                                                                                                        // locationRequest is still null here, but with no
                                                                                                        // permission requestLocationPermission takes its
                                                                                                        // dialog or request branch, not the update branch.
                                                                                                        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                                                                                            this.requestLocationPermission();
                                                                                                        }
                                                                                                        // reads the shared location API before the client is created
                                                                                                        final ServiceApi api = LocationApis.api;
                                                                                                        // The client and request are created even without
                                                                                                        // permission, so a later grant can start updates
                                                                                                        // through requestLocationPermission.
                                                                                                        this.fusedLocationClient = new FusedLocationClient(this);
                                                                                                        this.locationRequest = new LocationRequest();
                                                                                                        // Starts updates only if at least one location
                                                                                                        // permission is held now; otherwise updates wait for
                                                                                                        // onRequestPermissionsResult.
                                                                                                        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                                                                                            // From API level 23, both permissions must be held
                                                                                                            // to start updates directly. With only one,
                                                                                                            // requestLocationPermission is called, and its first
                                                                                                            // branch needs just one grant while locationRequest
                                                                                                            // now exists, so it starts the same updates. For
                                                                                                            // example, coarse granted and fine denied still
                                                                                                            // gives updates through that call.
                                                                                                            if (Build.VERSION.SDK_INT >= 23) {
                                                                                                                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                                                                                                    final FusedLocationClient fusedLocationClient = this.fusedLocationClient;
                                                                                                                    if (fusedLocationClient != null) {
                                                                                                                        final LocationRequest locationRequest = this.locationRequest;
                                                                                                                        // Set just above, so this check always passes.
                                                                                                                        Intrinsics.checkNotNull(locationRequest);
                                                                                                                        fusedLocationClient.requestLocationUpdates(locationRequest, this.locationCallback);
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    this.requestLocationPermission();
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                // Below API level 23, passing either check above is
                                                                                                                // enough to start updates here.
                                                                                                                final FusedLocationClient fusedLocationClient2 = this.fusedLocationClient;
                                                                                                                if (fusedLocationClient2 != null) {
                                                                                                                    final LocationRequest locationRequest2 = this.locationRequest;
                                                                                                                    Intrinsics.checkNotNull(locationRequest2);
                                                                                                                    fusedLocationClient2.requestLocationUpdates(locationRequest2, this.locationCallback);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // The list order sets the page order (crop
                                                                                                        // condition, products, images) with ids 1 to 3, and
                                                                                                        // the list is handed to the pager adapter below.
                                                                                                        this.tabItems.add(new PremiumDutyItem("Crop Condition", 1));
                                                                                                        this.tabItems.add(new PremiumDutyItem("Products", 2));
                                                                                                        this.tabItems.add(new PremiumDutyItem("Images", 3));
                                                                                                        // This listener and the four set further down share
                                                                                                        // one class and differ only by the integer passed
                                                                                                        // with the activity: 0 here, 1 to 4 below.
                                                                                                        this.getBinding().imageFirst.setOnClickListener(new VisitProfileClickListener(this, 0));
                                                                                                        // Without the extra, visitId stays null.
                                                                                                        // getIntExtra's default of 0 applies only when the
                                                                                                        // stored value is not an int.
                                                                                                        if (this.getIntent().hasExtra("visitId")) {
                                                                                                            this.visitId = this.getIntent().getIntExtra("visitId", 0);
                                                                                                        }
                                                                                                        if (this.getIntent().hasExtra("farmer")) {
                                                                                                            // The cast throws ClassCastException if the extra is
                                                                                                            // a Serializable of another type. A null extra
                                                                                                            // leaves farmer null, which below gives a null name,
                                                                                                            // a null farmerId and hidden phone views.
                                                                                                            this.farmer = (FarmerListItem)this.getIntent().getSerializableExtra("farmer");
                                                                                                            final FarmerListItem farmer = this.farmer;
                                                                                                            this.farmerId = (farmer != null) ? farmer.getId() : null;
                                                                                                            final ContentBinding2 binding = this.getBinding();
                                                                                                            final FarmerListItem farmer2 = this.farmer;
                                                                                                            String name;
                                                                                                            if (farmer2 != null) {
                                                                                                                name = farmer2.getName();
                                                                                                            }
                                                                                                            else {
                                                                                                                name = null;
                                                                                                            }
                                                                                                            // The title shows the name from the extra before the
                                                                                                            // fetch below is started.
                                                                                                            binding.titleText.setText(name);
                                                                                                            final FarmerListItem farmer3 = this.farmer;
                                                                                                            final String phoneCode = (farmer3 != null) ? farmer3.getPhoneCode() : null;
                                                                                                            String s;
                                                                                                            if ((s = phoneCode) == null) {
                                                                                                                s = "";
                                                                                                            }
                                                                                                            final FarmerListItem farmer4 = this.farmer;
                                                                                                            String s2;
                                                                                                            if (farmer4 != null) {
                                                                                                                final String phone = farmer4.getPhone();
                                                                                                                if ((s2 = phone) == null) {
                                                                                                                    s2 = "";
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                s2 = "";
                                                                                                            }
                                                                                                            // The phone code and the phone each fall back to an
                                                                                                            // empty string, then go with a single space to
                                                                                                            // m1_2.n, whose result becomes the phone label's
                                                                                                            // text.
                                                                                                            final String join = m1_2.n(s, " ", s2);
                                                                                                            final TextView labelFirst2 = this.getBinding().labelFirst;
                                                                                                            labelFirst2.setText(join);
                                                                                                            final FarmerListItem farmer5 = this.farmer;
                                                                                                            String phone2;
                                                                                                            if (farmer5 != null) {
                                                                                                                phone2 = farmer5.getPhone();
                                                                                                            }
                                                                                                            else {
                                                                                                                phone2 = null;
                                                                                                            }
                                                                                                            boolean b = false;
                                                                                                            // Both the
                                                                                                            // phone label and the icon are hidden when the
                                                                                                            // farmer has no phone. An empty phone string still
                                                                                                            // counts as present.
                                                                                                            labelFirst2.setVisibility((phone2 != null) ? View.VISIBLE : View.GONE);
                                                                                                            // iconSecond is the view found under R.id.imageBack.
                                                                                                            // Its visibility follows the same non-null phone
                                                                                                            // test as the label.
                                                                                                            final View imageView20 = this.getBinding().iconSecond;
                                                                                                            Intrinsics.checkNotNullExpressionValue(imageView20, "imageView19");
                                                                                                            final FarmerListItem farmer6 = this.farmer;
                                                                                                            String phone3;
                                                                                                            if (farmer6 != null) {
                                                                                                                phone3 = farmer6.getPhone();
                                                                                                            }
                                                                                                            else {
                                                                                                                phone3 = null;
                                                                                                            }
                                                                                                            if (phone3 != null) {
                                                                                                                b = true;
                                                                                                            }
                                                                                                            imageView20.setVisibility(b ? View.VISIBLE : View.GONE);
                                                                                                            final Repository viewModel = this.viewModel;
                                                                                                            if (viewModel == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Loads the farmer by farmerId, which is null when
                                                                                                            // the farmer object carries no id. The result goes
                                                                                                            // through a FunctionObserver to a
                                                                                                            // VisitResultCallback built with 1.
                                                                                                            viewModel.fetchFarmer(this, this.farmerId).observe(this, new FunctionObserver(15, new VisitResultCallback(this, 1)));
                                                                                                        }
                                                                                                        // A "selectedFarmerId" extra replaces the farmerId
                                                                                                        // taken from the farmer extra and starts its own
                                                                                                        // fetch with the same observer setup, so an intent
                                                                                                        // carrying both extras fetches twice.
                                                                                                        if (this.getIntent().hasExtra("selectedFarmerId")) {
                                                                                                            final Integer farmerId = this.getIntent().getIntExtra("selectedFarmerId", 0);
                                                                                                            this.farmerId = Integer.valueOf(farmerId);
                                                                                                            final Repository viewModel2 = this.viewModel;
                                                                                                            if (viewModel2 != null) {
                                                                                                                viewModel2.fetchFarmer(this, farmerId).observe(this, new FunctionObserver(15, new VisitResultCallback(this, 1)));
                                                                                                            }
                                                                                                            else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                        // For example, an intent without "status" gives
                                                                                                        // status 1, and one with "status" set to 3 gives 3.
                                                                                                        int status;
                                                                                                        if (this.getIntent().hasExtra("status")) {
                                                                                                            status = this.getIntent().getIntExtra("status", 0);
                                                                                                        }
                                                                                                        else {
                                                                                                            status = 1;
                                                                                                        }
                                                                                                        this.status = status;
                                                                                                        // Read before the adapter is built because the
                                                                                                        // adapter receives it. Without the extra it keeps
                                                                                                        // the field default 0.
                                                                                                        if (this.getIntent().hasExtra("orderStatus")) {
                                                                                                            this.orderStatus = this.getIntent().getIntExtra("orderStatus", 0);
                                                                                                        }
                                                                                                        ((ViewPager2) this.getBinding().panelSecond).setOffscreenPageLimit(1);
                                                                                                        // The adapter gets the values visitId, farmer,
                                                                                                        // farmerId and orderStatus hold now. Integer is
                                                                                                        // immutable and int is copied, so later assignments
                                                                                                        // to those fields do not change the ids and status
                                                                                                        // it was given.
                                                                                                        final FarmerPagerAdapter farmerPagerAdapter = new FarmerPagerAdapter(this, this.tabItems, this.visitId, this.farmer, this.farmerId, this.orderStatus);
                                                                                                        ((ViewPager2) this.getBinding().panelSecond).setAdapter(farmerPagerAdapter);
                                                                                                        ((ViewPager2) this.getBinding().panelSecond).setUserInputEnabled(false);
                                                                                                        ((TabLayout) this.getBinding().listView).addOnTabSelectedListener(new TabSelectionListener(this, 1));
                                                                                                        // The tabs and pager are linked after the adapter is
                                                                                                        // set and swiping is turned off, so users change
                                                                                                        // pages through the tabs. The offscreen limit of 1
                                                                                                        // keeps one neighbouring page on each side alive.
                                                                                                        new TabMediator((TabLayout) this.getBinding().listView, (ViewPager2) this.getBinding().panelSecond, new VisitMenuHandler(this)).attach();
                                                                                                        this.getBinding().labelFirst.setOnClickListener(new VisitProfileClickListener(this, 1));
                                                                                                        // guidelineEnd is the finish-visit button found
                                                                                                        // above, and it gets listener value 2.
                                                                                                        this.getBinding().guidelineEnd.setOnClickListener(new VisitProfileClickListener(this, 2));
                                                                                                        final View bottomLay = this.getBinding().container;
                                                                                                        Intrinsics.checkNotNullExpressionValue(bottomLay, "bottomLay");
                                                                                                        final boolean n4;
                                                                                                        // The bottom layout shows only when orderStatus is
                                                                                                        // 0. For example, orderStatus 2 makes n4 false and
                                                                                                        // visibility 8 (View.GONE), while 0 gives 0
                                                                                                        // (View.VISIBLE).
                                                                                                        if (this.orderStatus == 0) {
                                                                                                            n4 = true;
                                                                                                        }
                                                                                                        else {
                                                                                                            n4 = false;
                                                                                                        }
                                                                                                        int visibility;
                                                                                                        if (n4) {
                                                                                                            visibility = 0;
                                                                                                        }
                                                                                                        else {
                                                                                                            visibility = 8;
                                                                                                        }
                                                                                                        bottomLay.setVisibility(visibility);
                                                                                                        // The click listener is set whether or not the
                                                                                                        // layout is shown; a GONE view receives no clicks.
                                                                                                        bottomLay.setOnClickListener(new VisitProfileClickListener(this, 3));
                                                                                                        this.getBinding().iconFirst.setOnClickListener(new VisitProfileClickListener(this, 4));
                                                                                                        // Returning here skips the throw that ends the
                                                                                                        // method, which runs only when a lookup above
                                                                                                        // failed.
                                                                                                        return;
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
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }



    /**
     * Has three outcomes. With either permission held, it starts updates if locationRequest
     * exists. Without one, it shows an explanation dialog when the platform says a rationale is
     * due for fine location. Otherwise it asks for both permissions under request code 99.
     */
    public final void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            final LocationRequest locationRequest = this.locationRequest;
            // locationRequest is null until onCreate creates it, so a grant seen earlier starts
            // nothing. The client is created on the line before the request, so a non-null request
            // implies a non-null client.
            if (locationRequest != null) {
                final FusedLocationClient fusedLocationClient = this.fusedLocationClient;
                Intrinsics.checkNotNull(fusedLocationClient);
                fusedLocationClient.requestLocationUpdates(locationRequest, this.locationCallback);
            }
        }
        else if (PermissionRequester.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            // The dialog itself requests nothing; what its OK button does is left to the
            // DialogClickListener built with 8 and this activity.
            new AlertDialog.Builder(this).setTitle("Location Permission Needed").setMessage("This app needs the Location permission, please accept to use location functionality").setPositiveButton("OK", new DialogClickListener(8, this)).create().show();
        }
        else {
            // The answer arrives in onRequestPermissionsResult with the same code.
            PermissionRequester.requestPermissions(this, new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" }, this.permissionRequestCode);
        }
    }

    /**
     * Calls super first, then for code 99 scans the results and calls requestLocationPermission at
     * the first grant, which starts updates. For example, results of denied then granted reach the
     * second entry and start updates. All denied, or an empty array, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            for (final int result : grantResults) {
                if (result == 0) {
                    this.requestLocationPermission();
                    return;
                }
            }
        }
    }

    /**
     * Returns the binding set in onCreate. Before that it throws
     * UninitializedPropertyAccessException naming binding, and the return null after the throw is
     * never reached.
     */
    public final ContentBinding2 getBinding() {
        final ContentBinding2 binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /** Location updates started for the visit stop with the screen, so the callback no longer holds it. */
    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that threw before creating the client. Removal runs
        // before super.onDestroy.
        if (this.fusedLocationClient != null) this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        super.onDestroy();
    }




    /** Ends the visit once the server has stopped it: the visit takes the given status and the screen closes. */
    public final void endVisit(int status) {
        // status is assigned just before finish and is not placed in any result or request by this
        // method.
        this.status = status;
        finish();
    }
}
