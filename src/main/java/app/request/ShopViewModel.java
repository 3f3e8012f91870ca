package app.request;

import android.content.Context;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.crops.adapters.MediaSourceHelper;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the shop's four paged streams and its one-shot loaders. Each loader returns a LiveData
 * that runs its emitter on Dispatchers.getIO().
 */
public final class ShopViewModel extends androidx.lifecycle.ViewModel {
    /**
     * One paging helper serves all four paged streams built by ShopPagerFactory.
     */
    public final MediaSourceHelper pagingHelper = new MediaSourceHelper(6);
    public final MutableLiveData productsInput;
    /**
     * Shared by the product and order pagers (factory cases 1 and 0), so an empty result from
     * either one lands here.
     */
    public final MutableLiveData emptyListLiveData;
    public final LiveData productsResult;
    public final MutableLiveData ordersInput;
    public final MutableLiveData ordersLiveData;
    public final LiveData ordersResult;
    public final MutableLiveData variantsInput;
    public final MutableLiveData variantsLiveData;
    public final LiveData variantsResult;
    public final MutableLiveData detailsInput;
    public final MutableLiveData detailsLiveData;
    public final LiveData detailsResult;

    public ShopViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.productsInput = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.emptyListLiveData = mutableLiveData2;
        // The case id picks the query type. productsInput must carry ProductFilterQuery values, or
        // the factory cast fails.
        this.productsResult = androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData, new ShopPagerFactory(this, 1));
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.ordersInput = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.ordersLiveData = mutableLiveData4;
        // ordersInput must carry ProductQuery values for factory case 0.
        this.ordersResult = androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData3, new ShopPagerFactory(this, 0));
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.variantsInput = mutableLiveData5;
        MutableLiveData mutableLiveData6 = new MutableLiveData();
        this.variantsLiveData = mutableLiveData6;
        // variantsInput feeds case 3, the factory's default branch. It expects UserParams and
        // reports empty results to variantsLiveData.
        this.variantsResult = androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData5, new ShopPagerFactory(this, 3));
        MutableLiveData mutableLiveData7 = new MutableLiveData();
        this.detailsInput = mutableLiveData7;
        MutableLiveData mutableLiveData8 = new MutableLiveData();
        this.detailsLiveData = mutableLiveData8;
        // detailsInput feeds case 2, which expects RequestParams and reports to detailsLiveData.
        this.detailsResult = androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData7, new ShopPagerFactory(this, 2));
        // The category grid's names for the filtered product stream (CategoryFragment).
        this.searchParams = productsInput;
        this.searchProducts = productsResult;
        this.searchStatus = emptyListLiveData;
        this.categoryParams = productsInput;
        this.categoryProducts = productsResult;
        this.categoryStatus = emptyListLiveData;
    }

    public final LiveData loadProducts(Context context, Integer num, Integer num2, Integer num3, String str, String str2, String str3, String str4) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The emitter takes the values in a different order from this method: num, str, str2,
        // num2, str3, str4, num3.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new ExtendedRegisterEmitter(this, context, num, str, str2, num2, str3, str4, num3, null));
    }

    public final LiveData loadProductsPage(Context context, Integer num, String str, String str2, String str3, Integer num2, Integer num3, Integer num4, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new OptInRegisterEmitter(this, context, num, str, str2, str3, num2, num3, num4, z, null));
    }

    public final LiveData loadCartItems(Context context, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // DeviceSizeEmitter takes the context before the view model, unlike most emitters here.
        // loadOrders and loadOffers follow the same order.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceSizeEmitter(context, this, num, num2, num3, num4, str, str2, null));
    }

    public final LiveData loadCategories(Context context, Integer num, Integer num2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The two trailing nulls are fixed, so no caller of this method can set those emitter
        // arguments.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new ScreenSizeEmitter(this, context, num, num2, null, null));
    }

    public final LiveData loadOrders(Context context, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceIdLookupSender(context, this, num, num2, num3, num4, str, str2, null));
    }

    public final LiveData loadDetailedProducts(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Integer num, Integer num2, Integer num3, Integer num4, String str9, Integer num5, String str10, String str11, String str12, String str13, String str14, String str15, Integer num6, Integer num7, Integer num8, Integer num9, String str16, Integer num10, String str17, String str18, Integer num11, String str19, String str20, Integer num12, Integer num13, Integer num14) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A fixed empty string goes in after num11, and three nulls close the list. Keep these
        // positions when the emitter's parameters change.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new FullEventReporter(this, context, str, str2, str3, str4, str5, str6, str7, str8, num, num2, num3, num4, str9, num5, str10, str11, str12, str13, str14, str15, num6, num7, num8, num9, str16, num10, str17, str18, num11, "", str19, str20, num12, num13, num14, null, null, null));
    }

    /**
     * This is the only loader that takes an activity instead of a Context.
     */
    public final LiveData loadLiveProducts(androidx.appcompat.app.AppCompatActivity appCompatActivity, String str, String str2, Integer num, String str3, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, String str4, String str5, Integer num11, Integer num12) {
        return views.ViewFinder.liveData(Dispatchers.getIO(), new LiveProductFetch(this, appCompatActivity, str, str2, num, str3, num2, num3, num4, num5, num6, num7, num8, num9, num10, str4, str5, num11, num12, null));
    }

    public final LiveData loadProductsByType(Context context, String str, Integer num, Integer num2, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The first query value is fixed at "3"; callers choose only the rest.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new SearchLiveFetch(this, context, "3", str, num, num2, i, i2, null));
    }

    public final LiveData loadVariants(Context context, Integer num, String str, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, Integer num11, Integer num12, Integer num13, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DetailLiveFetch(this, context, num, str, num2, num3, num4, num5, num6, num7, num8, num9, num10, num11, num12, num13, str2, str3, null));
    }

    public final LiveData loadCartSummary(Context context, Integer num, String str, String str2, Integer num2, Integer num3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceStatusLoader(this, context, num, str, str2, num2, num3, null));
    }

    public final LiveData loadWishlist(Context context, Integer num, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The emitter takes str before num, the reverse of this method's order.
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceInfoLoader(this, context, str, num, null));
    }

    public final LiveData loadProductDetails(Context context, Integer num, String str, String str2, Integer num2, Integer num3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceSearchLoader(this, context, num, str, str2, num2, num3, null));
    }

    public final LiveData loadAddresses(Context context, Integer num, String str, String str2, Integer num2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new LoadDeviceProfileRoutine(this, context, num, str, str2, num2, null));
    }

    public final LiveData loadOffers(Context context, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new LoadSettingsRoutine(context, this, num, num2, num3, num4, str, str2, null));
    }

    public final LiveData loadRecommendations(Context context, String str, String str2, Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceRegistration(this, context, str, str2, num, num2, num3, num4, num5, null));
    }

    /** The shop tab's add to cart of a product with its variants (api/addToCart), under the name the tab uses: loadProducts. */
    public final LiveData getProducts(Context context, Integer num, Integer languageId, Integer num3, String userId, String userToken, String categoryId, String filters) {
        return loadProducts(context, num, languageId, num3, userId, userToken, categoryId, filters);
    }

    /** The home tab's crop products into the cart (api/addToCart), under the name the tab uses: loadProducts. */
    public final LiveData getCropProducts(Context context, Integer num, Integer languageId, Integer num3, String userId, String userToken, String productId, String variants) {
        return loadProducts(context, num, languageId, num3, userId, userToken, productId, variants);
    }

    /**
     * The drone pesticides' wish-list mark on a product (api/productWishlistPost, for the signed-in
     * user); the booking's service and crop go with the screen, not the request.
     */
    public final app.sync.ResultLiveData updateQuantity(Context context, Integer languageId, Integer serviceId, Integer cropId, Integer productId, Integer status) {
        return WishlistRequests.markWishlist(context, languageId, productId, status);
    }

    /** A product into the wish list (api/productWishlistPost), under the name the shop tab uses. */
    public final LiveData addToWishList(Context context, Integer languageId, String userId, String userToken, Integer productId, Integer status) {
        return loadCartSummary(context, languageId, userId, userToken, productId, status);
    }

    /** The shop tab's cart button on a product (api/productFavoritePost), under the name the tab uses. */
    public final LiveData addToCart(Context context, Integer languageId, String userId, String userToken, Integer productId, Integer status) {
        return loadProductDetails(context, languageId, userId, userToken, productId, status);
    }

    /** The shop tab's filtered products, under the name the tab uses: loadVariants. */
    public final LiveData getFilteredProducts(Context context, Integer languageId, String loadType, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, Integer num11, Integer num12, Integer num13, String userId, String userToken) {
        return loadVariants(context, languageId, loadType, num2, num3, num4, num5, num6, num7, num8, num9, num10, num11, num12, num13, userId, userToken);
    }

    /**
     * The checkout's payment token for the cart (api/orderGeneratePaymentToken): the user's id and
     * token, payment mode, amount, the delivery address's city, district, state and country, whether
     * billing differs and the billing ones, the address's point, and the cart's type and visit.
     */
    public final LiveData placeOrder(Context context, String userId, String userToken, Integer paymentMode, String amount, Integer cityId, Integer districtId, Integer stateId, Integer countryId, Integer differentBilling, Integer billingCityId, Integer billingDistrictId, Integer billingStateId, Integer billingCountryId, String latitude, String longitude, Integer cartType, Integer visitId) {
        return CheckoutRequestsKt.paymentTokenRequest(context, userId, userToken, paymentMode, amount, cityId, districtId, stateId, countryId, differentBilling, billingCityId, billingDistrictId, billingStateId, billingCountryId, latitude, longitude, cartType, visitId);
    }

    /** A shipping method applied to the agent's visit cart (api/applyShippingCharge); the answer is the cart's totals. */
    public final LiveData applyShipping(Context context, Integer languageId, Integer shippingId, Integer visitId, Integer cartType, String userId, String userToken) {
        return CheckoutRequestsKt.shippingChargeRequest(context, languageId, userId, userToken, shippingId, visitId, cartType);
    }

    /** The products the user bought before, for the cart's past-purchases strip. */
    public final LiveData loadWishlistData(Context context, Integer languageId, String userId, String userToken) {
        return CheckoutRequestsKt.pastPurchasesRequest(context, languageId, userId, userToken);
    }

    /** Applies (addCoupon 1) or removes (0) the coupon on the cart; isAe picks the agents' endpoint. */
    public final LiveData checkout(Context context, Integer languageId, String userId, String userToken, String couponCode, Integer addCoupon, Integer cartType, Integer visitId, Boolean isAe) {
        return CheckoutRequestsKt.promoCodeRequest(context, languageId, userId, userToken, couponCode, addCoupon, cartType, visitId, isAe);
    }

    /** One page of the shop's top-level product categories (api/productCategoryList), for the home tab. */
    public final LiveData getProducts(Context context, String deviceId, String aeUserId, Integer languageId, Integer skip, Integer take) {
        return app.dashboard.HomeRequests.fetchCategories(context, deviceId, aeUserId, languageId, skip, take);
    }

    /**
     * The product detail's similar products, under the names its handler uses: the category
     * query it posts (request, the category pager's productsInput), the pages that come back
     * (related) and the flag raised when there are none (cartLiveData).
     */
    public final MutableLiveData getRequest() {
        return productsInput;
    }

    public final LiveData getRelated() {
        return productsResult;
    }

    public final MutableLiveData getCartLiveData() {
        return emptyListLiveData;
    }

    /**
     * The category grid (CategoryFragment) publishes its CategoryParams on searchParams or
     * categoryParams and reads the pages and the empty-list flag back: both pairs are the filtered
     * product stream above.
     */
    public final MutableLiveData searchParams;
    public final LiveData searchProducts;
    public final MutableLiveData searchStatus;
    public final MutableLiveData categoryParams;
    public final LiveData categoryProducts;
    public final MutableLiveData categoryStatus;

    /** The category grid's cart request, as loadProducts sends it. */
    public final LiveData loadFilteredProducts(Context context, Integer visitId, Integer languageId, Integer cartType, String userId, String userToken, String productId, String variants) {
        return loadProducts(context, visitId, languageId, cartType, userId, userToken, productId, variants);
    }

    /** The product list's like (wishlist) and favourite toggles and its variant sheet's product, under the names its handlers call. */
    public final LiveData sendProductAction(Context context, Integer languageId, String userId, String userToken, Integer productId, Integer status) {
        return loadCartSummary(context, languageId, userId, userToken, productId, status);
    }

    public final LiveData sendProductUpdate(Context context, Integer languageId, String userId, String userToken, Integer productId, Integer status) {
        return loadProductDetails(context, languageId, userId, userToken, productId, status);
    }

    public final LiveData addToCart(Context context, Integer languageId, String productId, Integer getProductDetails, Integer getVariants, Integer getHeadings, Integer getAttributes, Integer getImages, Integer getStates, Integer getDiseases, Integer getRecommendedCrops, Integer getSuitableCrops, Integer getAboutBrand, Integer hasDroneService, Integer getRefundPolicy, String userId, String userToken) {
        return loadVariants(context, languageId, productId, getProductDetails, getVariants, getHeadings, getAttributes, getImages, getStates, getDiseases, getRecommendedCrops, getSuitableCrops, getAboutBrand, hasDroneService, getRefundPolicy, userId, userToken);
    }

    /** The cart count (api/getCartList), under the name the all-products screen uses: loadCartItems. */
    public final LiveData loadItems(Context context, Integer languageId, Integer cartCountOnly, Integer includeShipping, Integer cartType, String userId, String userToken) {
        return loadCartItems(context, languageId, cartCountOnly, includeShipping, cartType, userId, userToken);
    }

    /** The product detail's saved (bookmark) toggle (api/productFavoritePost), under the name its handler calls: loadProductDetails. */
    public final LiveData loadProductList(Context context, Integer languageId, String userId, String userToken, Integer productId, Integer status) {
        return loadProductDetails(context, languageId, userId, userToken, productId, status);
    }
}
