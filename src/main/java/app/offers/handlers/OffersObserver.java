/*
 * Handles API results for the offers screen and updates the shared activity; the case id chosen at
 * construction decides which response type is expected. Case 0 shows or hides the cart count
 * badge, case 1 reads an offer and fills the banner, end date, description and two product lists,
 * case 2 logs an analytics event and opens the cart, and any other id toasts the server message.
 * In every case a success counts only when the error code is exactly 0. Case 1 also saves the
 * offer id and type on the activity, and case 2 later reports those saved values, so its event
 * carries the latest offer only if case 1 has run first.
 */
package app.offers.handlers;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import app.cartlist.ProductListAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.ResultPanelBinding;
import app.util2.AppUtils;

import callbacks.EmptyItemCallback;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.BogoBean;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.Offer;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import logging.LoggerHolder;

import toast.ToastUtils;

public final class OffersObserver implements Observer {
    /**
     * 0, 1 and 2 pick their own handlers; any other value takes the default branch.
     */
    public final int caseId;
    public final OffersActivity activity;

    public OffersObserver(OffersActivity offersActivity, int caseId) {
        this.caseId = caseId;
        this.activity = offersActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case ends by comparing the result with Loading, but the outcome is discarded, so a
        // loading state changes no view.
        Loading loading = Loading.INSTANCE;
        int caseId = this.caseId;
        OffersActivity activity = this.activity;
        switch (caseId) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int requestCode = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 successResult = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) successResult.response).getErrorcode();
                    // A missing or nonzero error code returns silently: nothing is logged and no
                    // view changes.
                    if (errorcode == null || errorcode.intValue() != 0) {
                        return;
                    }
                    // The response data is cast to CartListBean; a response of another type would
                    // throw here.
                    CartListBean data = (CartListBean) ((BaseResponse) successResult.response).getData();
                    Integer cartCount = null;
                    if (data != null) {
                        cartCount = data.getCartCount();
                    }
                    // When errorcode is 0 but the response carries no data or no cart count, the
                    // caption keeps its state.
                    if (cartCount == null) {
                        return;
                    }
                    int count = cartCount.intValue();
                    // A count of zero or below hides both the caption and the divider.
                    if (count <= 0) {
                        activity.getBinding().caption.setVisibility(View.GONE);
                        activity.getBinding().divider.setVisibility(View.GONE);
                        return;
                    }
                    ResultPanelBinding binding = activity.getBinding();
                    String count2 = String.valueOf(data.getCartCount());
                    // A positive count is written to the caption and both views are made visible
                    // again, undoing an earlier hide. Example: a cart count of 3 shows "3" with
                    // the divider.
                    binding.caption.setText(count2);
                    activity.getBinding().caption.setVisibility(View.VISIBLE);
                    activity.getBinding().divider.setVisibility(View.VISIBLE);
                } else if (apiResult instanceof ErrorResult) {
                    // A failed cart count request is only logged; the caption keeps what it
                    // showed. getClass throws if the holder's logger is null, before the static
                    // log call.
                    Logger2 logger = LoggerHolder.logger;
                    Object[] objArr = new Object[]{((ErrorResult) apiResult).exception};
                    logger.getClass();
                    Logger2.log(objArr);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            case 1:
                ApiResult apiResult2 = (ApiResult) obj;
                int requestCode2 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult2 instanceof Success2) {
                    Success2 successResult2 = (Success2) apiResult2;
                    Integer errorcode2 = ((BaseResponse) successResult2.response).getErrorcode();
                    // As in case 0, a missing or nonzero error code ends handling with no change.
                    if (errorcode2 == null || errorcode2.intValue() != 0) {
                        return;
                    }
                    BogoBean data2 = (BogoBean) ((BaseResponse) successResult2.response).getData();
                    Offer offer;
                    Integer id = null;
                    if (data2 != null && (offer = data2.getOffer()) != null) {
                        id = offer.getId();
                    }
                    // The offer's id and type are saved even when null, replacing what an earlier
                    // response stored; case 2 sends these two fields with its analytics event.
                    activity.offerId = id;
                    Offer offer2;
                    activity.offerType = (data2 == null || (offer2 = data2.getOffer()) == null) ? null : offer2.getOfferType();
                    activity.offer = data2 == null ? null : data2.getOffer();
                    // With no offer the method returns after clearing those fields, leaving every
                    // view as it was.
                    if (activity.offer == null) {
                        return;
                    }
                    // The end date is read as yyyy-MM-dd in UTC and shown as dd MMM yyyy in UTC,
                    // so the calendar day is the same in every device zone.
                    try {
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        DateFormat formatOutput = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        formatOutput.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Offer offer10 = activity.offer;
                        // parse throws on a null or malformed end date; the catch below then
                        // leaves optionC with its old text.
                        Date parsedDate = inputFormat.parse(offer10 == null ? null : offer10.getEndDate());
                        String cDate = formatOutput.format(parsedDate);
                        Intrinsics.checkNotNullExpressionValue(cDate, "dateFormat2.format(d)");
                        activity.getBinding().optionC.setText(cDate);
                    } catch (Exception e10) {
                        // A date failure is only printed; the rest of the offer setup still runs.
                        e10.printStackTrace();
                    }
                    ResultPanelBinding binding2 = activity.getBinding();
                    Offer offer11 = activity.offer;
                    // String.valueOf turns a null offer type into the text "null".
                    String offerType = String.valueOf(offer11 == null ? null : offer11.getOfferType());
                    binding2.optionD.setText(offerType);
                    Offer offer12 = activity.offer;
                    String desc = offer12 == null ? null : offer12.getDescription();
                    binding2.summary.setText(desc);
                    Offer offer13 = activity.offer;
                    Object bannerImage = offer13 == null ? null : offer13.getImage();
                    ImageView imageView = binding2.image;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageBanner");
                    // The banner is shown only when the offer has an image value; its URL is the
                    // stored base_image_url text followed by that value.
                    if (bannerImage != null) {
                        imageView.setVisibility(View.VISIBLE);
                        RequestManager requestManager = Glide.with(activity);
                        String baseImageUrl = PreferencesHelper.createHelper(activity).getString("base_image_url");
                        Offer offer14 = activity.offer;
                        requestManager.load(baseImageUrl + String.valueOf(offer14 != null ? offer14.getImage() : null))
                                .into(activity.getBinding().image);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    Offer offer15 = activity.offer;
                    // Offer type "COMBO" takes this branch, which always returns; any other type,
                    // null included, falls through to the second layout below.
                    if (Intrinsics.areEqual(offer15 == null ? null : offer15.getOfferType(), "COMBO")) {
                        Bundle bundle = new Bundle();
                        Offer offer16 = activity.offer;
                        bundle.putString("offer_type", offer16 == null ? null : offer16.getOfferType());
                        Offer offer17 = activity.offer;
                        bundle.putString("offer_id", String.valueOf(offer17 == null ? null : offer17.getId()));
                        // The user id is the activity's userId as text, Location is the user's
                        // state id as text, and a missing user gives a null name and the text
                        // "null" for Location.
                        String userIdText = String.valueOf(activity.userId);
                        User user = activity.user;
                        String name = user == null ? null : user.getName();
                        User user2 = activity.user;
                        String location = String.valueOf(user2 != null ? user2.getStateId() : null);
                        FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                        measurement.setUserId(userIdText);
                        measurement.setUserProperty("Name", name);
                        measurement.setUserProperty("Location", location);
                        measurement.logEvent("combo_detail", bundle);
                        // Only this branch sets the hint text; the other branch changes only its
                        // visibility.
                        binding2.hint.setText("Combo Package");
                        Offer offer18 = activity.offer;
                        List<ProductsItem> comboOffers = offer18 != null ? offer18.getOffers() : null;
                        boolean hasOffers = comboOffers != null && !comboOffers.isEmpty();
                        if (hasOffers) {
                            // In a combo, editor lists the offer's own products; handler types 1
                            // and 2 route to onItemClick and onItemAction in ProductActionHandler.
                            RecyclerView recyclerView = (RecyclerView) binding2.editor;
                            Offer offer19 = activity.offer;
                            List list = offer19 != null ? offer19.getOffers() : null;
                            // This check passes because the list was just found non-empty; it is
                            // read again from the offer.
                            Intrinsics.checkNotNull(list);
                            ProductActionHandler primaryAction = new ProductActionHandler(activity, 1);
                            ProductActionHandler secondaryAction = new ProductActionHandler(activity, 2);
                            ProductSelectionHandler selectionHandler = new ProductSelectionHandler(activity, 0);
                            recyclerView.setAdapter(new ProductListAdapter(list, primaryAction, secondaryAction, selectionHandler, 2));
                            // The hint is shown only when editor got rows, and hidden otherwise.
                            binding2.hint.setVisibility(View.VISIBLE);
                        } else {
                            binding2.hint.setVisibility(View.GONE);
                        }
                        Offer offer20 = activity.offer;
                        List<ProductsItem> comboBuyXItems = offer20 != null ? offer20.getBuyXItems() : null;
                        if (comboBuyXItems != null && !comboBuyXItems.isEmpty()) {
                            Offer offer21 = activity.offer;
                            List list2 = offer21 != null ? offer21.getBuyXItems() : null;
                            Intrinsics.checkNotNull(list2);
                            ProductActionHandler primaryAction3 = new ProductActionHandler(activity, 3);
                            // Buy-X items go into list with handler type 3, which routes to
                            // onItemClick, plus shared callbacks; ProductItemCallback.SECONDARY
                            // only checks that its item is non-null.
                            ProductListAdapter productListAdapter = new ProductListAdapter(list2, primaryAction3, ProductItemCallback.SECONDARY, EmptyItemCallback.TERTIARY, 2);
                            binding2.list.setAdapter(productListAdapter);
                            View textPdts = binding2.footer;
                            Intrinsics.checkNotNullExpressionValue(textPdts, "textPdts");
                            // The footer follows whether list got rows; the return keeps the
                            // non-combo steps below from running for a combo.
                            textPdts.setVisibility(View.VISIBLE);
                            return;
                        }
                        // With no buy-X items, list keeps any adapter it had and only the footer
                        // is hidden.
                        View textPdts3 = binding2.footer;
                        Intrinsics.checkNotNullExpressionValue(textPdts3, "textPdts");
                        textPdts3.setVisibility(View.GONE);
                        return;
                    }
                    // Other offer types log "bogo_detail" and swap the two lists: buy-X items go
                    // into editor, the offer's products into list.
                    Bundle bundle2 = new Bundle();
                    Offer offer22 = activity.offer;
                    bundle2.putString("offer_type", offer22 == null ? null : offer22.getOfferType());
                    Offer offer23 = activity.offer;
                    bundle2.putString("offer_id", String.valueOf(offer23 == null ? null : offer23.getId()));
                    String userIdText2 = String.valueOf(activity.userId);
                    User user3 = activity.user;
                    String name2 = user3 == null ? null : user3.getName();
                    User user4 = activity.user;
                    String location2 = String.valueOf(user4 != null ? user4.getStateId() : null);
                    FirebaseAnalytics measurement2 = FirebaseAnalytics.getInstance(activity);
                    measurement2.setUserId(userIdText2);
                    measurement2.setUserProperty("Name", name2);
                    measurement2.setUserProperty("Location", location2);
                    measurement2.logEvent("bogo_detail", bundle2);
                    Offer offer24 = activity.offer;
                    List<ProductsItem> bogoBuyXItems = offer24 != null ? offer24.getBuyXItems() : null;
                    if (bogoBuyXItems != null && !bogoBuyXItems.isEmpty()) {
                        RecyclerView recyclerView2 = (RecyclerView) binding2.editor;
                        Offer offer25 = activity.offer;
                        List list3 = offer25 != null ? offer25.getBuyXItems() : null;
                        Intrinsics.checkNotNull(list3);
                        // Types 4 and 5 route to onItemClick and onItemAction, the same pair as 1
                        // and 2 in the combo layout.
                        ProductActionHandler primaryAction4 = new ProductActionHandler(activity, 4);
                        ProductActionHandler secondaryAction2 = new ProductActionHandler(activity, 5);
                        ProductSelectionHandler selectionHandler2 = new ProductSelectionHandler(activity, 1);
                        recyclerView2.setAdapter(new ProductListAdapter(list3, primaryAction4, secondaryAction2, selectionHandler2, 2));
                        // Only visibility changes here, so the hint shows whatever text it already
                        // holds.
                        TextView textGet = binding2.hint;
                        Intrinsics.checkNotNullExpressionValue(textGet, "textGet");
                        textGet.setVisibility(View.VISIBLE);
                    } else {
                        TextView textGet2 = binding2.hint;
                        Intrinsics.checkNotNullExpressionValue(textGet2, "textGet");
                        textGet2.setVisibility(View.GONE);
                    }
                    Offer offer26 = activity.offer;
                    List<ProductsItem> bogoOffers = offer26 != null ? offer26.getOffers() : null;
                    if (bogoOffers != null && !bogoOffers.isEmpty()) {
                        Offer offer27 = activity.offer;
                        List list4 = offer27 != null ? offer27.getOffers() : null;
                        Intrinsics.checkNotNull(list4);
                        ProductActionHandler primaryAction5 = new ProductActionHandler(activity, 0);
                        // Handler type 0 routes to onItemClick, and ProductItemCallback.PRIMARY
                        // only checks its item.
                        ProductListAdapter productListAdapter2 = new ProductListAdapter(list4, primaryAction5, ProductItemCallback.PRIMARY, EmptyItemCallback.SECONDARY, 2);
                        binding2.list.setAdapter(productListAdapter2);
                        View textPdts5 = binding2.footer;
                        Intrinsics.checkNotNullExpressionValue(textPdts5, "textPdts");
                        textPdts5.setVisibility(View.VISIBLE);
                        return;
                    }
                    // No offer products: the footer is hidden and list keeps any earlier adapter.
                    View textPdts6 = binding2.footer;
                    Intrinsics.checkNotNullExpressionValue(textPdts6, "textPdts");
                    textPdts6.setVisibility(View.GONE);
                } else if (apiResult2 instanceof ErrorResult) {
                    // A failed offer request is only logged; no view is cleared.
                    Logger2 logger2 = LoggerHolder.logger;
                    String message2 = ((ErrorResult) apiResult2).exception;
                    Object[] objArr2 = new Object[]{message2};
                    logger2.getClass();
                    Logger2.log(objArr2);
                } else {
                    Intrinsics.areEqual(apiResult2, loading);
                }
                return;
            case 2:
                ApiResult apiResult3 = (ApiResult) obj;
                int requestCode3 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult3 instanceof Success2) {
                    Success2 successResult3 = (Success2) apiResult3;
                    Integer errorcode3 = ((BaseResponse) successResult3.response).getErrorcode();
                    if (errorcode3 == null || errorcode3.intValue() != 0) {
                        return;
                    }
                    Bundle bundle3 = new Bundle();
                    // The type and id come from the last case-1 response; if none has arrived, the
                    // bundle holds a null type and the text "null" as id.
                    bundle3.putString("offer_type", activity.offerType);
                    bundle3.putString("offer_id", String.valueOf(activity.offerId));
                    String userIdText3 = String.valueOf(activity.userId);
                    User user5 = activity.user;
                    String name3 = user5 == null ? null : user5.getName();
                    User user6 = activity.user;
                    String location3 = String.valueOf(user6 != null ? user6.getStateId() : null);
                    FirebaseAnalytics measurement3 = FirebaseAnalytics.getInstance(activity);
                    measurement3.setUserId(userIdText3);
                    measurement3.setUserProperty("Name", name3);
                    measurement3.setUserProperty("Location", location3);
                    measurement3.logEvent("add_offer_to_cart", bundle3);
                    // The cart screen opens only after the event is logged, and only on a success
                    // with error code 0.
                    activity.startActivity(new Intent(activity, CartActivity.class));
                } else if (apiResult3 instanceof ErrorResult) {
                    // Unlike the other cases, a failure here is shown to the user as a toast with
                    // the error text.
                    ToastUtils.makeToast(activity, ((ErrorResult) apiResult3).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult3, loading);
                }
                return;
            default:
                ApiResult apiResult4 = (ApiResult) obj;
                int requestCode4 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (apiResult4 instanceof Success2) {
                    Success2 successResult4 = (Success2) apiResult4;
                    Integer errorcode4 = ((BaseResponse) successResult4.response).getErrorcode();
                    if (errorcode4 == null || errorcode4.intValue() != 0) {
                        return;
                    }
                    // A success shows the server's own message as a toast; a missing or nonzero
                    // error code shows nothing.
                    ToastUtils.makeToast(activity, ((BaseResponse) successResult4.response).getMessage(), 0, 1).show();
                } else if (apiResult4 instanceof ErrorResult) {
                    // Failures here are only logged.
                    Logger2 logger3 = LoggerHolder.logger;
                    String message4 = ((ErrorResult) apiResult4).exception;
                    Object[] objArr3 = new Object[]{message4};
                    logger3.getClass();
                    Logger2.log(objArr3);
                } else {
                    Intrinsics.areEqual(apiResult4, loading);
                }
                return;
        }
    }
}
