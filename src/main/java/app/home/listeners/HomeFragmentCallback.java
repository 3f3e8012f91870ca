/*
 * Dispatches home screen callbacks from one Function1 class whose kind field picks the job. The
 * jobs are feeding paged blog, news and video lists into the fragment's adapters, handling network
 * results for the cart badge, manufacturers, product categories, weather location, current
 * conditions and the dashboard, and reacting to manufacturer and category taps. invoke casts its
 * argument by kind and routes paged lists to dispatchAdapterUpdate and ApiResult values to
 * handleResult, and handles taps inline. Some kinds chain: manufacturer and category results build
 * adapters whose tap callbacks are new kind 2 and kind 6 instances, and a location result starts a
 * weather load observed by a kind 9 instance. The state each kind reads or writes lives on the
 * HomeFragment, so its binding, adapters and weatherModel must be assigned before the matching
 * kind runs.
 */
package app.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.AccuWeatherCurrentConditionsResponseItem;
import app.weather.AccuWeatherLocationItem;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.DashboardResponse;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.ServiceList;
import com.zallalia.data.model.User;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.zallalia.ui.productList.ProductListActivity;
import com.bumptech.glide.Glide;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.FragmentNewHomeBinding;

import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.cpr.Manufacturer;
import app.cpr.ManufacturerListResponse;

import app.observer.FunctionObserver;

import renvezo.ui.MultiTypeAdapter;

import app.adapter4.HomeProductAdapter;

import app.common.PreferencesHelper;

import app.executive.visit.CommonUtils;

import app.network2.ApiClient;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import weather2.EmitCurrentWeather;
import weather2.WeatherModel;

import com.google.gson.Gson;

import logging.Logger2;

import logging.LoggerHolder;

import analytics.AnalyticsHolder;

import app.util2.AppUtils;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1 so instances can be handed to the fragment's observers and
 * adapters wherever a one-argument function is expected; each branch of invoke returns Unit.
 */
public final class HomeFragmentCallback extends Lambda implements Function1 {

    // Selects which of the home screen callbacks this instance performs.
    public final int kind;

    /**
     * Fragment whose binding, adapters, user fields and weather state the kinds read or replace;
     * each instance holds a reference to it for as long as the observer or adapter keeping the
     * instance lives.
     */
    public final HomeFragment fragment;

    /**
     * Routes the argument by kind: 0, 5 and 8 expect a PagedList, 2 a Manufacturer, 6 a
     * CategoryItem, and 1, 3, 4, 7, 9 and any other value an ApiResult. A kind paired with the
     * wrong argument type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;

        int i = this.kind;
        final HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                // Blogs page list; the same method serves kinds 5 and 8 and picks the target
                // adapter from kind again.
                dispatchAdapterUpdate((PagedList) p0);
                return unit;
            case 1:
                // Cart count result; handleResult shows or hides the badge from it.
                handleResult((ApiResult) p0);
                return unit;
            case 2: {
                // A manufacturer tapped in the list that the kind 3 handler builds.
                Manufacturer data = (Manufacturer) p0;
                // Opens the full product list filtered by manufacturer. A null manufacturer gives
                // a null name extra and the text "null" as the id extra, because String.valueOf of
                // a null object returns that word; an id of 7 becomes "7".
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), AllProductListActivity.class).putExtra("manufacturer", data != null ? data.getName() : null).putExtra("manufacturer_id", String.valueOf(data != null ? data.getId() : null)));
                return unit;
            }
            case 3:
                // Manufacturer list result; builds the adapter whose taps come back as kind 2.
                handleResult((ApiResult) p0);
                return unit;
            case 4:
                // Location lookup result; on success it starts the current-conditions load whose
                // results come back as kind 9.
                handleResult((ApiResult) p0);
                return unit;
            case 5:
                // News page list, sent to the news adapter.
                dispatchAdapterUpdate((PagedList) p0);
                return unit;
            case 6: {
                // A category tapped in the list that the kind 7 handler builds.
                CategoryItem category = (CategoryItem) p0;
                // Throws NullPointerException for a null category before any analytics or
                // navigation happen.
                Intrinsics.checkNotNullParameter(category, "category");
                // Analytics event parameters: the category id as text and the category name.
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(category.getId()));
                bundle.putString("item_name", category.getName());
                // User id, name and state id are read from the fragment at tap time; a missing
                // user gives a null name and the text "null" for the state id.
                String userId = String.valueOf(homeFragment.userId);
                User user = homeFragment.user;
                String userName = user != null ? user.getName() : null;
                User user2 = homeFragment.user;
                String stateId = String.valueOf(user2 != null ? user2.getStateId() : null);
                // Shared measurement instance from AnalyticsHolder through which the event below
                // is logged.
                f1_2 measurement = AnalyticsHolder.getAnalytics().a;
                // Tags the measurement instance with the user id and the Name and Location
                // properties, then logs the bundle under the event name category_click, before any
                // screen is opened.
                AppUtils.withUserProperties(AppUtils.withUserId(measurement, measurement, userId, 0), "Name", userName, "Location", stateId).a(bundle, "category_click");
                Integer id = category.getId();
                // Category id 1 opens the all products screen with no extras; any other id,
                // including null, opens the filtered list with title and id extras, so id 4 opens
                // ProductListActivity carrying id 4.
                homeFragment.startActivity(id == null || id.intValue() != 1
                        ? new Intent(homeFragment.getActivity(), ProductListActivity.class).putExtra("title", category.getName())
                        .putExtra("id", category.getId()) : new Intent(homeFragment.getActivity(), AllProductListActivity.class));
                return unit;
            }
            case 7:
                // Product category result; builds the adapter whose taps come back as kind 6.
                handleResult((ApiResult) p0);
                return unit;
            case 8:
                // Video page list; the default branch of dispatchAdapterUpdate is the one that
                // handles kind 8.
                dispatchAdapterUpdate((PagedList) p0);
                return unit;
            case 9:
                // Current weather conditions from the load started by the location handler.
                handleResult((ApiResult) p0);
                return unit;
            default:
                // Any kind not listed above is treated as the dashboard result and lands in the
                // default branch of handleResult.
                handleResult((ApiResult) p0);
                return unit;
        }
    }

    /**
     * Binds a callback of one kind to the given fragment; the arity 1 passed to Lambda matches
     * invoke's single parameter.
     */
    public HomeFragmentCallback(HomeFragment homeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    /**
     * Submits a paged list to the adapter chosen by kind: 0 the blogs adapter, 5 the news adapter,
     * any other kind the video adapter. The chosen fragment field must already be assigned, or
     * Kotlin's uninitialized-property exception is thrown naming that field.
     */
    public final void dispatchAdapterUpdate(PagedList calendarEvent) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                PagedListAdapter pagedItemAdapter = homeFragment.blogsAdapter;
                if (pagedItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blogsAdapter");
                    throw null;
                }
                // submitList lets the paged adapter diff the new list against its current one, so
                // the same adapter takes each new page list without being recreated.
                pagedItemAdapter.submitList(calendarEvent);
                break;
            case 5:
                PagedListAdapter pagedItemAdapter2 = homeFragment.newsAdapter;
                if (pagedItemAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
                    throw null;
                }
                pagedItemAdapter2.submitList(calendarEvent);
                break;
            default:
                PagedListAdapter pagedItemAdapter3 = homeFragment.videoAdapter;
                if (pagedItemAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                    throw null;
                }
                pagedItemAdapter3.submitList(calendarEvent);
                break;
        }
    }

    /**
     * Handles one network result by kind; each branch acts on Success2 and logs ErrorResult, and
     * Loading changes nothing on screen. Kinds 1, 3, 7 and the default read a BaseResponse from
     * Success2, while kinds 4 and 9 read a plain list.
     */
    public final void handleResult(ApiResult apiResult) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 1:
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    // The response is cast to BaseResponse, and its errorcode decides whether the
                    // data is used.
                    Integer errorcode = ((BaseResponse) success2.response).getErrorcode();
                    // Errorcode 0 marks success; any other code or a null code leaves the badge as
                    // it was.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CartListBean cartListBean = (CartListBean) ((BaseResponse) success2.response).getData();
                        Integer cartCount = cartListBean != null ? cartListBean.getCartCount() : null;
                        // A missing data object or a null count throws here, so the response needs
                        // a count whenever errorcode is 0.
                        Intrinsics.checkNotNull(cartCount);
                        View cartCountView;
                        int visibility;
                        // A count of 3 shows the badge with the text "3"; a count of 0 or less
                        // hides it.
                        if (cartCount.intValue() > 0) {
                            FragmentNewHomeBinding mainBinding = homeFragment.getBinding();
                            String countText = cartListBean.getCartCount().toString();
                            mainBinding.cartCount.setText(countText);
                            cartCountView = homeFragment.getBinding().cartCount;
                            // 0 is View.VISIBLE.
                            visibility = 0;
                        } else {
                            cartCountView = homeFragment.getBinding().cartCount;
                            // 8 is View.GONE, so the hidden badge takes no space in the layout.
                            visibility = 8;
                        }
                        cartCountView.setVisibility(visibility);
                        // The badge background always gets the same visibility as the count.
                        homeFragment.getBinding().viewCartBg.setVisibility(visibility);
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // Failures are only logged; the badge keeps whatever state it had.
                    Logger2 logger2 = LoggerHolder.logger;
                    String exceprion = ((ErrorResult) apiResult).exception;
                    Object[] objArr = new Object[0];
                    logger2.getClass();
                    Logger2.logError(objArr);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
            case 3:
                // Errors are tested first here; the order changes nothing because a result is only
                // one of the three types.
                if (apiResult instanceof ErrorResult) {
                    Logger2 logger22 = LoggerHolder.logger;
                    String exceprion2 = ((ErrorResult) apiResult).exception;
                    Object[] objArr2 = new Object[0];
                    logger22.getClass();
                    Logger2.logError(objArr2);
                } else if (!Intrinsics.areEqual(apiResult, Loading.INSTANCE) && apiResult instanceof Success2) {
                    Success2 success22 = (Success2) apiResult;
                    // The list is first read only to test for emptiness, and getData is called
                    // again below to fetch the list that gets bound.
                    ManufacturerListResponse manufacturerListResponse = (ManufacturerListResponse) ((BaseResponse) success22.response).getData();
                    Collection list = manufacturerListResponse != null ? manufacturerListResponse.getManufactureList() : null;
                    // A null or empty list leaves any earlier manufacturers adapter in place.
                    if (list != null && !list.isEmpty()) {
                        ManufacturerListResponse manufacturerListResponse2 = (ManufacturerListResponse) ((BaseResponse) success22.response).getData();
                        if (manufacturerListResponse2 != null) {
                            List<Manufacturer> manufactureList = manufacturerListResponse2.getManufactureList();
                            if (manufactureList != null) {
                                // Each manufacturer tap is routed back through this new kind 2
                                // instance.
                                HomeFragmentCallback manufacturerClick = new HomeFragmentCallback(homeFragment, 2);
                                // The adapter is replaced on every non-empty response, so the list
                                // shows only the latest manufacturers.
                                homeFragment.manufacturersListAdapter = new MultiTypeAdapter(manufactureList, manufacturerClick, 2);
                                // The adapter is stored on the fragment before it is bound, so the
                                // fragment field and the RecyclerView hold the same adapter.
                                RecyclerView manufacturerRv = homeFragment.getBinding().manufacturersRv;
                                MultiTypeAdapter multiTypeAdapter = homeFragment.manufacturersListAdapter;
                                if (multiTypeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("manufacturersListAdapter");
                                    throw null;
                                }
                                manufacturerRv.setAdapter(multiTypeAdapter);
                            }
                        }
                    }
                }
                return;
            case 4:
                // The success payload here is a list of location items, not a BaseResponse.
                if (apiResult instanceof Success2) {
                    Success2 success23 = (Success2) apiResult;
                    // An empty list starts no weather load and leaves the weather views unchanged.
                    if (!((Collection) success23.response).isEmpty()) {
                        // Only the first match is used.
                        AccuWeatherLocationItem item = (AccuWeatherLocationItem) ((List) success23.response).get(0);
                        // A blank key skips the load; the key is the value handed to
                        // EmitCurrentWeather.
                        if (item.getKey().length() > 0) {
                            String str;
                            try {
                                // The label is the English name plus the parent city's localized
                                // name, as "Ab, Cd"; if reading the parent city throws, for
                                // example when it is null, the English name alone is used.
                                str = item.getEnglishName() + ", " + item.getParentCity().getLocalizedName();
                            } catch (Exception e) {
                                str = item.getEnglishName();
                            }
                            // Stored on the fragment so the conditions handler can show it beside
                            // the observation date.
                            homeFragment.locationName = str;
                            String key = item.getKey();
                            // weatherModel must be assigned by the fragment before a location
                            // result arrives, or the uninitialized-property exception is thrown.
                            WeatherModel weatherModel = homeFragment.weatherModel;
                            if (weatherModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("weatherModel");
                                throw null;
                            }
                            Context context = homeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // Runs EmitCurrentWeather with the location key on the IO dispatcher
                            // and exposes what it emits as LiveData.
                            LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new EmitCurrentWeather(weatherModel, context, key, null));
                            // Observing with the view lifecycle owner means results are delivered
                            // only while the view is active, and the observer is removed when the
                            // view is destroyed.
                            LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                            // Each location success creates a new LiveData with a fresh kind 9
                            // observer, so repeated location results start repeated condition
                            // loads.
                            HomeFragmentCallback conditionsCallback = new HomeFragmentCallback(homeFragment, 9);
                            liveData.observe(viewLifecycleOwner, new FunctionObserver(28, conditionsCallback));
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // On failure the weather views are set to INVISIBLE rather than GONE, so
                    // the card keeps its size while the unavailable message is shown.
                    Logger2 logger23 = LoggerHolder.logger;
                    String exceprion3 = ((ErrorResult) apiResult).exception;
                    Object[] objArr3 = new Object[0];
                    logger23.getClass();
                    Logger2.logError(objArr3);
                    View weatherTypeIv = homeFragment.getBinding().weatherTypeIv;
                    Intrinsics.checkNotNullExpressionValue(weatherTypeIv, "binding.weatherTypeIv");
                    weatherTypeIv.setVisibility(View.INVISIBLE);
                    // Each applyVisibility call takes a view, its binding path and View.INVISIBLE,
                    // and its result supplies the field read for the next view, ending at the line
                    // separator.
                    LinearLayout linearLayout = CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(homeFragment.getBinding().todayTv,
                            "binding.todayTv", View.INVISIBLE, homeFragment).todayTempTv, "binding.todayTempTv", View.INVISIBLE, homeFragment).weatherDateTv, "binding.weatherDateTv", View.INVISIBLE,
                            homeFragment).weatherLocationTv, "binding.weatherLocationTv", View.INVISIBLE, homeFragment).weatherDescription, "binding.weatherDescription", View.INVISIBLE, homeFragment).lineSeparator;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lineSeparator");
                    linearLayout.setVisibility(View.INVISIBLE);
                    View humidityIv = homeFragment.getBinding().humidityIv;
                    Intrinsics.checkNotNullExpressionValue(humidityIv, "binding.humidityIv");
                    humidityIv.setVisibility(View.INVISIBLE);
                    // Humidity text is the last view of this chain; its result gives the
                    // unavailable message view.
                    View unavailableTv = CommonUtils.applyVisibility(homeFragment.getBinding().humidityTv, "binding.humidityTv", View.INVISIBLE, homeFragment).weatherInformationUnavailableTv;
                    Intrinsics.checkNotNullExpressionValue(unavailableTv, "binding.weatherInformationUnavailableTv");
                    // The unavailable message is the only view set to VISIBLE on this path.
                    unavailableTv.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
            case 7:
                if (apiResult instanceof Success2) {
                    Success2 success24 = (Success2) apiResult;
                    Integer errorcode2 = ((BaseResponse) success24.response).getErrorcode();
                    // Errorcode 0 marks success; any other or null code leaves the categories list
                    // untouched.
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        ProductCategoryBean productCategoryBean = (ProductCategoryBean) ((BaseResponse) success24.response).getData();
                        if (productCategoryBean != null) {
                            List<CategoryItem> category = productCategoryBean.getCategory();
                            if (category != null) {
                                HomeFragmentCallback categoryClick = new HomeFragmentCallback(homeFragment, 6);
                                // If the category list is null, the previous adapter is kept; if
                                // none was ever created, the check below throws.
                                homeFragment.adapter = new MultiTypeAdapter(category, categoryClick, 3);
                            }
                            // The adapter is set again on every successful response, but a
                            // HomeScrollListener is added only when the list had no category adapter yet.
                            RecyclerView recyclerView = homeFragment.getBinding().shopCategoriesRv;
                            // Must be read before setAdapter runs, since afterwards the list would
                            // always hold a MultiTypeAdapter and the scroll listener would never
                            // be added.
                            boolean firstBind = !(recyclerView.getAdapter() instanceof MultiTypeAdapter);
                            MultiTypeAdapter multiTypeAdapter2 = homeFragment.adapter;
                            if (multiTypeAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            recyclerView.setAdapter(multiTypeAdapter2);
                            if (firstBind) {
                                homeFragment.getBinding().shopCategoriesRv.addOnScrollListener(new HomeScrollListener());
                            }
                            Integer skip = productCategoryBean.getSkip();
                            // A skip of -1 leaves out notifyDataSetChanged; a null skip or any
                            // other value, such as 20, calls it on the adapter just bound.
                            if (skip == null || skip.intValue() != -1) {
                                MultiTypeAdapter multiTypeAdapter3 = homeFragment.adapter;
                                if (multiTypeAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                multiTypeAdapter3.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // Failures are only logged; the categories list keeps its current adapter.
                    Logger2 logger24 = LoggerHolder.logger;
                    String exceprion4 = ((ErrorResult) apiResult).exception;
                    Object[] objArr4 = new Object[0];
                    logger24.getClass();
                    Logger2.logError(objArr4);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
            case 9:
                if (apiResult instanceof Success2) {
                    // The whole weather layout is shown on success, and each inner view is made
                    // visible again, undoing what the location error path hid.
                    homeFragment.getBinding().weatherLayout.setVisibility(View.VISIBLE);
                    View weatherTypeIv = homeFragment.getBinding().weatherTypeIv;
                    Intrinsics.checkNotNullExpressionValue(weatherTypeIv, "binding.weatherTypeIv");
                    weatherTypeIv.setVisibility(View.VISIBLE);
                    // Same chaining as the error path, with View.VISIBLE: each applyVisibility
                    // result supplies the next view, ending at the line separator.
                    LinearLayout linearLayout2 = CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(CommonUtils.applyVisibility(homeFragment.getBinding().weatherDateTv,
                            "binding.weatherDateTv", View.VISIBLE, homeFragment).weatherLocationTv, "binding.weatherLocationTv", View.VISIBLE, homeFragment).weatherDescription,
                            "binding.weatherDescription", View.VISIBLE, homeFragment).todayTv, "binding.todayTv", View.VISIBLE, homeFragment).todayTempTv, "binding.todayTempTv",
                            View.VISIBLE, homeFragment).weatherDescription, "binding.weatherDescription", View.VISIBLE, homeFragment).lineSeparator;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lineSeparator");
                    linearLayout2.setVisibility(View.VISIBLE);
                    View humidityIv = homeFragment.getBinding().humidityIv;
                    Intrinsics.checkNotNullExpressionValue(humidityIv, "binding.humidityIv");
                    humidityIv.setVisibility(View.VISIBLE);
                    // Humidity is shown and the unavailable message is set to INVISIBLE, the
                    // reverse of the location error path.
                    FragmentNewHomeBinding binding = CommonUtils.applyVisibility(CommonUtils.applyVisibility(homeFragment.getBinding().humidityTv, "binding.humidityTv", View.VISIBLE,
                            homeFragment).weatherInformationUnavailableTv, "binding.weatherInformationUnavailableTv", View.INVISIBLE, homeFragment);
                    // Uses the first conditions item; an empty list throws
                    // IndexOutOfBoundsException here, before any text is set.
                    AccuWeatherCurrentConditionsResponseItem model = (AccuWeatherCurrentConditionsResponseItem) ((List) ((Success2) apiResult).response).get(0);
                    // A weather text of Sunny reads "It is Sunny today".
                    binding.weatherDescription.setText("It is " + model.getWeatherText() + " today");
                    // A humidity of 60 shows as "60 %".
                    binding.humidityTv.setText(model.getRelativeHumidity() + " %");
                    // The metric real-feel value is a double, so 31.5 shows as "31.5°C" and 30
                    // shows as "30.0°C".
                    double doubleValue = model.getRealFeelTemperature().getMetric().getValue();
                    binding.todayTempTv.setText(doubleValue + "°C");
                    int weatherIcon = model.getWeatherIcon();
                    // Map the weather icon code to a drawable; unknown codes leave the image untouched.
                    if (weatherIcon != 23) {
                        if (weatherIcon != 29) {
                            if (weatherIcon == 32) {
                                Glide.with(homeFragment.requireActivity()).load(R.drawable.icon32).into(binding.weatherTypeIv);
                            } else if (weatherIcon != 25 && weatherIcon != 26) {
                                // Several codes share one image: 5 and 6, 7 and 19, 16 and 17, 20
                                // and 21, and 39 through 44. Codes not listed, such as 9, 10, 22
                                // or 24, hit the default and leave the previous image in place.
                                switch (weatherIcon) {
                                    case 1:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon1).into(binding.weatherTypeIv);
                                        break;
                                    case 2:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon2).into(binding.weatherTypeIv);
                                        break;
                                    case 3:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon3).into(binding.weatherTypeIv);
                                        break;
                                    case 4:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon4).into(binding.weatherTypeIv);
                                        break;
                                    case 5:
                                    case 6:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon6).into(binding.weatherTypeIv);
                                        break;
                                    case 7:
                                    case 19:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon7).into(binding.weatherTypeIv);
                                        break;
                                    case 8:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon8).into(binding.weatherTypeIv);
                                        break;
                                    case 11:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon11).into(binding.weatherTypeIv);
                                        break;
                                    case 12:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon12).into(binding.weatherTypeIv);
                                        break;
                                    case 13:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon13).into(binding.weatherTypeIv);
                                        break;
                                    case 14:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon14).into(binding.weatherTypeIv);
                                        break;
                                    case 15:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon15).into(binding.weatherTypeIv);
                                        break;
                                    case 16:
                                    case 17:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon16).into(binding.weatherTypeIv);
                                        break;
                                    case 18:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon18).into(binding.weatherTypeIv);
                                        break;
                                    case 20:
                                    case 21:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon20).into(binding.weatherTypeIv);
                                        break;
                                    case 39:
                                    case 40:
                                    case 41:
                                    case 42:
                                    case 43:
                                    case 44:
                                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon44).into(binding.weatherTypeIv);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                Glide.with(homeFragment.requireActivity()).load(R.drawable.icon29).into(binding.weatherTypeIv);
                            }
                        } else {
                            Glide.with(homeFragment.requireActivity()).load(R.drawable.icon29).into(binding.weatherTypeIv);
                        }
                    } else {
                        Glide.with(homeFragment.requireActivity()).load(R.drawable.icon23).into(binding.weatherTypeIv);
                    }
                    try {
                        // Locale.ENGLISH keeps the month abbreviation in English whatever the
                        // device language is; an offset written like +0530 matches the Z pattern.
                        Locale locale = Locale.ENGLISH;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
                        // The parsed offset fixes the instant, and the second formatter shows that
                        // instant in the device's zone, so the displayed day can differ from the
                        // day in the source text.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM, yyyy", locale);
                        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
                        String format = simpleDateFormat2.format(simpleDateFormat.parse(model.getLocalObservationDateTime()));
                        Intrinsics.checkNotNullExpressionValue(format, "dateFormat2.format(d)");
                        binding.weatherDateTv.setText(format);
                        // Set after the date inside the same try, so a parse failure leaves both
                        // the date and the location text unchanged.
                        binding.weatherLocationTv.setText(homeFragment.locationName);
                    } catch (Exception e2) {
                        // A failure is logged and the other weather values already set stay on
                        // screen.
                        LoggerHolder.logger.getClass();
                        Logger2.logException();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // Condition failures are only logged; the weather views keep their current
                    // visibility.
                    Logger2 logger25 = LoggerHolder.logger;
                    String exceprion5 = ((ErrorResult) apiResult).exception;
                    Object[] objArr5 = new Object[0];
                    logger25.getClass();
                    Logger2.logError(objArr5);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
            default:
                if (apiResult instanceof Success2) {
                    ArrayList arrayList = new ArrayList();
                    Success2 success25 = (Success2) apiResult;
                    DashboardResponse dashboardResponse = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    if (dashboardResponse != null) {
                        // Walks every service; the entry whose slug is satellite has its name and
                        // access flag written to preferences.
                        List<ServiceList> serviceList = dashboardResponse.getServices();
                        if (serviceList != null) {
                            int index = 0;
                            for (Object obj : serviceList) {
                                int nextIndex = index + 1;
                                // Guards the running index against int overflow, as Kotlin's
                                // indexed iteration does.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ServiceList serviceList2 = (ServiceList) obj;
                                Integer serviceType = serviceList2.getServiceType();
                                if (serviceType != null && serviceType.intValue() == 1) {
                                    arrayList.add(serviceList2);
                                }
                                // If several services share the satellite slug, the last one's
                                // values overwrite the earlier ones.
                                if (Intrinsics.areEqual(serviceList2.getSlug(), "satellite")) {
                                    Context requireContext = homeFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    PreferencesHelper.createHelper(requireContext).putString("satellite_name", serviceList2.getName());
                                    Integer allowUser = serviceList2.getAllowUser();
                                    // Only an allowUser of exactly 1 grants access; 0, null or any
                                    // other value stores false.
                                    if (allowUser != null && allowUser.intValue() == 1) {
                                        Context requireContext2 = homeFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                        PreferencesHelper.createHelper(requireContext2).putBoolean("satellite_allow_user", true);
                                    } else {
                                        Context requireContext3 = homeFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                        PreferencesHelper.createHelper(requireContext3).putBoolean("satellite_allow_user", false);
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    // getData is read again for each field, and a null data object yields null
                    // values rather than throwing.
                    DashboardResponse dashboardResponse4 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    Collection recommended = dashboardResponse4 != null ? dashboardResponse4.getRecommendedProducts() : null;
                    View recommendedTitle = homeFragment.getBinding().textView7;
                    // A null or empty recommendation list sets the title, header and list to GONE.
                    // Otherwise all three are set to VISIBLE.
                    if (recommended == null || recommended.isEmpty()) {
                        recommendedTitle.setVisibility(View.GONE);
                        homeFragment.getBinding().seeAllRecommendedProductsBtn.setVisibility(View.GONE);
                        homeFragment.getBinding().recommendedProductsRv.setVisibility(View.GONE);
                    } else {
                        recommendedTitle.setVisibility(View.VISIBLE);
                        homeFragment.getBinding().seeAllRecommendedProductsBtn.setVisibility(View.VISIBLE);
                        homeFragment.getBinding().recommendedProductsRv.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = homeFragment.getBinding().recommendedProductsRv;
                        DashboardResponse dashboardResponse5 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                        List<ProductsItem> recommendedProducts;
                        HomeProductAdapter homeProductAdapter;
                        // A null recommended list at this read sets a null adapter, which leaves
                        // the visible list empty.
                        if (dashboardResponse5 != null && (recommendedProducts = dashboardResponse5.getRecommendedProducts()) != null) {
                            Context context = homeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // Product taps reach the fragment through a HomeFragmentLambda of kind
                            // 0.
                            HomeFragmentLambda productListener = new HomeFragmentLambda(homeFragment, 0);
                            homeProductAdapter = new HomeProductAdapter(context, recommendedProducts, productListener);
                        } else {
                            homeProductAdapter = null;
                        }
                        // A new HomeProductAdapter is bound on each success, replacing the
                        // previous list contents.
                        recyclerView.setAdapter(homeProductAdapter);
                    }
                    Context requireContext4 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    // The company id and secret key are passed to preferences on each dashboard
                    // success, as null when the response lacks them.
                    PreferencesHelper preferencesHelperInstance2 = PreferencesHelper.createHelper(requireContext4);
                    DashboardResponse dashboardResponse6 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    preferencesHelperInstance2.putString("prakshep_company_id", dashboardResponse6 != null ? dashboardResponse6.getPrakshepCompanyId() : null);
                    Context requireContext5 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    PreferencesHelper preferencesHelperInstance3 = PreferencesHelper.createHelper(requireContext5);
                    DashboardResponse dashboardResponse7 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    preferencesHelperInstance3.putString("prakshep_secret_key", dashboardResponse7 != null ? dashboardResponse7.getPrakshepSecretKey() : null);
                    DashboardResponse dashboardResponse8 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    // The static ApiClient token is replaced only when the dashboard carries a
                    // weather API value, so an absent value keeps the earlier token.
                    if ((dashboardResponse8 != null ? dashboardResponse8.getWeatherApi() : null) != null) {
                        ApiClient apiClientInstance = ApiClient.INSTANCE;
                        DashboardResponse dashboardResponse9 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                        ApiClient.token = String.valueOf(dashboardResponse9 != null ? dashboardResponse9.getWeatherApi() : null);
                    }
                    // Each nested section is saved as JSON text; Gson writes a null object as the
                    // text "null", so a missing section stores that word.
                    Gson jsonConverter = new Gson();
                    DashboardResponse dashboardResponse10 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    String objectToString = jsonConverter.toJson(dashboardResponse10 != null ? dashboardResponse10.getPlanUpgrade() : null);
                    Context requireContext6 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                    PreferencesHelper.createHelper(requireContext6).putString("PlanUpgrade", objectToString);
                    Gson jsonConverter2 = new Gson();
                    DashboardResponse dashboardResponse11 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    String objectToString2 = jsonConverter2.toJson(dashboardResponse11 != null ? dashboardResponse11.getFarmStress() : null);
                    Context requireContext7 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                    PreferencesHelper.createHelper(requireContext7).putString("FarmStress", objectToString2);
                    Gson jsonConverter3 = new Gson();
                    DashboardResponse dashboardResponse12 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    String objectToString3 = jsonConverter3.toJson(dashboardResponse12 != null ? dashboardResponse12.getFarmVegetation() : null);
                    Context requireContext8 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
                    PreferencesHelper.createHelper(requireContext8).putString("FarmVegetation", objectToString3);
                    Gson jsonConverter4 = new Gson();
                    DashboardResponse dashboardResponse13 = (DashboardResponse) ((BaseResponse) success25.response).getData();
                    String objectToString4 = jsonConverter4.toJson(dashboardResponse13 != null ? dashboardResponse13.getFarmMoisture() : null);
                    Context requireContext9 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
                    PreferencesHelper.createHelper(requireContext9).putString("FarmMoisture", objectToString4);
                } else if (apiResult instanceof ErrorResult) {
                    // Dashboard failures are only logged; preferences, the token and the
                    // recommended list keep their earlier values.
                    Logger2 logger26 = LoggerHolder.logger;
                    String exceprion6 = ((ErrorResult) apiResult).exception;
                    Object[] objArr6 = new Object[0];
                    logger26.getClass();
                    Logger2.logError(objArr6);
                } else {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return;
        }
    }
}
