/*
 * Routes the results of the drone spraying screen's network calls into its views. Each Observer
 * instance handles one call, and the index fixed at construction picks the branch: 0 address list,
 * 1 and 2 cart list, 3 drone providers, 4 banners, and any other index the crop list. Each branch
 * unpacks an ApiResult: a Success2 carries a BaseResponse whose data is cast to the bean that
 * branch expects, and an ErrorResult carries a message shown as a toast. Any other result returns
 * without touching the views. Branches write into the activity's fields and binding, so each
 * instance must only observe the LiveData that matches its index.
 */
package app.renmerio;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.banner.MultiTypeAdapter;
import app.handler.PostingTimerTask;
import app.holder.CartAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.FormScreenBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.data.model.BannerListResponse;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CartList;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.DroneProvider;
import com.zallalia.data.model.DroneProvidersResponse;
import com.zallalia.data.model.HomePageBannerItem;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.LoggerHolder;

import logging.Logger2;

import n2.HomeAdapter;

import toast.ToastUtils;

/**
 * index never changes after construction and chooses the branch in onChanged. activity is the
 * screen whose fields and binding every branch updates.
 */
public final class AddressObserver implements Observer {
    public final int index;
    public final DroneSprayingActivity activity;
    /**
     * Used only by the banner branch. It holds the timer currently driving the pager, so a later
     * banner result can cancel it before scheduling a new one, and it stays null until the first
     * non-empty banner response.
     */
    private Timer bannerTimer;

    public AddressObserver(DroneSprayingActivity droneSprayingActivity, int index) {
        this.index = index;
        this.activity = droneSprayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AddressItem> address = null;
        String errorMessage;
        Logger2 logger;
        Integer errorcode;
        ArrayList<DroneProvider> droneProviders;
        ArrayList<DroneProvider> providerList = null;
        CartList cartList;
        List<CartItemsItem> cartItems;
        List<CartItemsItem> adapterItems;
        MultiTypeAdapter multiTypeAdapter = null;
        Loading loading = Loading.INSTANCE;
        int index = this.index;
        DroneSprayingActivity droneSprayingActivity = this.activity;
        switch (index) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int ignored0 = DroneSprayingActivity.ZERO;
                // Fails fast when the activity reference is null, before the branch touches its
                // binding; every branch starts with the same check.
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                if (apiResult instanceof Success2) {
                    // A null or non-zero error code is treated as failure and returns silently,
                    // leaving the address list as it was.
                    errorcode = ((BaseResponse) ((Success2) apiResult).response).getErrorcode();
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    AddressListBean addressListBean = (AddressListBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                    // The bean is stored on the activity even when its address list is null or
                    // empty, and it replaces any earlier one.
                    droneSprayingActivity.addressList = addressListBean;
                    List<AddressItem> addresses = addressListBean != null ? addressListBean.getAddress() : null;
                    if (addresses != null && !addresses.isEmpty()) {
                        // 0 is View.VISIBLE; the list is shown only for a non-empty address list.
                        droneSprayingActivity.getBinding().listRecycler.setVisibility(0);
                        FormScreenBinding binding = droneSprayingActivity.getBinding();
                        AddressListBean addressListBean2 = droneSprayingActivity.addressList;
                        if (addressListBean2 != null) {
                            // Re-read from the field just assigned, so this is the same non-empty
                            // list checked above and the not-null check holds.
                            address = addressListBean2.getAddress();
                        }
                        Intrinsics.checkNotNull(address);
                        AddressItem selectedAddress = droneSprayingActivity.selectedAddress;
                        DroneSprayingHandler droneSprayingHandler = new DroneSprayingHandler(droneSprayingActivity, 0);
                        // The adapter receives the activity's current selectedAddress, so a
                        // selection made before this refresh is passed into the new adapter.
                        CartAdapter adapter = new CartAdapter(droneSprayingActivity, address, selectedAddress, droneSprayingHandler);
                        binding.listRecycler.setAdapter(adapter);
                        return;
                    }
                    // 8 is View.GONE. A null bean, a null list or an empty list hides the address
                    // list.
                    droneSprayingActivity.getBinding().listRecycler.setVisibility(8);
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    // The error text is shown as a toast and the list is hidden, so addresses from
                    // an earlier success are no longer shown.
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) ((ErrorResult) apiResult).exception, 0, 3).show();
                    droneSprayingActivity.getBinding().listRecycler.setVisibility(8);
                    return;
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
            case 1:
                ApiResult apiResult2 = (ApiResult) obj;
                int ignored1 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                if (apiResult2 instanceof Success2) {
                    errorcode = ((BaseResponse) ((Success2) apiResult2).response).getErrorcode();
                    // Cart branches 1 and 2 differ only in the handler indices they pass and in
                    // branch order. A null or non-zero code returns here with no toast.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult2).response;
                        CartListBean cartListBean = (CartListBean) baseResponse.getData();
                        // The server message is toasted on every successful cart response, before
                        // the adapter is rebuilt.
                        ToastUtils.makeToast(droneSprayingActivity, (CharSequence) baseResponse.getMessage(), 0, 1).show();
                        // Null when the bean or its cart is null. Both null and an empty list take
                        // the empty-cart path below.
                        cartItems = (cartListBean == null || (cartList = cartListBean.getCartList()) == null) ? null : cartList.getCartItems();
                        if (cartItems != null && !cartItems.isEmpty()) {
                            droneSprayingActivity.getBinding().statusText.setText("Add more products");
                            droneSprayingActivity.getBinding().gridRecycler.setVisibility(0);
                            FormScreenBinding binding2 = droneSprayingActivity.getBinding();
                            if (cartListBean != null && (cartList = cartListBean.getCartList()) != null && (adapterItems = cartList.getCartItems()) != null) {
                                // Built from a fresh read of the same chain, which is non-null
                                // here because cartItems was non-null.
                                multiTypeAdapter = new MultiTypeAdapter(adapterItems, new DroneSprayingHandler(droneSprayingActivity, 4), new CartItemHandler(droneSprayingActivity, 1));
                            }
                            binding2.gridRecycler.setAdapter(multiTypeAdapter);
                            return;
                        }
                        FormScreenBinding binding3 = droneSprayingActivity.getBinding();
                        // When the bean or cart is null the adapter stays null and setAdapter
                        // clears the grid. An empty item list still gets an adapter, though the
                        // grid is then hidden.
                        if (cartListBean != null && (cartList = cartListBean.getCartList()) != null && (adapterItems = cartList.getCartItems()) != null) {
                            multiTypeAdapter = new MultiTypeAdapter(adapterItems, new DroneSprayingHandler(droneSprayingActivity, 5), new CartItemHandler(droneSprayingActivity, 2));
                        }
                        binding3.gridRecycler.setAdapter(multiTypeAdapter);
                        droneSprayingActivity.getBinding().statusText.setText("Add products");
                        droneSprayingActivity.getBinding().gridRecycler.setVisibility(8);
                        return;
                    }
                    return;
                } else if (apiResult2 instanceof ErrorResult) {
                    // Both cart branches break out on error instead of returning, so the shared
                    // code after the switch logs the message and toasts it.
                    logger = LoggerHolder.logger;
                    errorMessage = ((ErrorResult) apiResult2).exception;
                } else {
                    Intrinsics.areEqual(apiResult2, loading);
                    return;
                }
                break;
            case 2:
                ApiResult apiResult3 = (ApiResult) obj;
                int ignored2 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                if (apiResult3 instanceof Success2) {
                    errorcode = ((BaseResponse) ((Success2) apiResult3).response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        BaseResponse baseResponse2 = (BaseResponse) ((Success2) apiResult3).response;
                        CartListBean cartListBean2 = (CartListBean) baseResponse2.getData();
                        ToastUtils.makeToast(droneSprayingActivity, (CharSequence) baseResponse2.getMessage(), 0, 1).show();
                        cartItems = (cartListBean2 == null || (cartList = cartListBean2.getCartList()) == null) ? null : cartList.getCartItems();
                        if (cartItems == null || cartItems.isEmpty()) {
                            FormScreenBinding binding4 = droneSprayingActivity.getBinding();
                            if (cartListBean2 != null && (cartList = cartListBean2.getCartList()) != null && (adapterItems = cartList.getCartItems()) != null) {
                                multiTypeAdapter = new MultiTypeAdapter(adapterItems, new DroneSprayingHandler(droneSprayingActivity, 8), new CartItemHandler(droneSprayingActivity, 4));
                            }
                            binding4.gridRecycler.setAdapter(multiTypeAdapter);
                            droneSprayingActivity.getBinding().statusText.setText("Add products");
                            droneSprayingActivity.getBinding().gridRecycler.setVisibility(8);
                            return;
                        }
                        droneSprayingActivity.getBinding().statusText.setText("Add more products");
                        droneSprayingActivity.getBinding().gridRecycler.setVisibility(0);
                        FormScreenBinding binding5 = droneSprayingActivity.getBinding();
                        if (cartListBean2 != null && (cartList = cartListBean2.getCartList()) != null && (adapterItems = cartList.getCartItems()) != null) {
                            multiTypeAdapter = new MultiTypeAdapter(adapterItems, new DroneSprayingHandler(droneSprayingActivity, 7), new CartItemHandler(droneSprayingActivity, 3));
                        }
                        binding5.gridRecycler.setAdapter(multiTypeAdapter);
                        return;
                    }
                    return;
                } else if (apiResult3 instanceof ErrorResult) {
                    logger = LoggerHolder.logger;
                    errorMessage = ((ErrorResult) apiResult3).exception;
                } else {
                    Intrinsics.areEqual(apiResult3, loading);
                    return;
                }
                break;
            case 3:
                ApiResult apiResult4 = (ApiResult) obj;
                int ignored3 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                if (apiResult4 instanceof Success2) {
                    DroneProvidersResponse droneProvidersResponse = (DroneProvidersResponse) ((BaseResponse) ((Success2) apiResult4).response).getData();
                    // There is no error code check here. Any Success2 whose data holds a non-empty
                    // provider list counts; null data, a null list or an empty list shows the
                    // no-providers toast.
                    if (!((droneProvidersResponse == null || (droneProviders = droneProvidersResponse.getDroneProviders()) == null) ? true : droneProviders.isEmpty())) {
                        DroneProvidersResponse droneProvidersResponse2 = (DroneProvidersResponse) ((BaseResponse) ((Success2) apiResult4).response).getData();
                        if (droneProvidersResponse2 != null) {
                            providerList = droneProvidersResponse2.getDroneProviders();
                        }
                        Intrinsics.checkNotNull(providerList);
                        // Stored on the activity before the spinner is built from the same list;
                        // focus then moves to the search input.
                        droneSprayingActivity.selectedItems = providerList;
                        droneSprayingActivity.setupProviderSpinner(providerList);
                        droneSprayingActivity.getBinding().searchInput.requestFocus();
                        return;
                    }
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "There is no service providers in selected area", 0, 3).show();
                    return;
                } else if (apiResult4 instanceof ErrorResult) {
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) ((ErrorResult) apiResult4).exception, 0, 3).show();
                    return;
                } else {
                    Intrinsics.areEqual(apiResult4, loading);
                    return;
                }
            case 4:
                ApiResult apiResult5 = (ApiResult) obj;
                int ignored4 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                if (apiResult5 instanceof Success2) {
                    BannerListResponse bannerListResponse = (BannerListResponse) ((BaseResponse) ((Success2) apiResult5).response).getData();
                    // Banners arrive as a list of groups, and only the first group,
                    // banners.get(0), feeds the pager. For example, a response of [[a, b], [c]]
                    // shows a and b.
                    List<List<HomePageBannerItem>> banners = bannerListResponse != null ? bannerListResponse.getBanners() : null;
                    if (banners != null && !banners.isEmpty()) {
                        droneSprayingActivity.getBinding().pager.setVisibility(0);
                        HomeAdapter homeAdapter;
                        if (banners != null) {
                            List<HomePageBannerItem> list2 = banners.get(0);
                            DroneSprayingHandler bannerHandler = new DroneSprayingHandler(droneSprayingActivity, 6);
                            homeAdapter = new HomeAdapter(droneSprayingActivity, list2, bannerHandler, 5);
                        } else {
                            homeAdapter = null;
                        }
                        droneSprayingActivity.getBinding().pager.setAdapter(homeAdapter);
                        // itemCount is read once from the adapter here, or is null without one.
                        // These Ref holders go to the runnable below together with a counter that
                        // starts at 0.
                        Ref.ObjectRef itemCount = new Ref.ObjectRef();
                        itemCount.element = homeAdapter != null ? Integer.valueOf(homeAdapter.getItemCount()) : null;
                        Handler handler = new Handler(Looper.getMainLooper());
                        Ref.IntRef counterRef = new Ref.IntRef();
                        // Runnable posted on the main thread by the timer to advance the banner pager
                        androidx.emoji2.text.n_2 autoScroll = new androidx.emoji2.text.n_2(counterRef, itemCount, droneSprayingActivity, 15);
                        // The first advance comes after 500 ms and then every 3000 ms. Each successful
                        // banner response replaces the previous Timer, which ends with the activity.
                        if (bannerTimer != null) {
                            bannerTimer.cancel();
                        } else {
                            // Registered only on the first scheduling. It reads the field when the
                            // destroy event arrives, so it cancels whichever timer is current
                            // then, not the one that existed when it was added.
                            droneSprayingActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                                @Override
                                public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                                    if (event == Lifecycle.Event.ON_DESTROY && bannerTimer != null) {
                                        bannerTimer.cancel();
                                    }
                                }
                            });
                        }
                        // java.util.Timer runs its tasks on its own background thread; the task is
                        // given the main-looper Handler along with the runnable.
                        bannerTimer = new Timer();
                        bannerTimer.schedule(new PostingTimerTask(handler, autoScroll, 1), 500L, 3000L);
                        return;
                    }
                    // Null data or an empty banner list hides the pager without changing the
                    // timer.
                    droneSprayingActivity.getBinding().pager.setVisibility(8);
                    return;
                } else if (apiResult5 instanceof ErrorResult) {
                    // Errors only show a toast; the pager and timer keep their current state.
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) ((ErrorResult) apiResult5).exception, 0, 3).show();
                    return;
                } else {
                    Intrinsics.areEqual(apiResult5, loading);
                    return;
                }
            default:
                ApiResult apiResult6 = (ApiResult) obj;
                int ignored5 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                // The crop branch also skips the error code check.
                if (apiResult6 instanceof Success2) {
                    FormScreenBinding binding6 = droneSprayingActivity.getBinding();
                    CropListBean cropListBean = (CropListBean) ((BaseResponse) ((Success2) apiResult6).response).getData();
                    // A null crop bean sets a null adapter, which empties the tab list. Otherwise
                    // the adapter receives the bean itself plus two callbacks.
                    binding6.tabRecycler.setAdapter(cropListBean != null ? new CartAdapter(droneSprayingActivity, cropListBean, new DroneSprayingHandler(droneSprayingActivity, 3), new androidx.lifecycle.i_2(12, droneSprayingActivity)) : null);
                    return;
                } else if (apiResult6 instanceof ErrorResult) {
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) ((ErrorResult) apiResult6).exception, 0, 3).show();
                    return;
                } else {
                    Intrinsics.areEqual(apiResult6, loading);
                    return;
                }
        }
        // Reached only from the ErrorResult paths of the cart branches; the message is logged and
        // then toasted.
        logger.getClass();
        Logger2.log(new Object[]{errorMessage});
        ToastUtils.makeToast(droneSprayingActivity, (CharSequence) errorMessage, 0, 3).show();
    }
}
