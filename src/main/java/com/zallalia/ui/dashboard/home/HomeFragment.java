/*
 * Runs the home dashboard screen. onCreateView inflates and binds the layout, reads the stored
 * user id, token and user JSON, and either asks for location permission or requests the last known
 * location, hiding the weather card when neither location permission is held. onViewCreated and
 * the load methods then observe LiveData from the soil, shop and weather view models, and hand
 * each answer to a HomeFragmentCallback, HomeCropsObserver or AddToCartCallback built with this
 * fragment and an integer kind. onStart registers with EventBus and loads the report, onStop
 * unregisters, and onResume either requests a push token or loads soil data. onCreateView must run
 * before anything that reads the binding, shopModel, fusedLocationClient or the user fields.
 */
package com.zallalia.ui.dashboard.home;

import app.common.PreferencesHelper;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentNewHomeBinding;
import app.cart4.AddToCartCallback;
import app.cart4.ResponseObserver;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.UserState;
import com.zallalia.data.model.VariantsItem;
import com.criyagen.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import app.content.BlogListAdapter;
import app.crops.ui.CropAdapter;
import app.dashboard.FeedbackSubmitTask;
import dashboard.ReportLoadTask;
import app.dashboard.SoilViewModel;
import events.EventMessage;
import app.json.ImageryStore;
import com.google.gson.Gson;
import app.home.listeners.HomeCallbacks;
import app.home.listeners.HomeClickListener;
import app.home.listeners.HomeCropsObserver;
import app.home.listeners.HomeFragmentCallback;
import logging.Logger2;
import app.news.NewsParam;
import app.news2.NewsAdapter;
import app.observer.FunctionObserver;
import renvezo.ui.MultiTypeAdapter;
import app.request.ShopViewModel;
import app.common.SkeletonAdapter;
import app.executive.visit.CommonUtils;
import app.video.adapter.VideoAdapter;
import views.ViewFinder;
import weather2.WeatherModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields are public because the listener and callback classes receive this fragment and read
 * or write them. Each listener gets a different integer for each view or result it is wired to.
 */
public final class HomeFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public static final int CLASS_INIT = 0;
    public static final int SCREEN_ID = 0;
    public View bottomSheet2;
    /**
     * Assigned in onCreateView before the permission check, so both the direct fetchLocation call
     * and the permission-result path find it set.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public Location currentLocation;
    /** "<place>, <parent city>" of the weather location, shown on the weather card. */
    public String locationName;
    public WeatherModel weatherModel;
    public ProductsItem selectedProduct;
    public VariantsItem selectedVariant;
    public MultiTypeAdapter manufacturersListAdapter;
    public MultiTypeAdapter adapter;
    public NewsAdapter newsAdapter;
    public BlogListAdapter blogsAdapter;
    public VideoAdapter videoAdapter;
    public CropAdapter myCropsTabsAdapter;
    /**
     * Set once in onCreateView. Read it through getBinding, which throws while it is still null.
     */
    public FragmentNewHomeBinding binding;
    public String selectedTab;
    /**
     * Activity-scoped through ViewModelProvider(requireActivity()), so other fragments of the same
     * activity get this same instance and its data.
     */
    public ShopViewModel shopModel;
    /**
     * String form of the stored int user_id, or null when there is no activity or the stored value
     * is 0. Because it comes from String.valueOf(int), Long.parseLong in onViewCreated can always
     * parse a non-null value.
     */
    public String userId;
    /**
     * The stored user_token, or null when the fragment is detached or the stored value is empty.
     */
    public String userToken;
    public User user;
    public Product product;
    /**
     * Creates the SoilViewModel on the first getViewModel call and returns that same instance
     * afterwards.
     */
    public final Lazy viewModel$delegate;
    /**
     * This stays FALSE until onCreateView reads is_logged_in, and loadTips passes whatever value
     * it holds.
     */
    public Boolean isLoggedIn = Boolean.FALSE;

    public final HashMap cartCounts = new HashMap();
    public final ImageryStore stressImagery = new ImageryStore();
    /**
     * loadProductsByCrop sends this list's toString as the imagery argument. For example, an empty
     * list goes out as "[]".
     */
    public final ArrayList vegetationImagery = new ArrayList();
    public final ArrayList moistureImagery = new ArrayList();
    public List map = new ArrayList();

    public final String apiKey = "YOUR_API_KEY";
    // Replaced by the device's ANDROID_ID in onCreateView
    public String deviceId = "1";
    /** The push token sent with the guest-token request; null when it could not be had. */
    public String fcmToken = "";
    public Integer activityCategoryId = 0;
    public Float zoomLevel = 0.0f;

    /**
     * Registered in the constructor for a multiple-permission request. onCreateView launches it
     * with the coarse and fine location permissions, and the result map goes to HomeCallbacks kind
     * 2.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Requests a single permission, and its granted flag goes to HomeCallbacks kind 3. Nothing in
     * this class launches it.
     */
    public final ActivityResultLauncher callPermissionLauncher;

    /**
     * Sends apiKey, the literal "3", deviceId and fcmToken through a FeedbackSubmitTask run on the
     * IO dispatcher. fcmToken is read at call time, so it must be set before this is called. Does
     * nothing when the fragment has no activity.
     */
    public final void updateFcmToken() {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            SoilViewModel currentViewModel = getViewModel();
            String key = apiKey;
            String androidId = deviceId;
            String mode = fcmToken;
            // Observed with the fragment itself as lifecycle owner, not the view owner, so
            // ResponseObserver kind 7 stays registered until the fragment is destroyed.
            ViewFinder.liveData(Dispatchers.getIO(), new FeedbackSubmitTask(currentViewModel, hostActivity, key, "3", androidId, mode)).observe(this, new ResponseObserver(7, hostActivity, this));
        }

    }

    /**
     * Needs the binding and an attached context, so it can only run after onCreateView. Without
     * either location permission it hides the weather card. Otherwise it asks the fused client for
     * the last known location and hands the result to HomeCallbacks kind 4.
     */
    public final void fetchLocation() {
        // Both checks must fail for this branch to run, so holding only coarse or only fine
        // location is enough to go on to the location request.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted: hide the weather details
            Logger2.log(new Object[0]);
            ImageView weatherTypeIv = getBinding().weatherTypeIv;
            Intrinsics.checkNotNullExpressionValue(weatherTypeIv, "binding.weatherTypeIv");
            // Each hidden weather view keeps its space in the layout. Only
            // the unavailable message below is made VISIBLE.
            weatherTypeIv.setVisibility(View.INVISIBLE);
            // Calls applyVisibility once per view, each time with its name and INVISIBLE, and
            // reads the next field from the returned value. The chain covers todayTv, todayTempTv,
            // weatherLocationTv, weatherDescription and weatherDateTv, and ends by taking
            // lineSeparator.
            LinearLayout lineSeparator = CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(getBinding().todayTv, "binding.todayTv", View.INVISIBLE, this).todayTempTv, "binding.todayTempTv", View.INVISIBLE, this).weatherLocationTv, "binding.weatherLocationTv", View.INVISIBLE, this).weatherDescription, "binding.weatherDescription", View.INVISIBLE, this).weatherDateTv, "binding.weatherDateTv", View.INVISIBLE, this).lineSeparator;
            Intrinsics.checkNotNullExpressionValue(lineSeparator, "binding.lineSeparator");
            lineSeparator.setVisibility(View.INVISIBLE);
            ImageView humidityIv = getBinding().humidityIv;
            Intrinsics.checkNotNullExpressionValue(humidityIv, "binding.humidityIv");
            humidityIv.setVisibility(View.INVISIBLE);

            // humidityTv goes through the same helper before the unavailable message is taken from
            // the result.
            MaterialTextView unavailableTv = CommonUtils.applyVisibility(getBinding().humidityTv, "binding.humidityTv", View.INVISIBLE, this).weatherInformationUnavailableTv;
            Intrinsics.checkNotNullExpressionValue(unavailableTv, "binding.weatherInformationUnavailableTv");
            // The permitted path below leaves these visibilities unchanged, so the unavailable
            // message stays shown until other code changes it.
            unavailableTv.setVisibility(View.VISIBLE);

            return;
        }
        Logger2.log(new Object[0]);
        FusedLocationProviderClient fusedLocationClient = this.fusedLocationClient;
        if (fusedLocationClient != null) {
            // The completion listener is given no executor, so the Tasks API runs HomeCallbacks
            // kind 4 on the main thread whether the task succeeded or failed.
            fusedLocationClient.getLastLocation().addOnCompleteListener(new HomeCallbacks(this, 4));
            return;
        }
        // Reached only when fetchLocation runs before onCreateView has assigned the client.
        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
    }

    /**
     * Activity-result launchers must be registered before the fragment is created. Doing it in the
     * constructor meets that rule, and launching them later from onCreateView is allowed.
     */
    public HomeFragment() {
        new ArrayList<>();
        // Only builds the lazy holder. The SoilViewModel itself is created on the first
        // getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SoilViewModel.class), new x1_2(this, 8), new x1_2(this, 9));
        ActivityResultLauncher permissionResultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new HomeCallbacks(this, 2));
        Intrinsics.checkNotNullExpressionValue(permissionResultLauncher, "registerForActivityResul…)\n            }\n        }");
        this.permissionLauncher = permissionResultLauncher;
        ActivityResultLauncher settingsResultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new HomeCallbacks(this, 3));
        Intrinsics.checkNotNullExpressionValue(settingsResultLauncher, "registerForActivityResul…)\n            }\n        }");
        this.callPermissionLauncher = settingsResultLauncher;
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Each lookup below follows this same pattern, so one missing id in fragment_new_home
        // stops inflation with that id's resource name in the message.
        ImageView addCropRvBtn = (ImageView) ViewFinder.findChildViewById(R.id.add_crop_rv_btn, view);
        if (addCropRvBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add_crop_rv_btn)));
        }
        MaterialButton addNewCropBtn = (MaterialButton) ViewFinder.findChildViewById(R.id.add_new_crop_btn, view);
        if (addNewCropBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add_new_crop_btn)));
        }
        FrameLayout cartBtn = (FrameLayout) ViewFinder.findChildViewById(R.id.cart_btn, view);
        if (cartBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cart_btn)));
        }
        TextView cartCount = (TextView) ViewFinder.findChildViewById(R.id.cartCount, view);
        if (cartCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cartCount)));
        }
        ViewPager2 cropViewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.crop_view_pager, view);
        if (cropViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.crop_view_pager)));
        }
        FloatingActionButton fabCall = (FloatingActionButton) ViewFinder.findChildViewById(R.id.fabCall, view);
        if (fabCall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fabCall)));
        }
        ConstraintLayout farmingTipsBlogs = (ConstraintLayout) ViewFinder.findChildViewById(R.id.farming_tips_blogs, view);
        if (farmingTipsBlogs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_blogs)));
        }
        MaterialTextView farmingTipsBlogsTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.farming_tips_blogs_tv, view);
        if (farmingTipsBlogsTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_blogs_tv)));
        }
        ConstraintLayout farmingTipsNews = (ConstraintLayout) ViewFinder.findChildViewById(R.id.farming_tips_news, view);
        if (farmingTipsNews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_news)));
        }
        MaterialTextView farmingTipsNewsTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.farming_tips_news_tv, view);
        if (farmingTipsNewsTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_news_tv)));
        }
        ConstraintLayout farmingTipsVideos = (ConstraintLayout) ViewFinder.findChildViewById(R.id.farming_tips_videos, view);
        if (farmingTipsVideos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_videos)));
        }
        MaterialTextView farmingTipsVideosTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.farming_tips_videos_tv, view);
        if (farmingTipsVideosTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.farming_tips_videos_tv)));
        }
        RecyclerView forYouArticlesRv = (RecyclerView) ViewFinder.findChildViewById(R.id.for_you_articles_rv, view);
        if (forYouArticlesRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.for_you_articles_rv)));
        }
        MaterialTextView forYouHeadingTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.for_you_heading_tv, view);
        if (forYouHeadingTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.for_you_heading_tv)));
        }
        FrameLayout homeNotificationBtn = (FrameLayout) ViewFinder.findChildViewById(R.id.home_notification_btn, view);
        if (homeNotificationBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.home_notification_btn)));
        }
        FrameLayout homeSearchBtn = (FrameLayout) ViewFinder.findChildViewById(R.id.home_search_btn, view);
        if (homeSearchBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.home_search_btn)));
        }
        MaterialToolbar homeToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.home_toolbar, view);
        if (homeToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.home_toolbar)));
        }
        ImageView humidityIv = (ImageView) ViewFinder.findChildViewById(R.id.humidity_iv, view);
        if (humidityIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.humidity_iv)));
        }
        MaterialTextView humidityTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.humidity_tv, view);
        if (humidityTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.humidity_tv)));
        }
        LinearLayout lineSeparator = (LinearLayout) ViewFinder.findChildViewById(R.id.line_separator, view);
        if (lineSeparator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.line_separator)));
        }
        MaterialTextView manufacturersHeadingTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.manufacturers_heading_tv, view);
        if (manufacturersHeadingTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.manufacturers_heading_tv)));
        }
        RecyclerView manufacturersRv = (RecyclerView) ViewFinder.findChildViewById(R.id.manufacturers_rv, view);
        if (manufacturersRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.manufacturers_rv)));
        }
        MaterialTextView myCropsHeadingTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.my_crops_heading_tv, view);
        if (myCropsHeadingTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.my_crops_heading_tv)));
        }
        RecyclerView myCropsTabsRv = (RecyclerView) ViewFinder.findChildViewById(R.id.my_crops_tabs_rv, view);
        if (myCropsTabsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.my_crops_tabs_rv)));
        }
        ConstraintLayout noCropsLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.no_crops_layout, view);
        if (noCropsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.no_crops_layout)));
        }
        RecyclerView recommendedProductsRv = (RecyclerView) ViewFinder.findChildViewById(R.id.recommended_products_rv, view);
        if (recommendedProductsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recommended_products_rv)));
        }
        TextView seeAllRecommendedProductsBtn = (TextView) ViewFinder.findChildViewById(R.id.see_all_recommended_products_btn, view);
        if (seeAllRecommendedProductsBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.see_all_recommended_products_btn)));
        }
        RecyclerView shopCategoriesRv = (RecyclerView) ViewFinder.findChildViewById(R.id.shop_categories_rv, view);
        if (shopCategoriesRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shop_categories_rv)));
        }
        MaterialTextView shopHeadingTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.shop_heading_tv, view);
        if (shopHeadingTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shop_heading_tv)));
        }
        TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.textView7, view);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView7)));
        }
        MaterialTextView todayTempTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.today_temp_tv, view);
        if (todayTempTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.today_temp_tv)));
        }
        MaterialTextView todayTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.today_tv, view);
        if (todayTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.today_tv)));
        }
        View viewCartBg = ViewFinder.findChildViewById(R.id.viewCartBg, view);
        if (viewCartBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewCartBg)));
        }
        MaterialTextView weatherDateTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.weather_date_tv, view);
        if (weatherDateTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_date_tv)));
        }
        MaterialTextView weatherDescription = (MaterialTextView) ViewFinder.findChildViewById(R.id.weather_description, view);
        if (weatherDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_description)));
        }
        MaterialTextView weatherInformationUnavailableTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.weather_information_unavailable_tv, view);
        if (weatherInformationUnavailableTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_information_unavailable_tv)));
        }
        ConstraintLayout weatherLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.weather_layout, view);
        if (weatherLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_layout)));
        }
        MaterialTextView weatherLocationTv = (MaterialTextView) ViewFinder.findChildViewById(R.id.weather_location_tv, view);
        if (weatherLocationTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_location_tv)));
        }
        ImageView weatherTypeIv = (ImageView) ViewFinder.findChildViewById(R.id.weather_type_iv, view);
        if (weatherTypeIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weather_type_iv)));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order exactly.
        this.binding = new FragmentNewHomeBinding(root, addCropRvBtn, addNewCropBtn, cartBtn, cartCount, cropViewPager, fabCall, farmingTipsBlogs, farmingTipsBlogsTv, farmingTipsNews, farmingTipsNewsTv, farmingTipsVideos, farmingTipsVideosTv, forYouArticlesRv, forYouHeadingTv, homeNotificationBtn, homeSearchBtn, homeToolbar, humidityIv, humidityTv, lineSeparator, manufacturersHeadingTv, manufacturersRv, myCropsHeadingTv, myCropsTabsRv, noCropsLayout, recommendedProductsRv, seeAllRecommendedProductsBtn, shopCategoriesRv, shopHeadingTv, textView7, todayTempTv, todayTv, viewCartBg, weatherDateTv, weatherDescription, weatherInformationUnavailableTv, weatherLayout, weatherLocationTv, weatherTypeIv);
        FragmentActivity shopActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(shopActivity, "requireActivity()");
        // Both view models are taken from the host activity, so they outlive this fragment's view
        // and are shared with its sibling fragments.
        this.shopModel = new ViewModelProvider(shopActivity).get(ShopViewModel.class);
        FragmentActivity weatherActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(weatherActivity, "requireActivity()");
        this.weatherModel = new ViewModelProvider(weatherActivity).get(WeatherModel.class);
        Context activity = getActivity();

        // Reads Settings.Secure.ANDROID_ID. The check below throws if the system returns null,
        // which is why deviceId is never null afterwards.
        String androidId = Settings.Secure.getString(activity != null ? activity.getContentResolver() : null, "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(activity?.cont\u2026ttings.Secure.ANDROID_ID)");
        this.deviceId = androidId;

        FragmentActivity userIdActivity = getActivity();
        // For example, a stored user_id of 42 becomes "42". A stored 0 becomes "0" and is cleared
        // to null a few lines below.
        this.userId = userIdActivity != null ? String.valueOf(PreferencesHelper.createHelper(userIdActivity).getInt("user_id")) : null;

        FragmentActivity tokenActivity = getActivity();
        this.userToken = tokenActivity != null ? PreferencesHelper.createHelper(tokenActivity).getString("user_token", "") : null;
        // Treats "0" as no user, so later requests send a null id instead of a user numbered 0.
        if (Intrinsics.areEqual(this.userId, "0")) {
            this.userId = null;
        }
        // Likewise treats an empty token as absent, so requests send null rather than "".
        if (Intrinsics.areEqual(this.userToken, "")) {
            this.userToken = null;
        }

        Gson converter = new Gson();
        FragmentActivity userDataActivity = getActivity();
        String jsonConverter = userDataActivity != null ? PreferencesHelper.createHelper(userDataActivity).getString("userData", "") : null;
        // Parses userData only when it is non-empty. Otherwise user stays null and every language
        // lookup in this class falls back to 1. Malformed JSON makes Gson throw here.
        if (!(jsonConverter == null || jsonConverter.length() == 0)) {
            this.user = converter.fromJson(jsonConverter, User.class);
        }
        // Ask for the location permission, or fetch the location if it is already granted
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // 0 is PackageManager.PERMISSION_GRANTED. As in fetchLocation, the request is made only
        // when neither permission is held, and its answer goes to HomeCallbacks kind 2.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0 && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            this.permissionLauncher.launch(permissions);
        } else {
            this.fetchLocation();
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Read during onCreateView, which runs before onViewCreated calls loadTips, so loadTips
        // sees the stored value.
        this.isLoggedIn = PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false);
        // Each HomeClickListener gets this fragment and a distinct integer: 5 cart, 1 weather
        // card, 10 add crop, 0 notifications, 4 toolbar navigation, 3 search, 2 see-all products.
        getBinding().cartBtn.setOnClickListener(new HomeClickListener(this, 5));
        getBinding().weatherLayout.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().addNewCropBtn.setOnClickListener(new HomeClickListener(this, 10));
        getBinding().homeNotificationBtn.setOnClickListener(new HomeClickListener(this, 0));
        getBinding().homeToolbar.setNavigationOnClickListener(new HomeClickListener(this, 4));
        getBinding().homeSearchBtn.setOnClickListener(new HomeClickListener(this, 3));
        getBinding().seeAllRecommendedProductsBtn.setOnClickListener(new HomeClickListener(this, 2));
        ConstraintLayout rootLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
        return rootLayout;
    }

    /**
     * After the first call, every call returns the same SoilViewModel.
     */
    public final SoilViewModel getViewModel() {
        return (SoilViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has set the
     * binding.
     */
    public final FragmentNewHomeBinding getBinding() {
        FragmentNewHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Nothing in this class assigns bottomSheet2, so this getter throws until some other code sets
     * the public field.
     */
    public final View getBottomSheet2() {
        View view = this.bottomSheet2;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet2");
            throw null;
        }
        return view;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // Without a guest token, fetch the push token first
            if (PreferencesHelper.createHelper(hostActivity).getString("guest_token", "").length() == 0) {
                // getToken completes asynchronously. Completion goes to HomeCallbacks kind 0, and
                // failure goes to kind 1 on the main-thread executor.
                Task<String> task = FirebaseMessaging.getInstance().getToken();
                task.addOnCompleteListener(new HomeCallbacks(this, 0));
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new HomeCallbacks(this, 1));
            } else {
                loadData();
            }
            PreferencesHelper.createHelper(hostActivity).getInt("NOTIF_COUNT");
        }
    }

    /** Shown again by the tab host (DashBoardActivity): the weather is looked up again, as a new view did. */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming hidden triggers nothing. Only the change to visible refreshes the location and
        // weather card.
        if (!hidden) fetchLocation();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // onStart runs after onViewCreated, so the view lifecycle owner that loadReport needs
        // already exists here.
        loadReport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessage1(EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onStop() {
        // Unregisters before super.onStop so that no event is delivered while the fragment is
        // stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData reportData = getViewModel().reportLiveData;
        // The report results from SoilViewModel.fetchReport (called by loadReport) arrive here and
        // go to HomeFragmentCallback kind 10.
        reportData.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeFragmentCallback(this, 10)));

        ShopViewModel shopViewModel = this.shopModel;
        String stateName = null;
        if (shopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopModel");
            throw null;
        }
        FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
        FragmentActivity prefsActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(prefsActivity, "requireActivity()");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(prefsActivity);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(mContext)");
        // Reads device_id from the default SharedPreferences with "0" as the fallback, and the
        // null check below also turns a null into "0". loadReport reads device_id through
        // PreferencesHelper instead.
        String deviceId = sharedPreferences.getString("device_id", "0");
        Integer languageId = this.user != null ? this.user.getLanguageId() : null;
        // Falls back to language 1 when there is no stored user or the user has no language id.
        // The same fallback is used throughout this class.
        int language = languageId != null ? languageId : 1;
        LiveData products = shopViewModel.getProducts(hostActivity, deviceId == null ? "0" : deviceId, null, language, 0, 10);
        // The product list answer goes to HomeFragmentCallback kind 7.
        products.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeFragmentCallback(this, 7)));
        loadTips();
        // The three tip cards get listeners 7 (blogs), 6 (news) and 8 (videos).
        getBinding().farmingTipsBlogs.setOnClickListener(new HomeClickListener(this, 7));
        getBinding().farmingTipsNews.setOnClickListener(new HomeClickListener(this, 6));
        getBinding().farmingTipsVideos.setOnClickListener(new HomeClickListener(this, 8));
        SoilViewModel soilViewModel = getViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer cropsLanguageId = this.user != null ? this.user.getLanguageId() : null;
        int cropsLanguage = cropsLanguageId != null ? cropsLanguageId : 1;
        String userIdValue = this.userId;
        // For example, userId "42" is sent as 42L. A null userId stays null, since "0" and missing
        // ids were already cleared in onCreateView.
        Long userIdNumber = userIdValue != null ? Long.valueOf(Long.parseLong(userIdValue)) : null;
        String tokenValue = this.userToken;
        // stateName stays null unless there is a stored user with a non-null state.
        User user = this.user;
        if (user != null) {
            UserState userState = user.getUserState();
            if (userState != null) {
                stateName = userState.getName();
            }
        }
        soilViewModel.refreshCart(context, cropsLanguage, userIdNumber, tokenValue, stateName);

        final Context mContext = requireContext();
        RecyclerView shopCategoriesRv = getBinding().shopCategoriesRv;
        Intrinsics.checkNotNullExpressionValue(shopCategoriesRv, "binding.shopCategoriesRv");
        // No layout manager is set in this class, so it must come from the layout XML. A skeleton
        // placeholder adapter is attached only when one exists, and otherwise a toast is shown.
        RecyclerView.LayoutManager layoutManager = shopCategoriesRv.getLayoutManager();
        if (layoutManager == null) {
            Toast.makeText(mContext, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
        } else {
            shopCategoriesRv.setAdapter(new SkeletonAdapter(R.layout.layout_new_shop_category));
        }

        final Context mContext1 = requireContext();
        RecyclerView manufacturersRv = getBinding().manufacturersRv;
        Intrinsics.checkNotNullExpressionValue(manufacturersRv, "binding.manufacturersRv");
        // Same check and placeholder for the manufacturers list, using the manufacturer item
        // layout.
        RecyclerView.LayoutManager layoutManager1 = manufacturersRv.getLayoutManager();
        if (layoutManager1 == null) {
            Toast.makeText(mContext1, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
        } else {
            manufacturersRv.setAdapter(new SkeletonAdapter(R.layout.layout_new_manufacturer_item));
        }

        LiveData crops = getViewModel().results;
        // The crop results from SoilViewModel go to HomeCropsObserver, which receives this
        // fragment.
        crops.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeCropsObserver(this)));

        getBinding().fabCall.setOnClickListener(new HomeClickListener(this, 9));
    }

    /**
     * Requests the shop products for one crop, sending the crop id as text and the
     * vegetationImagery list as text. The answer goes to AddToCartCallback kind 6 together with
     * the crop name and id.
     */
    public final void loadProductsByCrop(Integer cropId, String cropName) {
        ShopViewModel shopViewModel = this.shopModel;
        if (shopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopModel");
            throw null;
        }
        FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
        String userIdValue = this.userId;
        String tokenValue = this.userToken;
        Integer languageId = this.user != null ? this.user.getLanguageId() : null;
        Integer language = languageId != null ? languageId : 1;
        // String.valueOf turns a null cropId into the text "null" rather than throwing.
        String cropIdValue = String.valueOf(cropId);
        String imagery = this.vegetationImagery.toString();
        // Observed with the activity as lifecycle owner, so each call adds an observer that stays
        // until the activity is destroyed, even after this fragment's view is gone.
        shopViewModel.getCropProducts(hostActivity, null, language, 0, userIdValue, tokenValue, cropIdValue, imagery).observe(requireActivity(), new AddToCartCallback(this, cropName, cropId, 6));
    }

    /**
     * Starts two report requests: fetchReport, whose results reach the reportLiveData observer
     * added in onViewCreated, and a ReportLoadTask on the IO dispatcher observed here. Does
     * nothing when the fragment is not added or has no activity.
     */
    public final void loadReport() {
        if (isAdded()) {
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                SoilViewModel viewModel = getViewModel();
                Integer languageId = this.user != null ? this.user.getLanguageId() : null;
                int language = languageId != null ? languageId : 1;
                viewModel.fetchReport(hostActivity, language, PreferencesHelper.createHelper(hostActivity).getString("device_id"), this.userId, this.userToken);
                SoilViewModel reportViewModel = getViewModel();
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Integer reportLanguageId = this.user != null ? this.user.getLanguageId() : null;
                int reportLanguage = reportLanguageId != null ? reportLanguageId : 1;
                // The task receives the view model, activity, language, 0, 10 and null, and its
                // LiveData answer goes to HomeFragmentCallback kind 3.
                LiveData report = ViewFinder.liveData(Dispatchers.getIO(), new ReportLoadTask(reportViewModel, activity, reportLanguage, 0, 10, null));
                // getViewLifecycleOwner throws while no view exists, so this is only valid between
                // onViewCreated and onDestroyView.
                report.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeFragmentCallback(this, 3)));
            }
        }
    }

    /**
     * Publishes the news request parameters to the view model and attaches a new NewsAdapter to
     * the articles list. It then observes newsLiveData, whose answers go to HomeFragmentCallback
     * kind 5. Each call creates a new adapter and adds another observer.
     */
    public final void loadTips() {
        MutableLiveData newsParams = getViewModel().newsParams;
        FragmentActivity hostActivity = getActivity();
        NewsParam newsParam;
        if (hostActivity != null) {
            Integer languageId = this.user != null ? this.user.getLanguageId() : null;
            int language = languageId != null ? languageId : 1;
            Integer stateId = this.user != null ? this.user.getStateId() : null;
            // A missing state id falls back to 0. The NewsParam also carries "0", the user id and
            // token, 1, and the logged-in flag.
            int state = stateId != null ? stateId : 0;
            newsParam = new NewsParam(hostActivity, language, null,
                    "0", this.userId, this.userToken, 1,
                    state,
                    this.isLoggedIn);
        } else {
            // A detached fragment publishes null parameters, although the requireActivity call
            // just below then throws.
            newsParam = null;
        }
        // setValue must run on the main thread, which holds because onViewCreated calls this.
        newsParams.setValue(newsParam);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // A fresh adapter replaces any earlier one, and the null check below can only fail if this
        // assignment did not happen.
        this.newsAdapter = new NewsAdapter(activity);
        RecyclerView forYouArticlesRv = getBinding().forYouArticlesRv;
        NewsAdapter adapter = this.newsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
            throw null;
        }
        forYouArticlesRv.setAdapter(adapter);
        LiveData news = getViewModel().newsLiveData;
        news.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeFragmentCallback(this, 5)));
    }

    /**
     * Loads soil data only when a stored user was parsed, so it does nothing without userData.
     * Results go to HomeFragmentCallback kind 1. Because it uses the view lifecycle owner, it must
     * run while the view exists.
     */
    public final void loadData() {
        if (this.user != null) {
            SoilViewModel viewModel = getViewModel();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String userIdValue = this.userId;
            String tokenValue = this.userToken;
            Integer languageId = this.user != null ? this.user.getLanguageId() : null;
            int language = languageId != null ? languageId : 1;
            // The language, user id and token are passed along with the fixed values 1, 0 and 0.
            LiveData soilData = viewModel.getSoilData(context, language, 1, 0, 0, userIdValue, tokenValue);
            soilData.observe(getViewLifecycleOwner(), new FunctionObserver(28, new HomeFragmentCallback(this, 1)));
        }
    }


    /** The add-to-cart sheet's state, as AddToCartCallback and the home listeners keep it. */
    public List<VariantsItem> variants = new ArrayList<>();
    public Integer totalCount = 0;
    public Float totalPrice = 0.0f;
    /**
     * These lists are owned by this fragment and filled by the sheet listeners. listCVariants is
     * also exposed as selectedItems.
     */
    public final ArrayList<Object> listCVariants = new ArrayList<>();
    public final ArrayList<Object> listbuyVariant = new ArrayList<>();
    public final ArrayList<Object> listVariants = new ArrayList<>();
    public ProductsItem selectedListVariants;
    public List<VariantsItem> selectedSizes = new ArrayList<>();
    public String priceValue;
    /**
     * Private, unlike the other sheet fields, so other classes reach it only through the accessor
     * pair below.
     */
    private View bottomSheetView;

    public final View getBottomSheetView() {
        return bottomSheetView;
    }

    public final void setBottomSheetView(View view) {
        this.bottomSheetView = view;
    }

    /** The sheet's count and total are the ones CartTotalsUpdater keeps. */
    public final Integer getCartItemCount() {
        return totalCount;
    }

    public final void setCartItemCount(Integer count) {
        this.totalCount = count;
    }

    /**
     * Plain accessors for totalPrice, with no validation.
     */
    public final Float getTotal() {
        return totalPrice;
    }

    public final void setTotal(Float total) {
        this.totalPrice = total;
    }

    /** The sheet's variants are the ones VariantCartClickListener adds to the cart. */
    public final List<VariantsItem> getVariantsList() {
        return variants;
    }

    public final void setVariantsList(List<VariantsItem> list) {
        this.variants = list;
    }

    /** Reloads the cart count for the toolbar badge (loadData), after an add from a home sheet (AddToCartCallback kind 6). */
    public final void refreshCart() {
        loadData();
    }

    /**
     * The add-to-cart sheet's request: params holds the variant being written (variant_id,
     * quantity) and selectedItems the JSON of each variant chosen, as VariantCartClickListener
     * fills them.
     */
    public final HashMap params = new HashMap();
    /**
     * Refers to the same list object as listCVariants, not a copy, so whatever the listeners add
     * to either one is what handleAction sends.
     */
    public final ArrayList selectedItems = listCVariants;

    /**
     * Adds the chosen variants of the product to the cart; action is "cart" or "buy", and the
     * answer goes to AddToCartCallback kind 6 (a toast and the cart, or checkout for "buy").
     */
    public final void handleAction(Integer productId, String action) {
        Integer languageId = this.user != null ? this.user.getLanguageId() : null;
        // The observer is tied to the activity lifecycle, so it stays registered after this
        // fragment's view is destroyed.
        this.shopModel.loadProducts(requireActivity(), 0, languageId != null ? languageId : 1, 0, this.userId, this.userToken,
                String.valueOf(productId), this.selectedItems.toString())
                .observe(requireActivity(), new AddToCartCallback(this, action, productId, 6));
    }
}
