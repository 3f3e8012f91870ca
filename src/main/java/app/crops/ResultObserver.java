/*
 * Dispatches observed results to the screen that registered for them. Each instance is built with
 * a caseId and a target screen, and onChanged casts both the target and the incoming value to the
 * types that case expects, so a mismatched pair fails with a ClassCastException. Most cases
 * receive an ApiResult and branch on Success2 versus ErrorResult, updating views, writing
 * preferences, showing toasts or closing the screen; cases 1, 14 and 28 pass a PagedList to an
 * adapter instead. Cases 0 to 18 are handled inline, 19 to 28 call one private method each, and
 * any other id goes to the weather handler. The two banner cases share startBannerTimer, which
 * keeps at most one live Timer per instance in bannerTimer and cancels it when the owning screen
 * is destroyed.
 */
package app.crops;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.weather.DailyForecast;
import app.weather.DayForecastDetail;
import app.weather.Forecast;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.ContentCategory;
import com.zallalia.data.model.ContentCategoryResponse;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.ExBannerService;
import com.zallalia.data.model.ExEvvoMexPlanList;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.Filters;
import com.zallalia.data.model.HomePageBannerItem;
import com.zallalia.data.model.PopCropCategory;
import com.zallalia.data.model.PopCropCategoryListResponse;
import com.zallalia.data.model.ReferAndEarnResponse;
import com.zallalia.data.model.SettingsResponse;
import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.data.model.EvvoMexPlansResponse;
import com.zallalia.data.model.SoilTextServiceListResponse;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.blogDetail.BlogDetailActivity;
import com.zallalia.ui.blogSaved.FavBlogsActivity;
import com.zallalia.ui.contactUs.ContactUsActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.newsBookmarked.NewsBookmarkedActivity;
import com.zallalia.ui.renvoNix.RenvoNixActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;
import com.zallalia.ui.paymentWebview.PaymentWebviewActivity;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.refer.ReferEarnActivity;
import com.zallalia.ui.brineDor.BrineDorActivity;
import com.zallalia.ui.sharePost.SharePostActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.zallalia.ui.weather.WeatherActivity;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.math.MathKt;
import com.google.android.material.tabs.TabLayout;
import com.innovattic.rangeseekbar.RangeSeekBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import app.adapter3.MultiViewAdapter;
import app.blogs.ContentPagerAdapter;
import app.callbacks.ActionHandler;
import listeners.PriceRangeListener;
import app.cart4.SelectionChangeHandler;
import kotlin.collections.CollectionsKt;
import app.common.PreferencesHelper;
import app.crops.adapters.MultiTypeAdapter;
import app.crops.ui.CropAdapter;
import logging.LoggerHolder;
import kotlin.NotImplementedError;
import app.farm.ui.TabSelectionListener;
import app.handler.PostingTimerTask;
import app.handler.SoilTestingClickHandler;
import n2.HomeAdapter;
import com.google.gson.Gson;
import callbacks.CallbackLambda;
import logging.Logger2;
import app.network2.ApiClient;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.product.FavoritesFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.tabs.TabLayoutMediator;
import toast.ToastUtils;
import app.ui.binding.ActivityVideoDetailsBinding;
import app.ui.binding.ContentBinding2;
import app.ui.binding.ResultPanelBinding;
import app.ui.binding.ActivitySavedContentBinding;
import app.util2.AppUtils;

/**
 * A single observer type serves many screens. The pair (caseId, target) fixed at construction
 * decides which branch of onChanged runs and what the target is cast to, so both must be chosen
 * together when the observer is registered.
 */
public final class ResultObserver implements Observer {
    /**
     * Selects the branch in onChanged. Ids 0 to 28 have their own handlers, and every other value,
     * negative ones included, reaches bindWeatherData.
     */
    public final int caseId;
    /**
     * The screen or fragment the results are applied to. It is cast to the type of its case on
     * each call, and a null target fails the checkNotNullParameter call at the start of each
     * branch.
     */
    public final Object target;
    /**
     * The banner Timer started last by this instance. It is read only by startBannerTimer, which
     * cancels it before a new one replaces it, so two banner tasks from the same observer never
     * run side by side.
     */
    private Timer bannerTimer;

    /**
     * Stores the dispatch key and the target. No checks are made here; a wrong or null target only
     * shows up when the first value arrives.
     */
    public ResultObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * ApiResult values arrive as Success2, ErrorResult or Loading.INSTANCE. Cases 1, 14 and 28
     * instead receive a paged list (PagedList). A Loading value changes nothing in every
     * handler except bindReferAndEarn.
     */
    @Override
    public final void onChanged(Object value) {
        // Held in a local so the many Loading comparisons below all read the same singleton.
        Loading loading = Loading.INSTANCE;
        // Starts at 0 and is shared by two cases. Case 3 uses it as the fallback minimum price,
        // and case 12 overwrites it with the server's app version before comparing it with the
        // installed version.
        Integer defaultInteger = 0;
        int caseId = this.caseId;
        Object target = this.target;

        // One branch runs per value, and each ends in return, so no case falls through into the
        // next.
        switch (caseId) {
            // Stores the app settings from the server. Each field is written under its own
            // preference key, and the image URL is also copied into ApiClient.baseUrl so later
            // requests can use it without reading preferences.
            case 0: {
                String fallbackAddress = null;
                ExecutiveDashboardActivity activity = (ExecutiveDashboardActivity) target;
                ApiResult apiResult = (ApiResult) value;
                // Fails fast with a null-pointer error when the observer was built without a
                // target, before any cast result is used.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    // A fresh helper is created for every key. When the response carries no data,
                    // each key is written with null, or with the text "null" where String.valueOf
                    // wraps the value.
                    PreferencesHelper prefs = PreferencesHelper.createHelper(activity);
                    Success2 success = (Success2) apiResult;
                    SettingsResponse data = (SettingsResponse) ((BaseResponse) success.response).getData();
                    prefs.putString("base_image_url", data != null ? data.getImageUrl() : null);
                    ApiClient apiClient = ApiClient.INSTANCE;
                    BaseResponse response = (BaseResponse) success.response;
                    SettingsResponse data1 = (SettingsResponse) response.getData();
                    // String.valueOf turns a missing image URL into the four-letter text "null",
                    // so the static baseUrl is never null after a Success, even when the settings
                    // data is absent.
                    ApiClient.baseUrl = String.valueOf(data1 != null ? data1.getImageUrl() : null);
                    PreferencesHelper prefs1 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data2 = (SettingsResponse) response.getData();
                    // The language id is stored as text. An absent id becomes "null" rather than a
                    // removed key, so readers must treat that text as no value.
                    prefs1.putString("default_language_id", String.valueOf(data2 != null ? data2.getDefaultLanguageId() : null));
                    PreferencesHelper prefs3 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data3 = (SettingsResponse) response.getData();
                    prefs3.putString("splash_screen_image", data3 != null ? data3.getSplashScreenImage() : null);
                    PreferencesHelper prefs4 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data4 = (SettingsResponse) response.getData();
                    prefs4.putString("login_title", data4 != null ? data4.getLoginTitle() : null);
                    PreferencesHelper prefs5 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data5 = (SettingsResponse) response.getData();
                    prefs5.putString("login_description", data5 != null ? data5.getLoginDescription() : null);
                    PreferencesHelper prefs6 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data6 = (SettingsResponse) response.getData();
                    prefs6.putString("login_image", data6 != null ? data6.getLoginImage() : null);
                    PreferencesHelper prefs7 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data7 = (SettingsResponse) response.getData();
                    prefs7.putString("ABOUT_US_URL", data7 != null ? data7.getAboutUs() : null);
                    PreferencesHelper prefs8 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data8 = (SettingsResponse) response.getData();
                    prefs8.putString("CANCELLATION_URL", data8 != null ? data8.getCancellationPolicy() : null);
                    PreferencesHelper prefs9 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data9 = (SettingsResponse) response.getData();
                    prefs9.putString("REFUND_URL", data9 != null ? data9.getRefundPolicy() : null);
                    PreferencesHelper prefs10 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data10 = (SettingsResponse) response.getData();
                    prefs10.putString("PRIVACY_URL", data10 != null ? data10.getPrivacyPolicy() : null);
                    PreferencesHelper prefs11 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data11 = (SettingsResponse) response.getData();
                    prefs11.putString("SAT_VIDEO_URL", data11 != null ? data11.getSatelliteVideo() : null);
                    PreferencesHelper prefs12 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data12 = (SettingsResponse) response.getData();
                    prefs12.putString("APP_SHARING_MSG", data12 != null ? data12.getAppSharingMessage() : null);
                    PreferencesHelper prefs13 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data13 = (SettingsResponse) response.getData();
                    prefs13.putString("APP_SHARING_COUPON_MSG", data13 != null ? data13.getAppShareCouponMessage() : null);
                    PreferencesHelper prefs14 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data14 = (SettingsResponse) response.getData();
                    prefs14.putString("AGRI_PHONE", data14 != null ? data14.getPhone() : null);
                    PreferencesHelper prefs15 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data15 = (SettingsResponse) response.getData();
                    prefs15.putString("AGRI_EMAIL", data15 != null ? data15.getEmail() : null);
                    PreferencesHelper prefs16 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data16 = (SettingsResponse) response.getData();
                    prefs16.putString("AGRI_LAT", data16 != null ? data16.getLatitude() : null);
                    PreferencesHelper prefs17 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data17 = (SettingsResponse) response.getData();
                    prefs17.putString("AGRI_LNG", data17 != null ? data17.getLongitude() : null);
                    PreferencesHelper prefs18 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data18 = (SettingsResponse) response.getData();
                    // fallbackAddress is never reassigned, so a missing settings object stores
                    // null under AGRI_ADDRESS, the same as the other keys.
                    prefs18.putString("AGRI_ADDRESS", data18 != null ? data18.getAddress() : fallbackAddress);
                } else if (!(apiResult instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult, loading);
                }
                // An ErrorResult reaches this return with no effect, so the settings stored by an
                // earlier Success stay as they were.
                return;
            }
            // Hands each new page snapshot of the list to the screen's paging adapter, which
            // compares it with the previous list and updates the rows.
            case 1: {
                MeldaNexActivity activity = (MeldaNexActivity) target;
                PagedList events = (PagedList) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter adapter = activity.adapter;
                // A null adapter is skipped quietly here, unlike case 14, which throws when its
                // adapter has not been set.
                if (adapter != null) {
                    adapter.submitList(events);
                }
                return;
            }
            // After a Success the server message is shown and the list is loaded again, so the
            // screen reflects the change the request made.
            case 2: {
                DrownServiceListActivity activity = (DrownServiceListActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Toast.makeText(activity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0).show();
                    activity.loadList();
                } else if (apiResult instanceof ErrorResult) {
                    // The error text carried by ErrorResult is shown as a short toast (length 0),
                    // and the list is not reloaded.
                    Toast.makeText(activity, ((ErrorResult) apiResult).exception, 0).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Fills the product filter sheet: price range, crop list and disease list. Only a
            // Success whose errorcode is 0 and whose data is present changes anything; any other
            // errorcode is ignored without a message.
            case 3: {
                RecProductlistActivity activity = (RecProductlistActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // A null errorcode counts as failure, so only an explicit 0 passes.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        FilterBean data = (FilterBean) ((BaseResponse) success.response).getData();
                        if (data != null) {
                            // The five filter lists are emptied before anything is added. This is
                            // why a second Success replaces the filters instead of adding to the
                            // earlier ones.
                            activity.brandFilters.clear();
                            activity.categoryFilters.clear();
                            activity.typeFilters.clear();
                            activity.sizeFilters.clear();
                            activity.colorFilters.clear();
                            // Two empty lists, each wrapped in a reference holder so it can be
                            // shared. minHolder goes to the crop selection handler and maxHolder
                            // to the disease one, and those handlers own whatever they collect.
                            Ref.ObjectRef minHolder = new Ref.ObjectRef();
                            minHolder.element = new ArrayList();
                            Ref.ObjectRef maxHolder = new Ref.ObjectRef();
                            maxHolder.element = new ArrayList();
                            Filters filters = data.getFilters();
                            // Stored on the screen even when the view block below is skipped, so
                            // later reads of activity.filters see the newest response.
                            activity.filters = filters;
                            // Everything from here to the disease adapter, crop and disease lists
                            // included, runs only when the screen has a max price view. Without
                            // it, only the clearing and the filters assignment above take effect.
                            if (activity.maxPriceView != null) {
                                Object maxPrice;
                                // A missing filters object or missing max price falls back to
                                // 5000, so the label reads "₹ 5000".
                                if (filters == null || (maxPrice = filters.getMaxPrice()) == null) {
                                    maxPrice = 5000;
                                }
                                Filters filters1 = activity.filters;
                                Object minPrice;
                                // A missing min price falls back to the shared default 0, giving
                                // the label "₹ 0".
                                if (filters1 == null || (minPrice = filters1.getMinPrice()) == null) {
                                    minPrice = defaultInteger;
                                }
                                TextView minPriceLabel = activity.minPriceView;
                                if (minPriceLabel != null) {
                                    minPriceLabel.setText("₹ " + minPrice);
                                }
                                TextView maxPriceLabel = activity.maxPriceView;
                                if (maxPriceLabel != null) {
                                    maxPriceLabel.setText("₹ " + maxPrice);
                                }
                                RangeSeekBar minThumbBar = activity.priceRangeBar;
                                if (minThumbBar != null) {
                                    Filters filtersForMin = activity.filters;
                                    int x;
                                    String minPrice1;
                                    if (filtersForMin != null && (minPrice1 = filtersForMin.getMinPrice()) != null) {
                                        // The server sends prices as text. They are parsed as
                                        // doubles and rounded to the nearest int, so "249.6"
                                        // becomes 250. A value that is not a number throws
                                        // NumberFormatException out of onChanged.
                                        x = MathKt.roundToInt(Double.parseDouble(minPrice1));
                                    } else {
                                        x = 0;
                                    }
                                    minThumbBar.setMinThumbValue(x);
                                }
                                RangeSeekBar maxThumbBar = activity.priceRangeBar;
                                if (maxThumbBar != null) {
                                    Filters filtersForMax = activity.filters;
                                    int maxValue = 5000;
                                    if (filtersForMax != null) {
                                        String maxPrice1 = filtersForMax.getMaxPrice();
                                        if (maxPrice1 != null) {
                                            maxValue = MathKt.roundToInt(Double.parseDouble(maxPrice1));
                                        }
                                    }
                                    // The server maximum, rounded the same way, becomes the bar's
                                    // upper bound through setMax, with 5000 used when it is
                                    // absent. The min side is set through setMinThumbValue
                                    // instead.
                                    maxThumbBar.setMax(maxValue);
                                }
                                // The label is built from the thumb values read back from the bar
                                // after the two calls above, so it shows what the bar actually
                                // holds. With no bar it reads "₹ null - ₹ null".
                                TextView priceRangeLabel = activity.priceRangeLabel;
                                if (priceRangeLabel != null) {
                                    RangeSeekBar labelBarMin = activity.priceRangeBar;
                                    Integer minThumb = labelBarMin != null ? Integer.valueOf(labelBarMin.getMinThumbValue()) : null;
                                    RangeSeekBar labelBarMax = activity.priceRangeBar;
                                    Integer maxThumb = labelBarMax != null ? Integer.valueOf(labelBarMax.getMaxThumbValue()) : null;
                                    priceRangeLabel.setText("₹ " + minThumb + " - ₹ " + maxThumb);
                                }
                                RangeSeekBar rangeSeekBar = activity.priceRangeBar;
                                // Throws if the screen has no range bar, even though the calls
                                // above tolerate its absence.
                                Intrinsics.checkNotNull(rangeSeekBar);
                                // Attached after the initial values are set. The listener with
                                // mode 0 receives the user's later moves of the thumbs.
                                rangeSeekBar.setSeekBarChangeListener(new PriceRangeListener(activity, 0));
                                // cropList, the sheet's whole crop list, is replaced rather than
                                // appended to, so a repeated Success does not double it. It ends up
                                // holding every crop from the filters in server order.
                                activity.cropList = new ArrayList();
                                Filters filtersForCrops = activity.filters;
                                if (filtersForCrops != null) {
                                    List<Crops> crops = filtersForCrops.getCrops();
                                    if (crops != null) {
                                        int index = 0;
                                        for (Object cropItem : crops) {
                                            int next = index + 1;
                                            // The index can turn negative only if a list holds
                                            // more than Integer.MAX_VALUE items. In that case the
                                            // loop throws rather than continue with a wrapped
                                            // counter.
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            Crops crops1 = (Crops) cropItem;
                                            ArrayList selected = activity.cropList;
                                            if (selected != null) {
                                                selected.add(crops1);
                                            }
                                            index = next;
                                        }
                                    }
                                }
                                // The crops actually shown, taken from cropList. An empty or null
                                // cropList leaves it empty, so the adapter is still created, with
                                // no rows.
                                ArrayList cropsToShow = new ArrayList();
                                ArrayList selectedCrops = activity.cropList;
                                if (selectedCrops != null && !selectedCrops.isEmpty()) {
                                    ArrayList selectedCrops1 = activity.cropList;
                                    Integer cropCount;
                                    if (selectedCrops1 != null) {
                                        cropCount = selectedCrops1.size();
                                    } else {
                                        cropCount = null;
                                    }
                                    Intrinsics.checkNotNull(cropCount);
                                    // With more than 10 crops, indexes 0 to 10 are copied, so a
                                    // list of 25 shows eleven. A list of 10 or fewer is shown in
                                    // full. Null entries are skipped in the capped path only.
                                    if (cropCount.intValue() > 10) {
                                        int i1 = 0;
                                        while (i1 < 11) {
                                            ArrayList selectedCrops2 = activity.cropList;
                                            if (selectedCrops2 != null) {
                                                // Safe to index up to 10, because this path runs
                                                // only when the list holds at least 11 items.
                                                Crops crops = (Crops) selectedCrops2.get(i1);
                                                if (crops != null) {
                                                    cropsToShow.add(crops);
                                                }
                                            }
                                            i1++;
                                        }
                                    } else {
                                        ArrayList selectedCrops2 = activity.cropList;
                                        if (selectedCrops2 != null) {
                                            int index = 0;
                                            for (Object cropItem : selectedCrops2) {
                                                int next = index + 1;
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                cropsToShow.add((Crops) cropItem);
                                                index = next;
                                            }
                                        }
                                    }
                                }
                                // Mode 0 marks this handler as the crop one. It receives the
                                // screen and minHolder, and the adapter calls it when the user
                                // toggles a crop.
                                SelectionChangeHandler cropSelection = new SelectionChangeHandler(activity, minHolder, 0);
                                // The adapter takes the shown slice, its selection handler, and
                                // view type 3; the disease adapter below uses type 4.
                                CropAdapter cropAdapter = new CropAdapter(cropsToShow, cropSelection, 3);
                                activity.cropAdapter = cropAdapter;
                                RecyclerView cropRecyclerView = activity.cropRecycler;
                                if (cropRecyclerView != null) {
                                    cropRecyclerView.setAdapter(cropAdapter);
                                }
                                Filters filters3 = activity.filters;
                                // Replaced on each Success. It stays null when the response has no
                                // filters, which leaves the disease list empty.
                                activity.diseases = filters3 != null ? filters3.getDiseases() : null;
                                ArrayList diseasesToShow = new ArrayList();
                                Collection diseaseCollection = (Collection) activity.diseases;
                                if (diseaseCollection != null && !diseaseCollection.isEmpty()) {
                                    List diseaseList = activity.diseases;
                                    Integer diseaseCount;
                                    if (diseaseList != null) {
                                        diseaseCount = diseaseList.size();
                                    } else {
                                        diseaseCount = null;
                                    }
                                    Intrinsics.checkNotNull(diseaseCount);
                                    // The same cap as the crops: more than 10 diseases shows
                                    // indexes 0 to 10, and 10 or fewer shows them all.
                                    if (diseaseCount.intValue() > 10) {
                                        int i1 = 0;
                                        while (i1 < 11) {
                                            List diseaseList2 = activity.diseases;
                                            if (diseaseList2 != null) {
                                                DiseasesItem item = (DiseasesItem) diseaseList2.get(i1);
                                                if (item != null) {
                                                    diseasesToShow.add(item);
                                                }
                                            }
                                            i1++;
                                        }
                                    } else {
                                        List diseaseList3 = activity.diseases;
                                        if (diseaseList3 != null) {
                                            int index = 0;
                                            for (Object diseaseItem : diseaseList3) {
                                                int next = index + 1;
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                diseasesToShow.add((DiseasesItem) diseaseItem);
                                                index = next;
                                            }
                                        }
                                    }
                                }
                                // Mode 1 marks the disease handler, which shares maxHolder with no
                                // other handler.
                                SelectionChangeHandler diseaseSelection = new SelectionChangeHandler(activity, maxHolder, 1);
                                CropAdapter diseaseAdapter = new CropAdapter(diseasesToShow, diseaseSelection, 4);
                                activity.diseaseAdapter = diseaseAdapter;
                                RecyclerView diseaseRecyclerView = activity.diseaseRecycler;
                                if (diseaseRecyclerView != null) {
                                    diseaseRecyclerView.setAdapter(diseaseAdapter);
                                }
                            }
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // The error is routed to the shared logger, and the filter sheet keeps
                    // whatever it last showed.
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // A soil testing submission. On Success the server message is toasted with type 1 and
            // the screen closes; on error a type 3 toast is shown and the screen stays open so the
            // user can retry.
            case 4: {
                Activity activity = (ExSoilTestingActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
                    activity.finish();
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Builds the soil testing service screen: an auto-advancing banner pager above a list
            // of plans. Both come from the same response data, read twice from the Success.
            case 5: {
                SoilTestingServiceListActivity activity = (SoilTestingServiceListActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    SoilTextServiceListResponse data = (SoilTextServiceListResponse) ((BaseResponse) success.response).getData();
                    List<List<ExBannerService>> exbannerService;
                    if (data != null) {
                        exbannerService = data.getExbannerService();
                    } else {
                        exbannerService = null;
                    }
                    Collection bannerCollection = (Collection) exbannerService;
                    // The banner is hidden (visibility 8) when the outer banner list is null or
                    // empty. Only a non-empty list shows the pager and starts the timer.
                    if (bannerCollection != null && !bannerCollection.isEmpty() ? false : true) {
                        ((ViewPager2) activity.getBinding().bannerPager).setVisibility(8);
                    } else {
                        ((ViewPager2) activity.getBinding().bannerPager).setVisibility(0);
                        HomeAdapter bannerAdapter;
                        if (exbannerService != null) {
                            // Only the first inner list feeds the pager. Any further inner lists
                            // in the response are not shown.
                            List<ExBannerService> list = exbannerService.get(0);
                            SoilTestingClickHandler bannerClickHandler = new SoilTestingClickHandler(activity, 0);
                            bannerAdapter = new HomeAdapter(activity, list, bannerClickHandler, 2);
                        } else {
                            bannerAdapter = null;
                        }
                        ((ViewPager2) activity.getBinding().bannerPager).setAdapter(bannerAdapter);
                        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                        // Holds the banner item count, or null when there is no adapter, in a
                        // reference holder the timer task reads on each run.
                        dialogHolder.element = bannerAdapter != null ? Integer.valueOf(bannerAdapter.getItemCount()) : null;
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        // Starts at 0 and is captured by the task, which keeps its position across
                        // timer runs.
                        Ref.IntRef counter = new Ref.IntRef();
                        // The task receives the counter, the item count holder and the screen,
                        // with mode 10. Case 26 builds the same task type with mode 16.
                        androidx.emoji2.text.n_2 timerTask = new androidx.emoji2.text.n_2(counter, dialogHolder, activity, 10);
                        // The task first runs after 500 ms, then every 3000 ms. A later Success
                        // cancels the previous Timer, and the Timer is cancelled when the screen
                        // is destroyed. The Handler is bound to the main looper, the thread view
                        // work runs on.
                        startBannerTimer(activity, new PostingTimerTask(handler, timerTask, 0));
                    }
                    // The plan list is filled even when the banner is hidden, since it comes from
                    // a separate field of the same data.
                    RecyclerView planList = activity.getBinding().recyclerView;
                    SoilTextServiceListResponse data1 = (SoilTextServiceListResponse) ((BaseResponse) success.response).getData();
                    List<ExEvvoMexPlanList> exsoilTestPlans;
                    if (data1 != null) {
                        exsoilTestPlans = data1.getExsoilTestPlans();
                    } else {
                        exsoilTestPlans = null;
                    }
                    // Throws when the response lacks exsoilTestPlans or has no data at all, so a
                    // Success without plans fails here rather than leaving the list blank.
                    Intrinsics.checkNotNull(exsoilTestPlans);
                    SoilTestingClickHandler listClickHandler = new SoilTestingClickHandler(activity, 1);
                    planList.setAdapter(new HomeAdapter(activity, exsoilTestPlans, listClickHandler, 1));
                } else if (apiResult instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) apiResult).exception, 0).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Same flow as case 2, except that the toast call is shared by the Success and error
            // branches. Only a Success reloads the list.
            case 6: {
                SoilTextingListActivity activity = (SoilTextingListActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String message;
                if (apiResult instanceof Success2) {
                    // The reload starts before the toast is shown. Both happen on this call, so
                    // the order does not change what the user sees.
                    activity.loadList();
                    message = ((BaseResponse) ((Success2) apiResult).response).getMessage();
                } else {
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    message = ((ErrorResult) apiResult).exception;
                }
                // Shows the server message on Success and the exception text on error; a Loading
                // value returned earlier and never reaches here.
                Toast.makeText(activity, message, 0).show();
                return;
            }
            // Saving a new address. Only an errorcode of exactly 0 shows the message and closes
            // the screen. A Success with any other code leaves the form open with no feedback.
            case 7: {
                Activity activity = (AddAddressActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // String.valueOf makes a null server message display as "null" rather than
                        // fail.
                        ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
                        activity.finish();
                    }
                } else {
                    if (apiResult instanceof ErrorResult) {
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    }
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Receives the blog categories. The list is stored on the screen, and when it has at
            // least one entry the first category's posts are loaded at position 0.
            case 8: {
                BlogActivity activity = (BlogActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        List<ContentCategory> contentCategory = data.getContentCategory();
                        if (contentCategory != null) {
                            // Stored even when empty, so the screen's category list always matches
                            // the latest Success that carried one.
                            activity.categories = contentCategory;
                            if (!contentCategory.isEmpty()) {
                                // The category list, the starting index 0 and the first category's
                                // id go to loadBlogs, and the last argument is null.
                                activity.loadBlogs(contentCategory, 0, contentCategory.get(0).getId(), null);
                            }
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Reports a single blog action to the user. Success and error share one toast call,
            // with type 1 for the server message and type 3 for the error text, the same pairing
            // used across this file.
            case 9: {
                BlogDetailActivity activity = (BlogDetailActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String message;
                int toastType;
                if (apiResult instanceof Success2) {
                    message = ((BaseResponse) ((Success2) apiResult).response).getMessage();
                    toastType = 1;
                } else {
                    if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                        return;
                    }
                    message = ((ErrorResult) apiResult).exception;
                    toastType = 3;
                }
                ToastUtils.makeToast(activity, message, 0, toastType).show();
                return;
            }
            // Builds the saved blogs screen as tabs over a pager, one page per category. Nothing
            // is built for an empty or missing category list, so the tabs stay as they were.
            case 10: {
                FavBlogsActivity activity = (FavBlogsActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        List<ContentCategory> contentCategory = data.getContentCategory();
                        if (contentCategory != null && !contentCategory.isEmpty()) {
                            ((ViewPager2) activity.getBinding().pager).setAdapter(new ContentPagerAdapter(activity, contentCategory, 0));
                            // Tab selection listener with mode 3. It is added on every Success, so
                            // repeated results add further listeners to the same tabs.
                            activity.getBinding().tabs.addOnTabSelectedListener(new TabSelectionListener(activity, 3));
                            TabLayout tabs = (TabLayout) activity.getBinding().tabs;
                            ViewPager2 pager = (ViewPager2) activity.getBinding().pager;
                            // Mode 6 with the category list. The mediator calls it to set each tab
                            // from its category.
                            androidx.fragment.app.f_2 tabConfig = new androidx.fragment.app.f_2(6, contentCategory, activity);
                            // attach must come after the pager's adapter is set above.
                            // TabLayoutMediator refuses to attach to a ViewPager2 that has no
                            // adapter.
                            new TabLayoutMediator(tabs, pager, tabConfig).attach();
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Sending the contact form. Any Success, whatever its errorcode, toasts the message
            // and closes the screen; an error keeps it open.
            case 11: {
                Activity activity = (ContactUsActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) ((Success2) apiResult).response).getMessage()), 0, 1).show();
                    activity.finish();
                } else {
                    if (apiResult instanceof ErrorResult) {
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    }
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Stores the same settings as case 0 under the same keys, then checks whether the
            // installed app is older than the version the server reports and, if so, asks the user
            // to update.
            case 12: {
                DashBoardActivity activity = (DashBoardActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    PreferencesHelper prefs = PreferencesHelper.createHelper(activity);
                    Success2 success = (Success2) apiResult;
                    SettingsResponse data = (SettingsResponse) ((BaseResponse) success.response).getData();
                    prefs.putString("base_image_url", data != null ? data.getImageUrl() : null);
                    ApiClient apiClient = ApiClient.INSTANCE;
                    BaseResponse response = (BaseResponse) success.response;
                    SettingsResponse data1 = (SettingsResponse) response.getData();
                    ApiClient.baseUrl = String.valueOf(data1 != null ? data1.getImageUrl() : null);
                    PreferencesHelper prefs1 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data2 = (SettingsResponse) response.getData();
                    prefs1.putString("default_language_id", String.valueOf(data2 != null ? data2.getDefaultLanguageId() : null));
                    PreferencesHelper prefs3 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data3 = (SettingsResponse) response.getData();
                    prefs3.putString("splash_screen_image", data3 != null ? data3.getSplashScreenImage() : null);
                    PreferencesHelper prefs4 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data4 = (SettingsResponse) response.getData();
                    prefs4.putString("login_title", data4 != null ? data4.getLoginTitle() : null);
                    PreferencesHelper prefs5 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data5 = (SettingsResponse) response.getData();
                    prefs5.putString("login_description", data5 != null ? data5.getLoginDescription() : null);
                    PreferencesHelper prefs6 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data6 = (SettingsResponse) response.getData();
                    prefs6.putString("login_image", data6 != null ? data6.getLoginImage() : null);
                    PreferencesHelper prefs7 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data7 = (SettingsResponse) response.getData();
                    prefs7.putString("ABOUT_US_URL", data7 != null ? data7.getAboutUs() : null);
                    PreferencesHelper prefs8 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data8 = (SettingsResponse) response.getData();
                    prefs8.putString("CANCELLATION_URL", data8 != null ? data8.getCancellationPolicy() : null);
                    PreferencesHelper prefs9 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data9 = (SettingsResponse) response.getData();
                    prefs9.putString("REFUND_URL", data9 != null ? data9.getRefundPolicy() : null);
                    PreferencesHelper prefs10 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data10 = (SettingsResponse) response.getData();
                    prefs10.putString("PRIVACY_URL", data10 != null ? data10.getPrivacyPolicy() : null);
                    PreferencesHelper prefs11 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data11 = (SettingsResponse) response.getData();
                    prefs11.putString("SAT_VIDEO_URL", data11 != null ? data11.getSatelliteVideo() : null);
                    PreferencesHelper prefs12 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data12 = (SettingsResponse) response.getData();
                    prefs12.putString("APP_SHARING_MSG", data12 != null ? data12.getAppSharingMessage() : null);
                    PreferencesHelper prefs13 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data13 = (SettingsResponse) response.getData();
                    prefs13.putString("APP_SHARING_COUPON_MSG", data13 != null ? data13.getAppShareCouponMessage() : null);
                    PreferencesHelper prefs14 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data14 = (SettingsResponse) response.getData();
                    prefs14.putString("AGRI_PHONE", data14 != null ? data14.getPhone() : null);
                    PreferencesHelper prefs15 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data15 = (SettingsResponse) response.getData();
                    prefs15.putString("AGRI_EMAIL", data15 != null ? data15.getEmail() : null);
                    PreferencesHelper prefs16 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data16 = (SettingsResponse) response.getData();
                    prefs16.putString("AGRI_LAT", data16 != null ? data16.getLatitude() : null);
                    PreferencesHelper prefs17 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data17 = (SettingsResponse) response.getData();
                    prefs17.putString("AGRI_LNG", data17 != null ? data17.getLongitude() : null);
                    PreferencesHelper prefs18 = PreferencesHelper.createHelper(activity);
                    SettingsResponse data18 = (SettingsResponse) response.getData();
                    prefs18.putString("AGRI_ADDRESS", data18 != null ? data18.getAddress() : null);
                    // Stays 0 if the package lookup fails, which makes any positive server version
                    // look newer.
                    int installedVersion = 0;
                    try {
                        // The installed build's versionCode. Looking up the app's own package name
                        // is expected to succeed, so the catch is only a guard.
                        installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    SettingsResponse data19 = (SettingsResponse) response.getData();
                    // When the server sends no app_version, the shared default 0 is kept, and any
                    // installed version is at least 0, so no prompt appears.
                    if ((data19 != null ? data19.getApp_version() : null) != null) {
                        SettingsResponse data20 = (SettingsResponse) response.getData();
                        if (data20 != null) {
                            String app_version = data20.getApp_version();
                            if (app_version != null) {
                                // The server version text is converted by m1_2.j. A null result
                                // from it reaches the checkNotNull below and throws.
                                defaultInteger = m1_2.j(app_version);
                            } else {
                                defaultInteger = null;
                            }
                        } else {
                            defaultInteger = null;
                        }
                    }
                    SettingsResponse data20 = (SettingsResponse) response.getData();
                    // Forced only when the server flag is the exact text "1"; null, "0" or any
                    // other value means optional.
                    boolean forceUpdate = Intrinsics.areEqual(data20 != null ? data20.getApp_force_update() : null, "1");
                    Intrinsics.checkNotNull(defaultInteger);
                    boolean shouldUpdate;
                    // Both branches return early when the installed version is at least the
                    // server's. For example, installed 41 against server 42 prompts, while 42
                    // against 42 does not. Only the flag passed to promptUpdate differs.
                    if (forceUpdate) {
                        if (installedVersion >= defaultInteger.intValue()) {
                            return;
                        }
                        shouldUpdate = true;
                    } else {
                        if (installedVersion >= defaultInteger.intValue()) {
                            return;
                        }
                        shouldUpdate = false;
                    }
                    // true asks for a forced update and false for an optional one; how each is
                    // shown is decided by the screen.
                    activity.promptUpdate(shouldUpdate);
                } else if (!(apiResult instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Shows the cart badge on the crop calendar fragment. A count above zero shows the
            // number and the panel, and zero hides both (visibility 8).
            case 13: {
                CropCalanderFragment fragment = (CropCalanderFragment) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean data = (CartListBean) ((BaseResponse) success.response).getData();
                        Integer cartCount;
                        if (data != null) {
                            cartCount = data.getCartCount();
                        } else {
                            cartCount = null;
                        }
                        // Throws when the data or its cart count is missing, so a Success without
                        // a count fails here instead of hiding the badge.
                        Intrinsics.checkNotNull(cartCount);
                        ContentBinding2 binding;
                        int visibility;
                        // The binding is checked before each use, and an unset binding throws
                        // UninitializedPropertyAccessException. So this must only run while the
                        // fragment's view exists.
                        if (cartCount.intValue() > 0) {
                            ContentBinding2 binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String cartText = String.valueOf(data.getCartCount());
                            binding1.titleText.setText(cartText);
                            ContentBinding2 binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.titleText.setVisibility(0);
                            binding = fragment.binding;
                            if (binding != null) {
                                visibility = 0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ContentBinding2 binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.titleText.setVisibility(8);
                            binding = fragment.binding;
                            if (binding != null) {
                                visibility = 8;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // panelFirst follows the badge text: visible together with a count above
                        // zero, gone together at zero.
                        binding.panelFirst.setVisibility(visibility);
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Passes each page snapshot of the pesticide list to the screen's adapter. Unlike case
            // 1, a missing adapter throws, so the adapter must be set before the observer is
            // registered.
            case 14: {
                DorreVikPestisidesActivity activity = (DorreVikPestisidesActivity) target;
                PagedList items = (PagedList) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.submitList(items);
                return;
            }
            // Saving an edited address, following the same rules as case 7. An errorcode of 0
            // toasts the message and closes the screen; other codes do nothing.
            case 15: {
                Activity activity = (EditAddressActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        activity.finish();
                    }
                } else {
                    if (apiResult instanceof ErrorResult) {
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                        return;
                    }
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Same flow as the blog categories in case 8. The categories are stored and, when
            // there are any, the first one's news is loaded at position 0.
            case 16: {
                NewsActivity activity = (NewsActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        List<ContentCategory> contentCategory = data.getContentCategory();
                        if (contentCategory != null) {
                            activity.categories = contentCategory;
                            if (!contentCategory.isEmpty()) {
                                activity.loadNews(contentCategory, 0, contentCategory.get(0).getId(), null);
                            }
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Builds the bookmarked news screen as tabs over a pager, one page per category, the
            // way case 10 does for blogs but with pager adapter mode 1.
            case 17: {
                NewsBookmarkedActivity activity = (NewsBookmarkedActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        List<ContentCategory> contentCategory = data.getContentCategory();
                        if (contentCategory != null && !contentCategory.isEmpty()) {
                            ActivitySavedContentBinding pagerBinding = activity.getBinding();
                            ContentPagerAdapter pagerAdapter = new ContentPagerAdapter(activity, contentCategory, 1);
                            pagerBinding.pager.setAdapter(pagerAdapter);
                            // Keeps two pages on each side of the current one alive, so moving
                            // between nearby tabs does not rebuild them.
                            activity.getBinding().pager.setOffscreenPageLimit(2);
                            ActivitySavedContentBinding pagerBinding1 = activity.getBinding();
                            TabSelectionListener tabListener = new TabSelectionListener(activity, 5);
                            pagerBinding1.tabs.addOnTabSelectedListener(tabListener);
                            ActivitySavedContentBinding pagerBinding3 = activity.getBinding();
                            ActivitySavedContentBinding pagerBinding4 = activity.getBinding();
                            androidx.fragment.app.f_2 tabConfig = new androidx.fragment.app.f_2(10, contentCategory, activity);
                            TabLayout tabs = pagerBinding3.tabs;
                            ViewPager2 pager = pagerBinding4.pager;
                            new TabLayoutMediator(tabs, pager, tabConfig).attach();
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Same tab and pager build as case 17, using pager adapter mode 2, listener mode 6 and
            // tab configuration mode 11.
            case 18: {
                RenvoNixActivity activity = (RenvoNixActivity) target;
                ApiResult apiResult = (ApiResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (data != null) {
                        List<ContentCategory> contentCategory = data.getContentCategory();
                        if (contentCategory != null && !contentCategory.isEmpty()) {
                            ActivitySavedContentBinding pagerBinding = activity.getBinding();
                            ContentPagerAdapter pagerAdapter = new ContentPagerAdapter(activity, contentCategory, 2);
                            pagerBinding.pager.setAdapter(pagerAdapter);
                            activity.getBinding().pager.setOffscreenPageLimit(2);
                            ActivitySavedContentBinding pagerBinding1 = activity.getBinding();
                            TabSelectionListener tabListener = new TabSelectionListener(activity, 6);
                            pagerBinding1.tabs.addOnTabSelectedListener(tabListener);
                            ActivitySavedContentBinding pagerBinding3 = activity.getBinding();
                            ActivitySavedContentBinding pagerBinding4 = activity.getBinding();
                            androidx.fragment.app.f_2 tabConfig = new androidx.fragment.app.f_2(11, contentCategory, activity);
                            TabLayout tabs = pagerBinding3.tabs;
                            ViewPager2 pager = pagerBinding4.pager;
                            new TabLayoutMediator(tabs, pager, tabConfig).attach();
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // From here on, each id calls one private method, which reads this.target itself and
            // casts it to its own screen type.
            case 19:
                bindCropCategories(value);
                return;
            case 20:
                handlePaymentResult(value);
                return;
            case 21:
                handlePlantingResult(value);
                return;
            case 22:
                handleFragmentResult(value);
                return;
            case 23:
                bindReferAndEarn(value);
                return;
            case 24:
                handleFeedbackResult(value);
                return;
            case 25:
                handleSharePostResult(value);
                return;
            case 26:
                bindEvvoMexPlans(value);
                return;
            case 27:
                bindVideoCategories(value);
                return;
            case 28:
                bindVideoComments(value);
                return;
            // The weather handler receives every caseId outside 0 to 28, not only 29.
            default:
                bindWeatherData(value);
        }
    }

    /**
     * Lists the crop categories for the package of practice screen. A Success with no categories
     * sets the adapter to null, which empties the list instead of keeping old rows.
     */
    private final void bindCropCategories(Object value) {
        PackagePracticeActivity activity = (PackagePracticeActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            PopCropCategoryListResponse data = (PopCropCategoryListResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
            List<PopCropCategory> cropCategory;
            if (data != null && (cropCategory = data.getCropCategory()) != null) {
                List<PopCropCategory> list;
                list = cropCategory;
                // Mode 9 selects the crop category layout in the shared multi-view adapter.
                activity.adapter = new MultiViewAdapter(activity, list, 9);
            } else {
                activity.adapter = null;
            }
            ((RecyclerView) activity.getBinding().cropList).setAdapter(activity.adapter);
        } else if (apiResult instanceof ErrorResult) {
            // On error the list is hidden and the empty text shown, so the user sees the message
            // instead of stale rows. A later Success only sets the adapter, so the list's
            // visibility is not restored by that.
            ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
            RecyclerView recyclerView = (RecyclerView) activity.getBinding().cropList;
            recyclerView.setVisibility(8);
            ((TextView) activity.getBinding().emptyText).setVisibility(0);
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Completes a payment. On Success it opens the thank-you screen, passing the screen's source
     * and the server message, and finishes the affinity stack; on error it reports through the
     * screen's own error display.
     */
    private final void handlePaymentResult(Object value) {
        PaymentWebviewActivity activity = (PaymentWebviewActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            // The thank-you screen reads "From" and "msg" from its intent. It is started before
            // finishAffinity, so the new screen launches on top while this screen and the ones
            // below it in the task are finished.
            activity.startActivity(new Intent(activity, ThankyouActivity.class).putExtra("From", activity.source).putExtra("msg", ((BaseResponse) ((Success2) apiResult).response).getMessage()));
            activity.finishAffinity();
        } else if (apiResult instanceof ErrorResult) {
            activity.showError(((ErrorResult) apiResult).exception);
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Confirms a planting save with a toast when errorcode is 0. Unlike most savers here, the
     * screen stays open, and errors are only logged.
     */
    private final void handlePlantingResult(Object value) {
        PlantingActivity activity = (PlantingActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
            }
        } else {
            if (apiResult instanceof ErrorResult) {
                Logger2 logger = LoggerHolder.logger;
                String message = ((ErrorResult) apiResult).exception;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                return;
            }
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Confirms a favourites change from within a fragment with a toast when errorcode is 0. Errors
     * are logged and not shown.
     */
    private final void handleFragmentResult(Object value) {
        Fragment fragment = (FavoritesFragment) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                // requireContext throws if the fragment is no longer attached when the result
                // arrives, for example after the user leaves the screen.
                ToastUtils.makeToast(fragment.requireContext(), ((BaseResponse) success.response).getMessage(), 0, 1).show();
            }
        } else {
            if (apiResult instanceof ErrorResult) {
                Logger2 logger = LoggerHolder.logger;
                String message = ((ErrorResult) apiResult).exception;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                return;
            }
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Fills the refer-and-earn screen: coupon image, title, description, the referral code, and
     * the earned description when there is one. An error shows a type 3 toast.
     */
    private final void bindReferAndEarn(Object value) {
        ReferEarnActivity activity = (ReferEarnActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            RequestManager requestManager = Glide.with(activity);
            // The image path in the response is joined with the base image URL that cases 0 and 12
            // stored, so this screen depends on settings having been fetched first.
            String baseImageUrl = PreferencesHelper.createHelper(activity).getString("base_image_url");
            Success2 success = (Success2) apiResult;
            ReferAndEarnResponse data = (ReferAndEarnResponse) ((BaseResponse) success.response).getData();
            AppUtils.buildRequest(baseImageUrl, data != null ? data.getShareCouponImage() : null, requestManager).into(activity.getBinding().shareImage);
            TextView couponTitleView = (TextView) activity.getBinding().couponTitle;
            BaseResponse response = (BaseResponse) success.response;
            ReferAndEarnResponse data1 = (ReferAndEarnResponse) response.getData();
            couponTitleView.setText(data1 != null ? data1.getShareCouponTitle() : null);
            TextView referralCodeView = (TextView) activity.getBinding().referralCodeText;
            ReferAndEarnResponse data2 = (ReferAndEarnResponse) response.getData();
            referralCodeView.setText(data2 != null ? data2.getReferalCode() : null);
            ReferAndEarnResponse data3 = (ReferAndEarnResponse) response.getData();
            // Kept on the screen as well as shown, so later actions such as sharing can use the
            // code without reading the view.
            activity.referralCode = data3 != null ? data3.getReferalCode() : null;
            TextView couponDescriptionView = (TextView) activity.getBinding().couponDescription;
            ReferAndEarnResponse data4 = (ReferAndEarnResponse) response.getData();
            couponDescriptionView.setText(data4 != null ? data4.getShareCouponDescription() : null);
            ReferAndEarnResponse data5 = (ReferAndEarnResponse) response.getData();
            String earnedDescription;
            if (data5 != null) {
                earnedDescription = data5.getEarnedDescription();
            } else {
                earnedDescription = null;
            }
            // A null or empty earned description hides both the text and its label (visibility 8).
            // Any non-empty text shows both and fills the text.
            if (earnedDescription != null && earnedDescription.length() != 0 ? false : true) {
                ((TextView) activity.getBinding().earnedDescription).setVisibility(8);
                ((TextView) activity.getBinding().earnedLabel).setVisibility(8);
            } else {
                ((TextView) activity.getBinding().earnedDescription).setVisibility(0);
                ((TextView) activity.getBinding().earnedLabel).setVisibility(0);
                TextView earnedDescriptionView = (TextView) activity.getBinding().earnedDescription;
                ReferAndEarnResponse data6 = (ReferAndEarnResponse) response.getData();
                earnedDescriptionView.setText(data6 != null ? data6.getEarnedDescription() : null);
            }
        } else if (apiResult instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
        } else if (Intrinsics.areEqual(apiResult, Loading.INSTANCE)) {
            throw new NotImplementedError("An operation is not implemented.");
        }
    }

    /**
     * Records crop calendar feedback. On Success it toasts, logs an analytics event with the
     * calendar, farm and crop name, and returns RESULT_OK (-1) with the original intent before
     * closing.
     */
    private final void handleFeedbackResult(Object value) {
        BrineDorActivity activity = (BrineDorActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
            Bundle bundle = new Bundle();
            // Ids go in as text, so an absent id is recorded as "null" rather than omitted.
            bundle.putString("calender_id", String.valueOf(activity.calendarId));
            bundle.putString("farm_id", String.valueOf(activity.farmId));
            bundle.putString("crop_name", activity.cropName);
            String cropIdText = String.valueOf(activity.cropId);
            User user = activity.user;
            String name = user != null ? user.getName() : null;
            User user2 = activity.user;
            // A user without a state id gives the Location property the text "null".
            String stateId = String.valueOf(user2 != null ? user2.getStateId() : null);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            // The user id, both user properties and then the event are sent through the same
            // FirebaseAnalytics instance, so the event is tied to the properties set just before
            // it.
            analytics.setUserId(cropIdText);
            analytics.setUserProperty("Name", name);
            analytics.setUserProperty("Location", stateId);
            analytics.logEvent("view_cc_feedback_added", bundle);
            // The result is set before finish so the calling screen receives it and can refresh
            // its feedback.
            activity.setResult(-1, activity.getIntent());
            activity.finish();
        } else if (apiResult instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Publishes a shared post. On Success it toasts, clears the task's screens of this affinity,
     * and opens the posts list. An error leaves the user on the form.
     */
    private final void handleSharePostResult(Object value) {
        SharePostActivity activity = (SharePostActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
            // The stack is finished first and the posts screen is started after, the reverse of
            // the order in handlePaymentResult.
            activity.finishAffinity();
            activity.startActivity(new Intent(activity, PostActivity.class));
        } else if (apiResult instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Builds the plans screen, with a banner pager fed by the first inner banner list and a list
     * of plans below it.
     */
    private final void bindEvvoMexPlans(Object value) {
        SoilTestingActivity activity = (SoilTestingActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            EvvoMexPlansResponse data = (EvvoMexPlansResponse) ((BaseResponse) success.response).getData();
            HomeAdapter planAdapter = null;
            List<List<HomePageBannerItem>> evvoMexBanner;
            if (data != null) {
                evvoMexBanner = data.getEvvoMexBanner();
            } else {
                evvoMexBanner = null;
            }
            Collection bannerCollection = (Collection) evvoMexBanner;
            // Follows the same banner rules as case 5: hidden when the outer list is null or
            // empty, first inner list only, and a Timer that is replaced on each Success and
            // cancelled when the screen is destroyed.
            if (bannerCollection != null && !bannerCollection.isEmpty() ? false : true) {
                ((ViewPager2) activity.getBinding().bannerPager).setVisibility(8);
            } else {
                ((ViewPager2) activity.getBinding().bannerPager).setVisibility(0);
                HomeAdapter bannerAdapter;
                if (evvoMexBanner != null) {
                    List<HomePageBannerItem> list = evvoMexBanner.get(0);
                    // The banner adapter uses mode 8 and a click handler with mode 6, where case 5
                    // uses mode 2 with its own handler.
                    bannerAdapter = new HomeAdapter(activity, list, new app.ui.async.ActionHandler(6, activity), 8);
                } else {
                    bannerAdapter = null;
                }
                ((ViewPager2) activity.getBinding().bannerPager).setAdapter(bannerAdapter);
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                dialogHolder.element = bannerAdapter != null ? Integer.valueOf(bannerAdapter.getItemCount()) : null;
                Handler handler = new Handler(Looper.getMainLooper());
                Ref.IntRef counter = new Ref.IntRef();
                androidx.emoji2.text.n_2 timerTask = new androidx.emoji2.text.n_2(counter, dialogHolder, activity, 16);
                startBannerTimer(activity, new PostingTimerTask(handler, timerTask, 2));
            }
            RecyclerView planList = (RecyclerView) activity.getBinding().planList;
            EvvoMexPlansResponse data1 = (EvvoMexPlansResponse) ((BaseResponse) success.response).getData();
            if (data1 != null) {
                List<EvvoMexPlan> evvoMexPlans = data1.getEvvoMexPlans();
                if (evvoMexPlans != null) {
                    List<EvvoMexPlan> list = evvoMexPlans;
                    // The click callback captures this Success as well as the screen, so a tap
                    // acts on the data of the result that built the list.
                    planAdapter = new HomeAdapter(activity, list, new CallbackLambda(13, activity, apiResult), 9);
                }
            }
            // A null adapter, when the data or its plans are missing, clears the plan list.
            planList.setAdapter(planAdapter);
        } else if (apiResult instanceof ErrorResult) {
            ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Same flow as cases 8 and 16. The video categories are stored and, when there are any, the
     * first one's videos are loaded at position 0.
     */
    private final void bindVideoCategories(Object value) {
        VideoActivity activity = (VideoActivity) this.target;
        ApiResult apiResult = (ApiResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            ContentCategoryResponse data = (ContentCategoryResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
            if (data != null) {
                List<ContentCategory> contentCategory = data.getContentCategory();
                if (contentCategory != null) {
                    activity.categories = contentCategory;
                    if (!contentCategory.isEmpty()) {
                        activity.loadVideos(contentCategory, 0, contentCategory.get(0).getId(), null);
                    }
                }
            }
        } else {
            if (apiResult instanceof ErrorResult) {
                Logger2 logger = LoggerHolder.logger;
                String message = ((ErrorResult) apiResult).exception;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                return;
            }
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Passes the comment page snapshot to the adapter and updates the count label from the
     * snapshot's size on each new page.
     */
    private final void bindVideoComments(Object value) {
        VideoDetailActivity activity = (VideoDetailActivity) this.target;
        PagedList comments = (PagedList) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PagedListAdapter commentAdapter = activity.commentAdapter;
        // An adapter that is not yet set throws, so it must be created before the observer is
        // registered.
        if (commentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
            throw null;
        }
        commentAdapter.submitList(comments);
        ActivityVideoDetailsBinding detailsBinding = activity.getBinding();
        // The label pieces and the snapshot's size are passed to m1_2.l, and the result is set on
        // the view named price.
        detailsBinding.price.setText(m1_2.l("Comments (", comments.size(), ")"));
    }

    /**
     * Shows the weather forecast. The whole forecast is cached, then the first day's date and icon
     * phrase are shown, the panels are refreshed, and three lists get their adapters.
     */
    private final void bindWeatherData(Object value) {
        // parse throws the checked ParseException, which this method does not declare. The catch
        // rethrows it, or anything else, unchanged through sneakyThrow.
        try {
            WeatherActivity activity = (WeatherActivity) this.target;
            ApiResult apiResult = (ApiResult) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (apiResult instanceof Success2) {
                activity.forecast = (Forecast) ((Success2) apiResult).response;
                // The forecast is written to the "weather" preference as JSON before the day list
                // is checked, so even a forecast without days replaces the cached copy.
                String json = new Gson().toJson(activity.forecast);
                PreferencesHelper.createHelper(activity).putString("weather", json);
                Forecast forecast = activity.forecast;
                if (forecast != null) {
                    // Assigned only when the forecast is non-null. A null forecast keeps the days
                    // from the previous result, and those are what get rendered below.
                    activity.dailyForecasts = forecast.getDailyForecasts();
                }
                Collection forecastCollection = (Collection) activity.dailyForecasts;
                // With no days, rendering stops here after the forecast has been stored.
                if (forecastCollection != null && !forecastCollection.isEmpty() ? false : true) {
                    return;
                }
                List forecastList = activity.dailyForecasts;
                DailyForecast firstDay = null;
                DailyForecast dayItem;
                String date;
                if (forecastList != null && (dayItem = (DailyForecast) forecastList.get(0)) != null) {
                    date = dayItem.getDate();
                } else {
                    date = null;
                }
                Locale locale = Locale.ENGLISH;
                // The input pattern expects an ISO-style timestamp whose offset, after Z, is in
                // numeric form. The UTC zone is used only when the text carries no offset of its
                // own.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                DateFormat format1 = new SimpleDateFormat("EEEE, dd MMMM", locale);
                // The parsed instant is shown as weekday, day and month name in the device's time
                // zone, so near midnight the title can show a different day than the server's.
                format1.setTimeZone(TimeZone.getDefault());
                if (date != null) {
                    // A date text that does not match the pattern throws ParseException, which the
                    // catch below rethrows, so onChanged fails without setting the title.
                    String s1 = format1.format(format.parse(date));
                    activity.getBinding().title.setText(s1);
                }
                ResultPanelBinding binding = activity.getBinding();
                List iconList = activity.dailyForecasts;
                DailyForecast iconDay;
                DayForecastDetail day;
                String iconPhrase;
                if (iconList != null && (iconDay = (DailyForecast) iconList.get(0)) != null && (day = iconDay.getDay()) != null) {
                    iconPhrase = day.getIconPhrase();
                } else {
                    iconPhrase = null;
                }
                binding.optionD.setText(iconPhrase);
                // Called after the title and icon phrase are set and before the lists get their
                // adapters.
                activity.refreshPanels();
                ResultPanelBinding binding1 = activity.getBinding();
                ActionHandler actionHandler = ActionHandler.numberHandlerTwo;
                MultiTypeAdapter dayAdapter = new MultiTypeAdapter(actionHandler);
                // The day list's adapter is built from a shared number handler only; it is not
                // handed the forecast days here.
                binding1.list.setAdapter(dayAdapter);
                RecyclerView editorList = (RecyclerView) activity.getBinding().editor;
                List gridList = activity.dailyForecasts;
                // The editor list gets every day of the forecast, with mode 13 of the other
                // MultiTypeAdapter.
                editorList.setAdapter(new zallalia.ui.MultiTypeAdapter(gridList, 13));
                RecyclerView optionAList = (RecyclerView) activity.getBinding().optionA;
                List bannerList = activity.dailyForecasts;
                if (bannerList != null) {
                    firstDay = (DailyForecast) bannerList.get(0);
                }
                // Throws if the first day entry is null, even though the checks above tolerate it.
                Intrinsics.checkNotNull(firstDay);
                optionAList.setAdapter(new MultiTypeAdapter(firstDay));
            } else if (apiResult instanceof ErrorResult) {
                Logger2 logger = LoggerHolder.logger;
                String message = ((ErrorResult) apiResult).exception;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
            } else {
                Intrinsics.areEqual(apiResult, Loading.INSTANCE);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the returned value is never used. The throw keyword
            // only lets the compiler see that this method does not continue.
            throw sneakyThrow(thrown);
        }
    }

    // Starts the banner Timer, cancelling any earlier one, and cancels it when the owner is destroyed.
    private void startBannerTimer(LifecycleOwner owner, TimerTask task) {
        // Cancelling first means a repeated Success moves the banner with one task, not several
        // competing ones.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        final Timer timer = new Timer();
        bannerTimer = timer;
        // Each call adds its own lifecycle observer. Each observer captures only its own timer, so
        // cancelling on destroy never touches a newer timer that belongs to another call.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    timer.cancel();
                    // The observer removes itself after the final event, so the lifecycle holds no
                    // reference to this Timer after destroy.
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        // First run after 500 ms, then every 3000 ms. The task goes through the main-looper
        // Handler, so its view work runs on the UI thread.
        timer.schedule(task, 500L, 3000L);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast compiles away, so the original throwable leaves this method as it is,
        // checked or not, with its stack trace intact.
        throw (T) thrown;
    }
}
