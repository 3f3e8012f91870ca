/*
 * Routes one-argument callbacks from several screens through one Function1, where the integer type
 * picks the behaviour, target is the object acted on and captured is a value the callback closes
 * over (a dialog or link-string holder, a view binding, a bottom sheet, an API result, an id or a
 * runnable). invoke handles country picks, variant selection, sort choice, media removal, plan
 * purchase and incoming dynamic links itself. It hands country lookups (types 1 and 11),
 * short-link building (types 2, 3, 4, 5, 9 and 14) and API results (types 6 and 7) to helper
 * methods that switch on the same type. Every branch casts target and captured to the classes its
 * type expects, so the three values must be created together to match, or the call fails with
 * ClassCastException. Each branch that completes returns Unit.INSTANCE.
 */
package callbacks;

import com.bumptech.glide.Glide;
import app.common.PreferencesHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.Community;
import com.zallalia.data.model.CountriesItem;
import com.zallalia.data.model.CountryList;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.data.model.EvvoMexPlansResponse;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.postsComments.CommentActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.sharePost.SharePostActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.async.ActionHandler;

import coroutines.HandlerDispatcher;

import app.ui.binding.ActivityLayoutBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.FormBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.DeepLinkLambdas;


import logging.LoggerHolder;

import logging.Logger2;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import detail.DeepLinkHandler;

import app.offers.handlers.OfferLinkHandler;

import app.packagedetail.PackageDetailLinkHandler;

import app.productdetail.ProductDetailHandler;

import app.product.ProductList;
import app.product.SortOption;

import app.cartlist.MultiViewAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import toast.ToastUtils;

import app.util2.AppUtils;

import app.comment.VideoDetailCallback;

public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and in the helper it delegates to. Any value not listed in
     * invoke's switch, 16 for example, reaches its default branch, which treats target as a
     * HandlerDispatcher and captured as a Runnable.
     */
    public final int type;
    /**
     * Usually the activity being updated. For type 5 it is a Community, and in invoke's default
     * branch it is a HandlerDispatcher.
     */
    public final Object target;
    /**
     * Holds whatever the chosen branch closes over, and its class depends on type: an ObjectRef
     * for the dialog and link cases, a view binding for types 8, 12 and 15, a BottomSheetDialog
     * for 10, a Success2 for 13, a String for 6 and an Integer for 7.
     */
    public final Object captured;

    public CallbackLambda(int type, Object target, Object captured) {
        super(1);
        this.type = type;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Takes the same three values in a different order: the ObjectRef becomes captured and obj
     * becomes target. This suits the types whose captured value is a Ref.ObjectRef, such as the
     * dialog holder of types 0, 1 and 11 or the link-string holder of the short-link types.
     */
    public CallbackLambda(Ref.ObjectRef dialogHolder, Object obj, int i) {
        super(1);
        this.type = i;
        this.captured = dialogHolder;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object captured = this.captured;
        Object target = this.target;
        switch (i) {
            // A country was picked in the address form. Its id is stored for later steps, and its
            // name is shown in the country field.
            case 0:
                CountriesItem countriesItem = (CountriesItem) obj;
                Intrinsics.checkNotNullParameter(countriesItem, "it");
                EditAddressActivity editAddressActivity = (EditAddressActivity) target;
                countriesItem.getId();
                editAddressActivity.getClass();
                editAddressActivity.countryId = countriesItem.getId();
                ((EditText) editAddressActivity.getBinding().country).setText(String.valueOf(countriesItem.getName()));
                // The holder is read when the callback runs, so a dialog stored in it after this
                // callback was built is still dismissed; a null element is skipped.
                Dialog dialog = (Dialog) ((Ref.ObjectRef) captured).element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            case 1:
                onCountryFetched((CountryList) obj);
                return unit;
            case 2:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 3:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 4:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 5:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 6:
                onApiResult((ApiResult) obj);
                return unit;
            case 7:
                onApiResult((ApiResult) obj);
                return unit;
            case 8:
                // A size variant was chosen on the product screen. The stock label, the total
                // price, the count of selected sizes, the MRP, the price and the saving are all
                // refreshed from it.
                VariantsItem variantsItem = (VariantsItem) obj;
                Intrinsics.checkNotNullParameter(variantsItem, "it");
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) target;
                productDetailActivity.selectedVariant = variantsItem;
                ActivityLayoutBinding activityLayoutBinding = (ActivityLayoutBinding) captured;
                ((ConstraintLayout) activityLayoutBinding.cardProfile).setVisibility(0);
                VariantsItem variantsItem2 = productDetailActivity.selectedVariant;
                TextView textView = activityLayoutBinding.valueOne;
                // Stock state has three outcomes: null stock is out of stock, a value above 0 is
                // in stock, and 0 or a negative value is out of stock. For example, stock 5 shows
                // "In Stock" in green, and stock 0 shows "Out of Stock" in pink.
                if (variantsItem2 == null || variantsItem2.getStock() == null) {
                    productDetailActivity.isOutOfStock = Boolean.TRUE;
                    textView.setText("Out of Stock");
                    textView.setTextColor(productDetailActivity.getResources().getColor(R.color.pink));
                } else {
                    VariantsItem variantsItem3 = productDetailActivity.selectedVariant;
                    Integer stock = variantsItem3 != null ? variantsItem3.getStock() : null;
                    Intrinsics.checkNotNull(stock);
                    if (stock.intValue() > 0) {
                        productDetailActivity.isOutOfStock = Boolean.FALSE;
                        textView.setText("In Stock");
                        textView.setTextColor(productDetailActivity.getResources().getColor(R.color.green));
                    } else {
                        productDetailActivity.isOutOfStock = Boolean.TRUE;
                        textView.setText("Out of Stock");
                        textView.setTextColor(productDetailActivity.getResources().getColor(R.color.pink));
                    }
                }
                // emptyCart is true only when the cart count is present and exactly 0; a null
                // count leaves it false.
                boolean emptyCart = false;
                VariantsItem cartVariant = productDetailActivity.selectedVariant;
                if (cartVariant != null) {
                    Integer cartCount = cartVariant.getCartCount();
                    if (cartCount != null && cartCount.intValue() == 0) {
                        emptyCart = true;
                    }
                }
                View priceView = activityLayoutBinding.panelH;
                Integer unitPrice = null;
                // The count depends on the cart. With cart count 0 it is 1. With cart count 3 it
                // is 3. With a null cart count it falls back to the default of 1 set at the start
                // of the else branch.
                int selectedCount;
                if (emptyCart) {
                    // nothing in the cart yet, so the chosen size counts once
                    selectedCount = 1;
                    VariantsItem priceVariant = productDetailActivity.selectedVariant;
                    if (priceVariant != null) {
                        String variantPrice = priceVariant.getPrice();
                        if (variantPrice != null) {
                            // unitPrice comes from the variant's price string through m1_2.j, and
                            // it stays null when the variant or its price is null.
                            unitPrice = m1_2.j(variantPrice);
                        }
                    }
                } else {
                    int cartCount = 1;
                    VariantsItem countVariant = productDetailActivity.selectedVariant;
                    if (countVariant != null) {
                        Integer variantCartCount = countVariant.getCartCount();
                        if (variantCartCount != null) {
                            cartCount = variantCartCount;
                        }
                    }
                    selectedCount = 0 + cartCount;
                    VariantsItem priceVariant = productDetailActivity.selectedVariant;
                    if (priceVariant != null) {
                        String variantPrice = priceVariant.getPrice();
                        if (variantPrice != null) {
                            unitPrice = m1_2.j(variantPrice);
                        }
                    }
                }
                // m1_2.h receives the possibly null unit price and the selected count. Its result
                // is printed after the rupee sign, including when it is null.
                Integer totalPrice = m1_2.h(unitPrice, selectedCount);
                ((TextView) priceView).setText("₹ " + totalPrice);
                activityLayoutBinding.labelFive.setText(m1_2.o(new StringBuilder(), selectedCount, " Sizes Selected"));
                // Flag 16 is ORed into labelThree's paint flags both before and after its text is
                // set; OR makes the repeat harmless.
                activityLayoutBinding.labelThree.setPaintFlags(activityLayoutBinding.labelThree.getPaintFlags() | 16);
                // These labels read the tapped variantsItem directly. It is the same object as
                // selectedVariant, which was assigned at the start of this case.
                activityLayoutBinding.labelFour.setText(AppUtils.concatTwoStrings("₹ ", variantsItem.getPrice()));
                activityLayoutBinding.labelThree.setText("₹ " + variantsItem.getMrp());
                activityLayoutBinding.labelThree.setPaintFlags(activityLayoutBinding.labelThree.getPaintFlags() | 16);
                activityLayoutBinding.labelTwo.setText(AppUtils.concatTwoStrings("You save ₹ ", variantsItem.getDiscount()));
                return unit;
            case 9:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 10:
                SortOption sortOption = (SortOption) obj;
                Intrinsics.checkNotNullParameter(sortOption, "it");
                ProductListActivity productListActivity = (ProductListActivity) target;
                // The pager's current page indexes categories, so the posted event targets the
                // category on screen.
                int currentItem = productListActivity.getBinding().pager.getCurrentItem();
                productListActivity.getBinding().labelB.setText(Html.fromHtml("Sort <font color='#FF0000'><small>" + sortOption.sortName + "</small></font>"));
                productListActivity.sortId = String.valueOf(sortOption.sortId);
                ArrayList<CategoryItem> arrayList = productListActivity.categories;
                // The event is posted only when categories is non-empty. It carries the current
                // category id, the stored price, crop and disease filters, and the new sortId. The
                // bottom sheet is dismissed either way.
                if (!arrayList.isEmpty()) {
                    EventBus.getDefault().post(new ProductList(arrayList.get(currentItem).getId(), productListActivity.minPrice, productListActivity.maxPrice, productListActivity.cropIds, productListActivity.diseaseIds, productListActivity.sortId));
                }
                ((BottomSheetDialog) captured).dismiss();
                return unit;
            case 11:
                onCountryFetched((CountryList) obj);
                return unit;
            case 12:
                // obj is the position of the tapped media item. remove(int) drops that index from
                // mediaList and throws IndexOutOfBoundsException if the position is outside the
                // list.
                int intValue = ((Number) obj).intValue();
                SharePostActivity sharePostActivity = (SharePostActivity) target;
                sharePostActivity.mediaList.remove(intValue);
                MultiViewAdapter adapter = sharePostActivity.getAdapter();
                ArrayList arrayList2 = sharePostActivity.mediaList;
                Intrinsics.checkNotNullParameter(arrayList2, "list");
                // The adapter is handed the same list object, and then the whole list is redrawn.
                adapter.extra = arrayList2;
                adapter.notifyDataSetChanged();
                ArrayList arrayList3 = sharePostActivity.attachmentList;
                // The media list view is hidden only when attachmentList is null or empty;
                // mediaList's size is not checked here.
                if (arrayList3 == null || arrayList3.isEmpty()) {
                    ((RecyclerView) ((FormBinding) captured).thirdFieldLayout).setVisibility(View.GONE);
                }
                return unit;
            case 13:
                // A soil-testing plan was tapped.
                EvvoMexPlan evvoMexPlan = (EvvoMexPlan) obj;
                Intrinsics.checkNotNullParameter(evvoMexPlan, "plan");
                SoilTestingActivity soilTestingActivity = (SoilTestingActivity) target;
                // areEqual is null-safe, so a null isLoggedIn takes the else branch just as FALSE
                // does.
                if (Intrinsics.areEqual(soilTestingActivity.isLoggedIn, Boolean.TRUE)) {
                    Intent planIntent = new Intent(soilTestingActivity, PurchaseServiceActivity.class).putExtra("Plan", evvoMexPlan);
                    // captured must be a Success2 whose response is a BaseResponse holding an
                    // EvvoMexPlansResponse. When the data is null, the lab and state extras are
                    // put as null.
                    Success2 plansResult = (Success2) ((ApiResult) captured);
                    EvvoMexPlansResponse plansData = (EvvoMexPlansResponse) ((BaseResponse) plansResult.response).getData();
                    Intent labIntent = planIntent.putParcelableArrayListExtra("LabList", plansData != null ? plansData.getEvvoMexLabs() : null);
                    EvvoMexPlansResponse plansData2 = (EvvoMexPlansResponse) ((BaseResponse) plansResult.response).getData();
                    soilTestingActivity.startActivity(labIntent.putParcelableArrayListExtra("StateList", plansData2 != null ? plansData2.getEvvoMexStates() : null));
                } else {
                    d_2.k0(soilTestingActivity);
                }
                return unit;
            case 14:
                onShortLinkReady((DynamicLink.Builder) obj);
                return unit;
            case 15:
                // An incoming dynamic link opened the video screen. obj may be null, and a null
                // link or a link without videoId leaves the screen as it is.
                PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
                Uri link = linkData != null ? linkData.getLink() : null;
                // getBooleanQueryParameter counts a present parameter as true unless its value is
                // "false" or "0", so a link carrying videoId=0 is ignored.
                if (link != null && link.getBooleanQueryParameter("videoId", false)) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) target;
                    // parseInt throws NumberFormatException for a non-numeric videoId. Missing
                    // name, des or url parameters are stored as the string "null" by
                    // String.valueOf.
                    videoDetailActivity.videoId = Integer.parseInt(String.valueOf(link.getQueryParameter("videoId")));
                    videoDetailActivity.videoName = String.valueOf(link.getQueryParameter("name"));
                    videoDetailActivity.videoDescription = String.valueOf(link.getQueryParameter("des"));
                    videoDetailActivity.videoUrl = String.valueOf(link.getQueryParameter("url"));
                    CartItemBinding cartItemBinding = (CartItemBinding) captured;
                    cartItemBinding.subtitle.setText(videoDetailActivity.videoName);
                    cartItemBinding.title.setText(videoDetailActivity.videoDescription);
                    // The text fields are filled before loadVideo is called with the id parsed
                    // above.
                    videoDetailActivity.loadVideo(videoDetailActivity.videoId);
                }
                return unit;
            // Any other type cancels the captured Runnable on the dispatcher's handler.
            default:
                ((HandlerDispatcher) target).handler.removeCallbacks((Runnable) captured);
                return unit;
        }
    }

    /**
     * Stores the chosen country's phone code and loads its flag. Type 1 updates MyAccountActivity,
     * and any other type updates PurchaseServiceActivity. In either case captured must be an
     * ObjectRef holding the dialog.
     */
    public final void onCountryFetched(CountryList countryList) {
        // Only type 1 is singled out. Type 11 and any other type reach the default branch.
        int i = this.type;
        Object target = this.target;
        Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.captured;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(countryList, "it");
                MyAccountActivity myAccountActivity = (MyAccountActivity) target;
                // A null phone code is stored as the string "null".
                myAccountActivity.countryCode = String.valueOf(countryList.getPhoneCode());
                RequestManager requestManager = Glide.with(myAccountActivity);
                // AppUtils.buildRequest receives the stored base_image_url and the country's flag
                // path, and the request it returns loads the image into the flag view.
                AppUtils.buildRequest(PreferencesHelper.createHelper(myAccountActivity).getString("base_image_url"), countryList.getFlagImage(), requestManager).into((CircleImageView) myAccountActivity.getBinding().countryFlag);
                Dialog dialog = (Dialog) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(countryList, "it");
                // This is the same flow as type 1, applied to the purchase screen's countryCode
                // and flag view.
                PurchaseServiceActivity purchaseServiceActivity = (PurchaseServiceActivity) target;
                String valueOf = String.valueOf(countryList.getPhoneCode());
                purchaseServiceActivity.getClass();
                purchaseServiceActivity.countryCode = valueOf;
                RequestManager requestManager2 = Glide.with(purchaseServiceActivity);
                AppUtils.buildRequest(PreferencesHelper.createHelper(purchaseServiceActivity).getString("base_image_url"), countryList.getFlagImage(), requestManager2).into(purchaseServiceActivity.getBinding().countryFlag);
                Dialog dialog2 = (Dialog) dialogHolder.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Builds a short link whose long link is the string in the captured holder. That string must
     * be set before this runs, since Uri.parse rejects null. Each type fills the social preview
     * from its screen; the default branch covers type 14, the video detail screen.
     */
    public final void onShortLinkReady(DynamicLink.Builder builder) {
        int i = this.type;
        Object target = this.target;
        Object captured = this.captured;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                // The link string is read from the holder when the builder callback runs, not when
                // this object is made.
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new DeepLinkHandler((NewsDetailsActivity) target, 0));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new OfferLinkHandler((OffersActivity) target, 0));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new PackageDetailLinkHandler((PackageDetailActivity) target, 0));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                // For type 5 the target is a Community rather than an activity, and the preview is
                // filled by an ActionHandler built with type 1.
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, (Function1) new ActionHandler(1, (Community) target));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new ProductDetailHandler((ProductDetailActivity) target, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
                builder.setLink(Uri.parse((String) ((Ref.ObjectRef) captured).element));
                builder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX);
                FirebaseDynamicLinksKt.androidParameters(builder, DeepLinkLambdas.ANDROID_PARAMS);
                FirebaseDynamicLinksKt.socialMetaTagParameters(builder, new VideoDetailCallback((VideoDetailActivity) target, 0));
                return;
        }
    }

    /**
     * Reacts to a network result. Type 6 handles posting a comment, and type 7, or any other type,
     * handles adding to the wishlist. Success2 and ErrorResult get visible feedback, and Loading
     * is ignored.
     */
    public final void onApiResult(ApiResult apiResult) {
        FirebaseAnalytics measurement;
        String str;
        Loading loading = Loading.INSTANCE;
        int i = this.type;
        Object captured = this.captured;
        Object target = this.target;
        switch (i) {
            case 6:
                // On success the captured string is shown as a toast, and then the comments are
                // reloaded so the new one appears.
                if (apiResult instanceof Success2) {
                    CommentActivity commentActivity = (CommentActivity) target;
                    ToastUtils.makeToast(commentActivity, (String) captured, 0, 1).show();
                    int marker = CommentActivity.initMarker;
                    commentActivity.loadComments();
                } else if (apiResult instanceof ErrorResult) {
                    // On error the exception text from ErrorResult is shown as a toast.
                    ToastUtils.makeToast((CommentActivity) target, ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    // The comparison result is discarded, so Loading, and any other result type,
                    // does nothing.
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            default:
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success2.response).getErrorcode();
                    // A success response whose errorcode is null or non-zero is dropped with no
                    // toast and no analytics.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        Bundle bundle = new Bundle();
                        // captured is the product id, and a null id is logged as the string
                        // "null".
                        Integer num = (Integer) captured;
                        ProductDetailActivity productDetailActivity = (ProductDetailActivity) target;
                        bundle.putString("item_id", String.valueOf(num));
                        Product product = productDetailActivity.productDetail;
                        bundle.putString("item_name", product != null ? product.getName() : null);
                        bundle.putString("currency", "INR");
                        Product product2 = productDetailActivity.productDetail;
                        List<VariantsItem> variants;
                        VariantsItem variantsItem;
                        // The logged price is the first variant's price. It is null when the
                        // product, its variants list or that first element is null.
                        if (product2 == null || (variants = product2.getVariants()) == null || (variantsItem = variants.get(0)) == null) {
                            str = null;
                        } else {
                            str = variantsItem.getPrice();
                        }
                        bundle.putString("price", str);
                        // The user id and state id go through String.valueOf, so a missing user
                        // gives "null" for the location.
                        String valueOf = String.valueOf(productDetailActivity.userId);
                        User user = productDetailActivity.user;
                        String name = user != null ? user.getName() : null;
                        User user1 = productDetailActivity.user;
                        String valueOf2 = String.valueOf(user1 != null ? user1.getStateId() : null);
                        measurement = FirebaseAnalytics.getInstance(productDetailActivity);
                        // The analytics instance is passed twice along with the user id. The Name
                        // and Location properties are then set before the add_to_wishlist event is
                        // logged with the bundle.
                        AppUtils.loggingAnalyticsProperty(AppUtils.logAnalyticsEvent(measurement, measurement, valueOf, 0), "Name", name, "Location", valueOf2).logEvent("add_to_wishlist", bundle);
                        ToastUtils.makeToast(productDetailActivity, ((BaseResponse) success2.response).getMessage(), 0, 1).show();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // On error the message is written to the shared log tree and shown as a toast
                    // on the product screen.
                    Logger2 logTree = LoggerHolder.tree;
                    String message = ((ErrorResult) apiResult).exception;
                    Object[] args = new Object[0];
                    logTree.getClass();
                    Logger2.log(args);
                    ToastUtils.makeToast((ProductDetailActivity) target, message, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
        }
    }
}
