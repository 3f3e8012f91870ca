package app.network2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.ActiveStoreBean;
import com.zallalia.data.model.AddCartBean;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.data.model.BannerListResponse;
import com.zallalia.data.model.BlogListResponse;
import com.zallalia.data.model.BogoBean;
import com.zallalia.data.model.CSDCBean;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CommunityCommentsResponse;
import com.zallalia.data.model.CommunityListResponse;
import com.zallalia.data.model.ContentCategoryResponse;
import com.zallalia.data.model.CouponListBean;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.CreatedVisit;
import com.zallalia.data.model.GarviLiaListResponse;
import com.zallalia.data.model.CropCategoryListResponse;
import com.zallalia.data.model.CropDealBean;
import com.zallalia.data.model.CropDealPlans;
import com.zallalia.data.model.DraveNorBean;
import com.zallalia.data.model.CropFarmList;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.CropLstBean;
import com.zallalia.data.model.CropTypeBean;
import com.zallalia.data.model.DashboardResponse;
import com.zallalia.data.model.DroneCheckoutDetailResponse;
import com.zallalia.data.model.DroneProvidersResponse;
import com.zallalia.data.model.EXProfileBean;
import com.zallalia.data.model.ExAddressListResponse;
import com.zallalia.data.model.ExCropMatriceBean;
import com.zallalia.data.model.ExDroneAvailabilityResponse;
import com.zallalia.data.model.ExBriteRoListResponse;
import com.zallalia.data.model.ExDutiesBean;
import com.zallalia.data.model.ExEventListBean;
import com.zallalia.data.model.ExLabourBean;
import com.zallalia.data.model.ExGalroTiaBean;
import com.zallalia.data.model.ExMachineBean;
import com.zallalia.data.model.ExProductListAllResponse;
import com.zallalia.data.model.FarmerData;
import com.zallalia.data.model.FarmerExeBean;
import com.zallalia.data.model.FarmerFeedbackBean;
import com.zallalia.data.model.FarmerPlanBean;
import com.zallalia.data.model.FarmerEvvomexBean;
import com.zallalia.data.model.FeedbackBean;
import com.zallalia.data.model.FilterBean;
import com.zallalia.data.model.FintechDataBean;
import com.zallalia.data.model.FintechListBean;
import com.zallalia.data.model.FintechLoanType;
import com.zallalia.data.model.GuestTokenResponse;
import com.zallalia.data.model.LanguageBean;
import com.zallalia.data.model.MachineListBean;
import com.zallalia.data.model.MarketItemPriceList;
import com.zallalia.data.model.MarketPlaceBean;
import com.zallalia.data.model.MarketPlaceData;
import com.zallalia.data.model.MarketPriceResponse;
import com.zallalia.data.model.MarketPriceSetUpBean;
import com.zallalia.data.model.MyAccountResponse;
import com.zallalia.data.model.NewsListResponse;
import com.zallalia.data.model.NotificationResponse;
import com.zallalia.data.model.OrderDetailResponse;
import com.zallalia.data.model.OrderDroneDetailResponse;
import com.zallalia.data.model.OrderHistoryBean;
import com.zallalia.data.model.OrderListResponse;
import com.zallalia.data.model.POPResponse;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.PopCropCategoryListResponse;
import com.zallalia.data.model.ProductBean;
import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.data.model.ProductDetailBean;
import com.zallalia.data.model.QuestionaireFeedback;
import com.zallalia.data.model.RecommendedBean;
import com.zallalia.data.model.ReferAndEarnResponse;
import com.zallalia.data.model.RegisterBean;
import com.zallalia.data.model.ServiceExeList;
import com.zallalia.data.model.SettingsResponse;
import com.zallalia.data.model.ShippingBean;
import com.zallalia.data.model.EvvoMexFarmerListResponse;
import com.zallalia.data.model.EvvoMexPlansResponse;
import com.zallalia.data.model.EvvoMexRequestListResponse;
import com.zallalia.data.model.SoilTextServiceListResponse;
import com.zallalia.data.model.StoreItem;
import com.zallalia.data.model.StoreListBean;
import com.zallalia.data.model.Success;
import com.zallalia.data.model.TopDealsBean;
import com.zallalia.data.model.VideoCommentBean;
import com.zallalia.data.model.VideoListBean;
import com.zallalia.data.model.VisitCartBean;
import com.zallalia.data.model.VisitCategoryBean;
import com.zallalia.data.model.VisitImageBean;
import com.zallalia.data.model.VisitListBean;
import com.zallalia.data.model.VisitModeBean;
import com.zallalia.data.model.VisitRecommendedPdt;
import com.zallalia.data.model.VisitSingleDataBean;
import com.zallalia.data.model.VisitStoreProductBean;

import app.cpr.CprResponse;
import app.cpr.ManufacturerListResponse;
import app.cpr.MyCropsResponse;

import request.CropsBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    // ==================== Authentication ====================

    @FormUrlEncoded
    @POST("api/login")
    Object login(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("login_type") int loginType,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Posts under api/ while resendOtp posts under api-ae/. phone_code and phone are Strings, so a
     * leading plus sign or zeros are kept exactly as typed. language_id is a String here, unlike
     * most calls, which take an Integer.
     */
    @FormUrlEncoded
    @POST("api/validateOTP")
    Object validateOtp(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("otp") String otp,
            @Field("language_id") String languageId,
            Continuation<? super Response<BaseResponse<RegisterBean>>> continuation
    );

    /**
     * type is a primitive int, so it is always sent and cannot be left out. The device and phone
     * fields match those sent to validateOtp.
     */
    @FormUrlEncoded
    @POST("api-ae/resendOTP")
    Object resendOtp(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("type") int type,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Home ====================

    @FormUrlEncoded
    @POST("api/homePage")
    Object getHomePage(
            @Field("language_id") Integer languageId,
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<DashboardResponse>>> continuation
    );

    @FormUrlEncoded
    @POST("api/getBanner")
    Object getBanners(
            @Field("language_id") Integer languageId,
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("type") Integer type,
            Continuation<? super Response<BaseResponse<BannerListResponse>>> continuation
    );

    // ==================== Products ====================

    @FormUrlEncoded
    @POST("api/productList")
    Object getProductList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("category_id") String categoryId,
            @Field("manufacture_id") String manufacturerId,
            @Field("language_id") String languageId,
            @Field("get_filters") String getFilters,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("crop_id") String cropId,
            @Field("disease_id") String diseaseId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("sort_by") String sortBy,
            @Field("search_text") String searchText,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ProductBean>>> continuation
    );

    /**
     * Posts to the same api/productList path as getProductList. The only difference is that there
     * is no manufacture_id field, so this variant never filters by manufacturer. Any other filter
     * passed as null is dropped from the form. An empty string is still sent as a key with no
     * value, so null and "" are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/productList")
    Object getProductsFiltered(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("category_id") String categoryId,
            @Field("language_id") String languageId,
            @Field("get_filters") String getFilters,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("crop_id") String cropId,
            @Field("disease_id") String diseaseId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("sort_by") String sortBy,
            @Field("search_text") String searchText,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ProductBean>>> continuation
    );

    /**
     * Posts to api-ae/productListAll with exactly the fields of getProductsFiltered (no
     * manufacture_id), but decodes into ExProductListAllResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/productListAll")
    Object getAllProducts(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("category_id") String categoryId,
            @Field("language_id") String languageId,
            @Field("get_filters") String getFilters,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("crop_id") String cropId,
            @Field("disease_id") String diseaseId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("sort_by") String sortBy,
            @Field("search_text") String searchText,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ExProductListAllResponse>>> continuation
    );

    /**
     * Each get_* field is an Integer switch for one section of the detail response. A null switch
     * is omitted from the form rather than sent as 0, so pass an explicit value whenever the
     * server's default for an absent key is not wanted.
     */
    @FormUrlEncoded
    @POST("api/productDetails")
    Object getProductDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("language_id") Integer languageId,
            @Field("product_id") String productId,
            @Field("get_product_details") Integer getProductDetails,
            @Field("get_variants") Integer getVariants,
            @Field("get_product_attributes_headings") Integer getProductAttributesHeadings,
            @Field("get_product_attributes") Integer getProductAttributes,
            @Field("get_images") Integer getImages,
            @Field("get_states") Integer getStates,
            @Field("get_diseases") Integer getDiseases,
            @Field("get_recommended_crops") Integer getRecommendedCrops,
            @Field("get_suitable_crops") Integer getSuitableCrops,
            @Field("get_about_brand") Integer getAboutBrand,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("get_cancellation_and_refund_policy") Integer getCancellationAndRefundPolicy,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ProductDetailBean>>> continuation
    );

    /**
     * Same field list as getProductDetails, posted to the api-ae path. Both decode into
     * ProductDetailBean, so a change to that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("api-ae/productDetails")
    Object getProductDetailsAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("language_id") Integer languageId,
            @Field("product_id") String productId,
            @Field("get_product_details") Integer getProductDetails,
            @Field("get_variants") Integer getVariants,
            @Field("get_product_attributes_headings") Integer getProductAttributesHeadings,
            @Field("get_product_attributes") Integer getProductAttributes,
            @Field("get_images") Integer getImages,
            @Field("get_states") Integer getStates,
            @Field("get_diseases") Integer getDiseases,
            @Field("get_recommended_crops") Integer getRecommendedCrops,
            @Field("get_suitable_crops") Integer getSuitableCrops,
            @Field("get_about_brand") Integer getAboutBrand,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("get_cancellation_and_refund_policy") Integer getCancellationAndRefundPolicy,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ProductDetailBean>>> continuation
    );

    /**
     * parent_category_id is boxed, so null leaves it out rather than sending 0.
     */
    @FormUrlEncoded
    @POST("api/productCategoryList")
    Object getProductCategories(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("parent_category_id") Integer parentCategoryId,
            @Field("language_id") Integer languageId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ProductCategoryBean>>> continuation
    );

    /**
     * category_id is a String while language_id is an Integer, and both are sent as given.
     */
    @FormUrlEncoded
    @POST("api/productFilterList")
    Object getProductFilters(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_user_id") String aeUserId,
            @Field("category_id") String categoryId,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<FilterBean>>> continuation
    );

    /**
     * status is the toggle value sent with product_id, and a null status drops the field entirely.
     */
    @FormUrlEncoded
    @POST("api/productFavoritePost")
    Object postProductFavorite(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("product_id") Integer productId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same field shape as postProductFavorite, on the wishlist path.
     */
    @FormUrlEncoded
    @POST("api/productWishlistPost")
    Object postProductWishlist(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("product_id") Integer productId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Despite the path name, this returns a product list: it sends list_type with skip and take
     * and decodes into ProductBean, the same type as the product list calls.
     */
    @FormUrlEncoded
    @POST("api/userProductWishlistPost")
    Object postWishlistProduct(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("list_type") Integer listType,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ProductBean>>> continuation
    );

    /**
     * state_id is boxed and is left out when null.
     */
    @FormUrlEncoded
    @POST("api/recommendedProducts")
    Object getRecommendedProducts(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("state_id") Integer stateId,
            Continuation<? super Response<BaseResponse<RecommendedBean>>> continuation
    );

    // ==================== Community ====================

    @FormUrlEncoded
    @POST("api/communityList")
    Object getCommunityList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("search") String search,
            @Field("type") String type,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip_id") Integer skipId,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<CommunityListResponse>>> continuation
    );

    /**
     * Toggle by community_id and status; a null status is omitted.
     */
    @FormUrlEncoded
    @POST("api/communityFavoritePost")
    Object postCommunityFavorite(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("community_id") Integer communityId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * comment is sent as-is; form encoding escapes spaces and symbols, and no length or emptiness
     * check is made here.
     */
    @FormUrlEncoded
    @POST("api/communityCommentPost")
    Object postCommunityComment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("community_id") Integer communityId,
            @Field("comment") String comment,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * user_id is an Integer here while the sibling community calls take a String; either way the
     * wire form is the same decimal text. Paging uses skip_id rather than skip, so an offset meant
     * for the skip-based lists would be sent under a different key.
     */
    @FormUrlEncoded
    @POST("api/communityComments")
    Object getCommunityComments(
            @Field("user_id") Integer userId,
            @Field("user_token") String userToken,
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("community_id") Integer communityId,
            @Field("skip_id") Integer skipId,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<CommunityCommentsResponse>>> continuation
    );

    /**
     * Same shape as postCommunityFavorite, on the pin path.
     */
    @FormUrlEncoded
    @POST("api/communityPinPost")
    Object postCommunityPin(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("community_id") Integer communityId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    @Multipart
    @POST("api/communityPost")
    Object createCommunityPost(
            @Part("device_type") RequestBody deviceType,
            @Part("device_id") RequestBody deviceId,
            @Part("language_id") RequestBody languageId,
            @Part("user_id") RequestBody userId,
            @Part("user_token") RequestBody userToken,
            @Part("crop_id") RequestBody cropId,
            @Part("post") RequestBody post,
            @Part ArrayList<MultipartBody.Part> files,
            @Part ArrayList<MultipartBody.Part> moreFiles,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Store ====================

    @FormUrlEncoded
    @POST("api-ae/stores")
    Object getStoreList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<StoreListBean>>> continuation
    );

    /**
     * Posts to the same api-ae/stores path as getStoreList but decodes the body as ActiveStoreBean
     * instead of StoreListBean. skip and take are boxed here: a null skip or take is omitted from
     * the form, while getStoreList's int parameters always send a number.
     */
    @FormUrlEncoded
    @POST("api-ae/stores")
    Object getActiveStores(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ActiveStoreBean>>> continuation
    );

    /**
     * Sends only device and user fields, with no store id.
     */
    @FormUrlEncoded
    @POST("api-ae/stores/current")
    Object getCurrentStore(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ActiveStoreBean>>> continuation
    );

    /**
     * store_id is a String here, whereas the store list calls take a boxed Integer id.
     */
    @FormUrlEncoded
    @POST("api-ae/stores/current/active")
    Object setActiveStore(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("store_id") String storeId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Order ====================

    @FormUrlEncoded
    @POST("api/orderList")
    Object getOrderList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<OrderListResponse>>> continuation
    );

    /**
     * customer_order_id is a String, so an id with letters or leading zeros is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("api/orderDetails")
    Object getOrderDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("customer_order_id") String customerOrderId,
            Continuation<? super Response<BaseResponse<OrderDetailResponse>>> continuation
    );

    /**
     * Decodes into OrderListResponse, the same type as getOrderList, so both lists share one bean.
     */
    @FormUrlEncoded
    @POST("api/briteRoList")
    Object getDroneOrders(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<OrderListResponse>>> continuation
    );

    /**
     * Same fields as getOrderDetails but decoded into OrderDroneDetailResponse.
     */
    @FormUrlEncoded
    @POST("api/briteRoDetails")
    Object getBriteRoDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("customer_order_id") String customerOrderId,
            Continuation<? super Response<BaseResponse<OrderDroneDetailResponse>>> continuation
    );

    /**
     * Sends both customer_order_id and id; either may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("api/orderCancel")
    Object cancelOrder(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("customer_order_id") String customerOrderId,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Deletes by the Integer id only, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/orderDelete")
    Object deleteOrder(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Cart ====================

    @FormUrlEncoded
    @POST("api/getCartList")
    Object getCartList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("cart_count_only") Integer cartCountOnly,
            @Field("include_shipping") Integer includeShipping,
            @Field("cart_type") Integer cartType,
            Continuation<? super Response<BaseResponse<CartListBean>>> continuation
    );

    /**
     * variants is a single String, so any list of variants has to be serialized into it by the
     * caller. visit_id is boxed and left out when null.
     */
    @FormUrlEncoded
    @POST("api/addToCart")
    Object addToCart(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("product_id") String productId,
            @Field("variants") String variants,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<AddCartBean>>> continuation
    );

    /**
     * Identifies the cart line by product_variant_id and id and returns a fresh CartListBean.
     */
    @FormUrlEncoded
    @POST("api/removeCart")
    Object removeFromCart(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("product_variant_id") Integer productVariantId,
            @Field("id") Integer id,
            @Field("language_id") Integer languageId,
            @Field("cart_type") Integer cartType,
            Continuation<? super Response<BaseResponse<CartListBean>>> continuation
    );

    /**
     * quantity is boxed, so a null quantity is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api/updateCartQuantity")
    Object updateCartQuantity(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("product_variant_id") Integer productVariantId,
            @Field("id") Integer id,
            @Field("quantity") Integer quantity,
            @Field("language_id") Integer languageId,
            @Field("cart_type") Integer cartType,
            Continuation<? super Response<BaseResponse<CartListBean>>> continuation
    );

    /**
     * Same fields as addToCart, posted to the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/addToCart")
    Object addToCartAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("product_id") String productId,
            @Field("variants") String variants,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<AddCartBean>>> continuation
    );

    /**
     * Posts to api-ae/removeToCart and identifies the line by product_id, product_variant_id and
     * cart_id plus visit_id. It does not send the id field that removeFromCart uses.
     */
    @FormUrlEncoded
    @POST("api-ae/removeToCart")
    Object removeFromCartAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("product_id") Integer productId,
            @Field("product_variant_id") Integer productVariantId,
            @Field("language_id") Integer languageId,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            @Field("cart_id") Integer cartId,
            Continuation<? super Response<BaseResponse<CartListBean>>> continuation
    );

    /**
     * add_coupon selects add or remove for coupon_code on the api-ae path, and the result is a
     * ShippingBean.
     */
    @FormUrlEncoded
    @POST("api-ae/addRemoveCartPromoCode")
    Object applyCartPromoCodeAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("coupon_code") String couponCode,
            @Field("add_coupon") Integer addCoupon,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<ShippingBean>>> continuation
    );

    /**
     * Same fields as applyCartPromoCodeAe, posted to the api/ path.
     */
    @FormUrlEncoded
    @POST("api/addRemoveCartPromoCode")
    Object applyCartPromoCode(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("coupon_code") String couponCode,
            @Field("add_coupon") Integer addCoupon,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<ShippingBean>>> continuation
    );

    /**
     * Applies shipping_id to the cart selected by cart_type and visit_id, and returns a
     * ShippingBean.
     */
    @FormUrlEncoded
    @POST("api/applyShippingCharge")
    Object applyShippingCharge(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("shipping_id") Integer shippingId,
            @Field("visit_id") Integer visitId,
            @Field("cart_type") Integer cartType,
            Continuation<? super Response<BaseResponse<ShippingBean>>> continuation
    );

    /**
     * The map is written by the converter factory configured on the Retrofit instance, not
     * form-encoded. Keys and value types reach the server as that converter serializes them.
     * Nothing here checks the keys, so a misspelled key is sent as it stands, and the server sees
     * whatever the map holds.
     */
    @POST("api/addToCartNew")
    Object addToCartNew(
            @Body HashMap<String, Object> params,
            Continuation<? super Response<BaseResponse<AddCartBean>>> continuation
    );

    // ==================== Promo/Coupon ====================

    @FormUrlEncoded
    @POST("api/userCouponList")
    Object getUserCoupons(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<CouponListBean>>> continuation
    );

    // ==================== Address ====================

    @FormUrlEncoded
    @POST("api/listAddress")
    Object getAddressList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<AddressListBean>>> continuation
    );

    /**
     * Same fields as getAddressList, posted to the api-ae path. A null farmer_id is dropped from
     * the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api-ae/listAddress")
    Object getAeAddressList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<AddressListBean>>> continuation
    );

    /**
     * phone_code is an Integer here but a String in the order, drone and soil-test calls. As an
     * Integer it cannot carry a leading plus sign or leading zeros. latitude and longitude are
     * Strings sent as formatted, so String.valueOf(12.5) sends "12.5". address_id is boxed, so a
     * null address_id leaves the key out of the form entirely.
     */
    @FormUrlEncoded
    @POST("api/saveAddress")
    Object saveAddress(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("address_id") Integer addressId,
            @Field("phone_code") Integer phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("set_as_default_address") Integer setAsDefaultAddress,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same field list as saveAddress, posted to the api-ae path; the same Integer phone_code
     * limitation applies.
     */
    @FormUrlEncoded
    @POST("api-ae/saveAddress")
    Object saveAddressAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("address_id") Integer addressId,
            @Field("phone_code") Integer phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("set_as_default_address") Integer setAsDefaultAddress,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Deletes by address_id; a null address_id sends no key at all.
     */
    @FormUrlEncoded
    @POST("api/deleteAddress")
    Object deleteAddress(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("address_id") Integer addressId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * level and id are boxed and omitted when null. language_id is a String here.
     */
    @FormUrlEncoded
    @POST("api/country-state-district-city")
    Object getCountryStateDistrictCity(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("level") Integer level,
            @Field("id") Integer id,
            @Field("language_id") String languageId,
            Continuation<? super Response<BaseResponse<CSDCBean>>> continuation
    );

    // ==================== Payment ====================

    @FormUrlEncoded
    @POST("api/orderGeneratePaymentToken")
    Object generateOrderPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("payment_mode") Integer paymentMode,
            @Field("payable_amount") String payableAmount,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Second half of the order payment flow begun by generateOrderPaymentToken, which returns a
     * PaymentTokenBean. payment_token is an Integer, so the token carried over has to fit in an
     * int. payable_amount is a String sent exactly as formatted, so "120.50" and "120.5" reach the
     * server as different text. Shipping and billing blocks are independent here: billing_* fields
     * are sent whenever they are non-null, whatever value different_billing_address holds.
     * pickup_date and pickup_time are passed through as plain strings.
     */
    @FormUrlEncoded
    @POST("api/orderCreateAfterPayment")
    Object createOrderAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("name") String name,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_name") String billingName,
            @Field("billing_phone_code") String billingPhoneCode,
            @Field("billing_phone") String billingPhone,
            @Field("billing_address_1") String billingAddress1,
            @Field("billing_address_2") String billingAddress2,
            @Field("billing_taluk") String billingTaluk,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("billing_pincode") String billingPincode,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            @Field("payment_mode") Integer paymentMode,
            @Field("notes") String notes,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            @Field("pickup_type") Integer pickupType,
            @Field("pickup_date") String pickupDate,
            @Field("pickup_time") String pickupTime,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Plan change payment keyed by notification_id. The matching create call,
     * createPlanChangeAfterPayment, takes the same notification_id and payable_amount plus
     * payment_token and transaction_id.
     */
    @FormUrlEncoded
    @POST("api/userPlanChangeGeneratePayment")
    Object generatePlanChangePayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("notification_id") Integer notificationId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Repeats notification_id and payable_amount from generatePlanChangePayment and adds
     * payment_token (Integer) and transaction_id (String).
     */
    @FormUrlEncoded
    @POST("api/userPlanChangeCreateAfterPayment")
    Object createPlanChangeAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("notification_id") Integer notificationId,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * The api-ae variant identifies the change by farmer_id and plan_id and sends no
     * payable_amount. generatePlanChangePayment, by contrast, sends a notification_id and an
     * amount.
     */
    @FormUrlEncoded
    @POST("api-ae/userPlanChangeGeneratePayment")
    Object generatePlanChangePaymentAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("plan_id") Integer planId,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Counterpart of generatePlanChangePaymentAe, with the same farmer_id and plan_id plus
     * payment_token and transaction_id. No amount is sent on this path.
     */
    @FormUrlEncoded
    @POST("api-ae/userPlanChangeCreateAfterPayment")
    Object createPlanChangeAfterPaymentAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("plan_id") Integer planId,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Drone Service ====================

    @FormUrlEncoded
    @POST("api/droneProviders")
    Object getDroneProviders(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("pincode") String pincode,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<DroneProvidersResponse>>> continuation
    );

    /**
     * Decodes into DroneCheckoutDetailResponse, which is shared with checkoutDroneAe.
     */
    @FormUrlEncoded
    @POST("api/droneCheckout")
    Object checkoutDrone(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("provider_id") Integer providerId,
            @Field("pincode") String pincode,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<DroneCheckoutDetailResponse>>> continuation
    );

    /**
     * Drone order token request. requested_date and requested_time are plain strings with no
     * formatting applied here, so their layout is whatever the caller produces. crop_id is an
     * Integer and is dropped when null. payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/briteRoGeneratePaymentToken")
    Object generateBriteRoPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("pincode") String pincode,
            @Field("requested_date") String requestedDate,
            @Field("requested_time") String requestedTime,
            @Field("crop_id") Integer cropId,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("payment_mode") Integer paymentMode,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Despite its name, this posts to api-ae/briteRoGeneratePaymentToken. Its fields are
     * exactly those of generateBriteRoPaymentToken plus farmer_id, and it returns the same
     * PaymentTokenBean.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoGeneratePaymentToken")
    Object generateOrderPaymentTokenAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("pincode") String pincode,
            @Field("requested_date") String requestedDate,
            @Field("requested_time") String requestedTime,
            @Field("crop_id") Integer cropId,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("payment_mode") Integer paymentMode,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Creates a drone order once payment is done, carrying the payment_token and transaction_id
     * from the generate step. payment_token is an Integer and must fit in an int. has_pest,
     * has_disease and has_spray are separate Integer flags, and a null flag is omitted rather than
     * sent as 0. email is sent here, though the product order creation call has no email field.
     */
    @FormUrlEncoded
    @POST("api/briteRoCreateAfterPayment")
    Object createBriteRoAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("crop_id") Integer cropId,
            @Field("has_pest") Integer hasPest,
            @Field("has_disease") Integer hasDisease,
            @Field("has_spray") Integer hasSpray,
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_name") String billingName,
            @Field("billing_phone_code") String billingPhoneCode,
            @Field("billing_phone") String billingPhone,
            @Field("billing_address_1") String billingAddress1,
            @Field("billing_address_2") String billingAddress2,
            @Field("billing_taluk") String billingTaluk,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("billing_pincode") String billingPincode,
            @Field("requested_date") String requestedDate,
            @Field("requested_time") String requestedTime,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            @Field("payment_mode") Integer paymentMode,
            @Field("notes") String notes,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same field list as createBriteRoAfterPayment plus farmer_id, posted to the api-ae path. A
     * change to one field list usually needs the same change here for the two to stay in step.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoCreateAfterPayment")
    Object createBriteRoAfterPaymentAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("crop_id") Integer cropId,
            @Field("has_pest") Integer hasPest,
            @Field("has_disease") Integer hasDisease,
            @Field("has_spray") Integer hasSpray,
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_name") String billingName,
            @Field("billing_phone_code") String billingPhoneCode,
            @Field("billing_phone") String billingPhone,
            @Field("billing_address_1") String billingAddress1,
            @Field("billing_address_2") String billingAddress2,
            @Field("billing_taluk") String billingTaluk,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("billing_pincode") String billingPincode,
            @Field("requested_date") String requestedDate,
            @Field("requested_time") String requestedTime,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            @Field("payment_mode") Integer paymentMode,
            @Field("notes") String notes,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    @FormUrlEncoded
    @POST("api-ae/briteRoDelete")
    Object deleteBriteRo(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Edits an existing drone order identified by id. Its fields mirror
     * createBriteRoAfterPaymentAe without payment_token, transaction_id, payable_amount and
     * payment_mode, so an edit never carries payment data. has_pest, has_disease and has_spray are
     * separate Integer flags, and a null flag is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoEdit")
    Object editBriteRo(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("farmer_id") Integer farmerId,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("crop_id") Integer cropId,
            @Field("has_pest") Integer hasPest,
            @Field("has_disease") Integer hasDisease,
            @Field("has_spray") Integer hasSpray,
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("different_billing_address") Integer differentBillingAddress,
            @Field("billing_name") String billingName,
            @Field("billing_phone_code") String billingPhoneCode,
            @Field("billing_phone") String billingPhone,
            @Field("billing_address_1") String billingAddress1,
            @Field("billing_address_2") String billingAddress2,
            @Field("billing_taluk") String billingTaluk,
            @Field("billing_city_id") Integer billingCityId,
            @Field("billing_district_id") Integer billingDistrictId,
            @Field("billing_state_id") Integer billingStateId,
            @Field("billing_country_id") Integer billingCountryId,
            @Field("billing_pincode") String billingPincode,
            @Field("requested_date") String requestedDate,
            @Field("requested_time") String requestedTime,
            @Field("notes") String notes,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * api-ae version of checkoutDrone. It sends the same fields plus farmer_id and requested_date,
     * and decodes into the same DroneCheckoutDetailResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/droneCheckout")
    Object checkoutDroneAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("farmer_id") Integer farmerId,
            @Field("provider_id") Integer providerId,
            @Field("pincode") String pincode,
            @Field("area") String area,
            @Field("requested_date") String requestedDate,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<DroneCheckoutDetailResponse>>> continuation
    );

    /**
     * Drone order list on the api-ae path, filtered by farmer_id and decoded into
     * ExBriteRoListResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoList")
    Object getBriteRoListAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("farmer_id") Integer farmerId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ExBriteRoListResponse>>> continuation
    );

    // ==================== Crop ====================

    @FormUrlEncoded
    @POST("api-ae/crops")
    Object getCrops(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("category_id") Integer categoryId,
            @Field("state_id") Integer stateId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("has_crop_calender") Integer hasCropCalender,
            @Field("name") String name,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<CropLstBean>>> continuation
    );

    /**
     * crop_id is a Long here, while crop ids elsewhere are Integer or String. week_number and
     * farm_id are Integer and are dropped when null.
     */
    @FormUrlEncoded
    @POST("api/metaFarmWeek")
    Object getFarmWeekMeta(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("crop_id") Long cropId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("week_number") Integer weekNumber,
            @Field("farm_id") Integer farmId,
            Continuation<? super Response<BaseResponse<CprResponse>>> continuation
    );

    /**
     * language_id, skip and take are primitive ints and always sent, so skip 0 and take 0 go out
     * as "0". user_id is a Long, unlike the String used by most calls.
     */
    @FormUrlEncoded
    @POST("api/myCrops")
    Object getMyCrops(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") int languageId,
            @Field("user_id") Long userId,
            @Field("user_token") String userToken,
            @Field("state") String state,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<MyCropsResponse>>> continuation
    );

    /**
     * is_crop_selected is an Integer switch, and category_id is a String here while getCrops takes
     * an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/cropListByFarmer")
    Object getCropsByFarmer(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("category_id") String categoryId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("has_crop_calender") Integer hasCropCalender,
            @Field("name") String name,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("state_id") Integer stateId,
            @Field("farmer_id") Integer farmerId,
            @Field("is_crop_selected") Integer isCropSelected,
            Continuation<? super Response<BaseResponse<CropListBean>>> continuation
    );

    // ==================== Cart Listing ====================

    @FormUrlEncoded
    @POST("api-ae/cartListing")
    Object getCartListing(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("cart_type") Integer cartType,
            @Field("visit_id") Integer visitId,
            @Field("rec_crop_id") Integer recCropId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<VisitCartBean>>> continuation
    );

    /**
     * Soil test token request on the api-ae path. Its fields match
     * generateUserEvvoMexPaymentToken plus farmer_id, so the two lists must change together to
     * stay aligned.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexGeneratePaymentToken")
    Object generateEvvoMexPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("soil_test_plan_id") Integer evvoMexPlanId,
            @Field("crop_id") Integer cropId,
            @Field("soil_test_lab_id") Integer evvoMexLabId,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    // ==================== Set Crops ====================

    @FormUrlEncoded
    @POST("api/setCrops")
    Object setCrops(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("crop_id") String cropId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Sends a CropsBody through the configured converter instead of the single crop_id form string
     * that setCrops posts. The body's shape follows CropsBody's fields as the converter writes
     * them, so renaming a field there changes the request.
     */
    @POST("api/setCropsNew")
    Object setCropsNew(
            @Body CropsBody params,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Language ====================

    @FormUrlEncoded
    @POST("api/setLanguage")
    Object setLanguage(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") String languageId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    @FormUrlEncoded
    @POST("api/languageList")
    Object getLanguages(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            Continuation<? super Response<BaseResponse<LanguageBean>>> continuation
    );

    // ==================== Other ====================

    @FormUrlEncoded
    @POST("api/myAccount")
    Object getMyAccount(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<MyAccountResponse>>> continuation
    );

    /**
     * Sends only device and user fields and decodes into EXProfileBean.
     */
    @FormUrlEncoded
    @POST("api-ae/executiveProfile")
    Object getExecutiveProfile(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<EXProfileBean>>> continuation
    );

    /**
     * Same field list as getBlogList; the two differ only in path and response type.
     */
    @FormUrlEncoded
    @POST("api/newsList")
    Object getNewsList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("search") String search,
            @Field("type") String type,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("category_id") Integer categoryId,
            @Field("state_id") Integer stateId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<NewsListResponse>>> continuation
    );

    /**
     * Same field list as getNewsList, decoded into BlogListResponse.
     */
    @FormUrlEncoded
    @POST("api/blogList")
    Object getBlogList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("search") String search,
            @Field("type") String type,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("category_id") Integer categoryId,
            @Field("state_id") Integer stateId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<BlogListResponse>>> continuation
    );

    /**
     * Toggle by news_id and status; a null status is omitted.
     */
    @FormUrlEncoded
    @POST("api/newsFavoritePost")
    Object postNewsFavorite(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("news_id") Integer newsId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same shape as postNewsFavorite, on the bookmark path.
     */
    @FormUrlEncoded
    @POST("api/newsBookmarkPost")
    Object postNewsBookmark(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("news_id") Integer newsId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Toggle by blog_id and status.
     */
    @FormUrlEncoded
    @POST("api/blogFavoritePost")
    Object postBlogFavorite(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("blog_id") Integer blogId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Toggle by pop_id and status.
     */
    @FormUrlEncoded
    @POST("api/popFavoritePost")
    Object postPopFavorite(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("pop_id") Integer popId,
            @Field("status") Integer status,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * reason is free text and co_post_id is the target.
     */
    @FormUrlEncoded
    @POST("api/communityPostBlock")
    Object blockCommunityPost(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("reason") String reason,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("co_post_id") Integer coPostId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * blocked_user is an Integer id sent alongside reason.
     */
    @FormUrlEncoded
    @POST("api/userBlock")
    Object blockUser(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("reason") String reason,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("blocked_user") Integer blockedUser,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Sends device fields and language_id only.
     */
    @FormUrlEncoded
    @POST("api/contentCategoryList")
    Object getContentCategories(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<ContentCategoryResponse>>> continuation
    );

    /**
     * language_id, skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api/manufactureList")
    Object getManufacturers(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") int languageId,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<ManufacturerListResponse>>> continuation
    );

    /**
     * list_crops is an Integer switch; when null it is omitted.
     */
    @FormUrlEncoded
    @POST("api/cropCategoryList")
    Object getCropCategoryList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("category_id") Integer categoryId,
            @Field("list_crops") Integer listCrops,
            @Field("name") String name,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<CropCategoryListResponse>>> continuation
    );

    /**
     * search is sent as typed, and null leaves it out.
     */
    @FormUrlEncoded
    @POST("api/popCropCategoryList")
    Object getPopCropCategories(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("search") String search,
            Continuation<? super Response<BaseResponse<PopCropCategoryListResponse>>> continuation
    );

    /**
     * farmer_id is a String here but an Integer in getGarviLiaListAe.
     */
    @FormUrlEncoded
    @POST("api/garviLiaList")
    Object getGarviLiaList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("farmer_id") String farmerId,
            @Field("crop_id") Integer cropId,
            Continuation<? super Response<BaseResponse<GarviLiaListResponse>>> continuation
    );

    /**
     * Same fields as getGarviLiaList, posted to the api-ae path with farmer_id as an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/garviLiaList")
    Object getGarviLiaListAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("farmer_id") Integer farmerId,
            @Field("crop_id") Integer cropId,
            Continuation<? super Response<BaseResponse<GarviLiaListResponse>>> continuation
    );

    /**
     * rating is a Float, and its text on the wire comes from Float's string form. A rating of 4.5f
     * is sent as "4.5" and 4f as "4.0", never "4", and a null rating is omitted.
     */
    @FormUrlEncoded
    @POST("api/garviLiaFeedbackPost")
    Object postGarviLiaFeedback(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("rating") Float rating,
            @Field("feedback") String feedback,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Shares its path with getCropListByState, but this one never sends state_id. category_id is a
     * String even though getCrops takes it as an Integer, so the caller's text is posted verbatim.
     */
    @FormUrlEncoded
    @POST("api/cropList")
    Object getCropList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("category_id") String categoryId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("has_crop_calender") Integer hasCropCalender,
            @Field("name") String name,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<CropListBean>>> continuation
    );

    /**
     * Posts to api/cropList like getCropList and adds a state_id field. state_id is a String here,
     * so its exact text is whatever the caller passes. A null state_id is dropped, which makes the
     * request identical in shape to getCropList.
     */
    @FormUrlEncoded
    @POST("api/cropList")
    Object getCropListByState(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("category_id") String categoryId,
            @Field("state_id") String stateId,
            @Field("has_drone_service") Integer hasDroneService,
            @Field("has_crop_calender") Integer hasCropCalender,
            @Field("name") String name,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<CropListBean>>> continuation
    );

    /**
     * Same fields and response type as getNotificationsAe, posted to the api/ path.
     */
    @FormUrlEncoded
    @POST("api/userNotificationList")
    Object getNotifications(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<NotificationResponse>>> continuation
    );

    /**
     * Same as getNotifications, posted to the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/userNotificationList")
    Object getNotificationsAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<NotificationResponse>>> continuation
    );

    /**
     * Updates one notification by notification_id.
     */
    @FormUrlEncoded
    @POST("api-ae/userNotificationStatusUpdate")
    Object updateNotificationStatus(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("notification_id") Integer notificationId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Decodes into TopDealsBean, the same type as getTopDeals and getPastPurchases.
     */
    @FormUrlEncoded
    @POST("api/topSellers")
    Object getTopSellers(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<TopDealsBean>>> continuation
    );

    /**
     * No user fields and no paging; decoded into TopDealsBean.
     */
    @FormUrlEncoded
    @POST("api/topDeals")
    Object getTopDeals(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<TopDealsBean>>> continuation
    );

    /**
     * Decoded into TopDealsBean without paging fields.
     */
    @FormUrlEncoded
    @POST("api/pastPurchaseList")
    Object getPastPurchases(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<TopDealsBean>>> continuation
    );

    @POST("api/myAccountUpdate")
    Object updateMyAccount(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Sends no user_id or user_token, only device fields with the contact details.
     */
    @FormUrlEncoded
    @POST("api/contactUs")
    Object submitContactUs(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("name") String name,
            @Field("email") String email,
            @Field("details") String details,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Decodes into ReferAndEarnResponse.
     */
    @FormUrlEncoded
    @POST("api/shareEarnDetails")
    Object getShareEarnDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ReferAndEarnResponse>>> continuation
    );

    /**
     * Sends only the two device fields.
     */
    @FormUrlEncoded
    @POST("api/settings")
    Object getSettings(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            Continuation<? super Response<BaseResponse<SettingsResponse>>> continuation
    );

    /**
     * Sends no user_id or user_token. push_token is boxed as a String, so a null token is omitted.
     */
    @FormUrlEncoded
    @POST("api/guestToken")
    Object getGuestToken(
            @Field("secret_key") String secretKey,
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("push_token") String pushToken,
            Continuation<? super Response<BaseResponse<GuestTokenResponse>>> continuation
    );

    // ==================== Executive ====================

    @FormUrlEncoded
    @POST("api-ae/aeDuties")
    Object getDuties(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            Continuation<? super Response<BaseResponse<ExDutiesBean>>> continuation
    );

    /**
     * lat, lng and distance are Strings sent as formatted. type and duty_id are boxed, so a null
     * duty_id leaves that key out.
     */
    @FormUrlEncoded
    @POST("api-ae/duty")
    Object updateDuty(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("type") Integer type,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("distance") String distance,
            @Field("duty_id") Integer dutyId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Date bounds are plain strings with no format enforced here. farmer_id is boxed and left out
     * when null.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/lists")
    Object getMarketplaceList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<MarketPlaceBean>>> continuation
    );

    /**
     * Same filter fields as getMarketplaceList, decoded into DraveNorBean.
     */
    @FormUrlEncoded
    @POST("api-ae/draveNor")
    Object getDraveNor(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<DraveNorBean>>> continuation
    );

    /**
     * Lists plans for one crop_id and decodes into CropDealPlans.
     */
    @FormUrlEncoded
    @POST("api-ae/cropGrowing")
    Object getCropGrowingPlans(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("crop_id") Integer cropId,
            Continuation<? super Response<BaseResponse<CropDealPlans>>> continuation
    );

    /**
     * Detail by crop_growing_id, decoded into CropDealBean.
     */
    @FormUrlEncoded
    @POST("api-ae/cropGrowingDetail")
    Object getCropGrowingDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("crop_growing_id") Integer cropGrowingId,
            Continuation<? super Response<BaseResponse<CropDealBean>>> continuation
    );

    /**
     * payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api-ae/userCropDealGeneratePaymentToken")
    Object generateCropDealPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("crop_id") Integer cropId,
            @Field("deal_id") Integer dealId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * payment_token is a String on this path, unlike the Integer used by every other
     * create-after-payment call in this interface. A token with leading zeros or non-digit
     * characters therefore passes through unchanged only here. payable_amount is also a String and
     * is sent verbatim.
     */
    @FormUrlEncoded
    @POST("api-ae/userDealCreateAfterPayment")
    Object createUserDealAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("crop_id") Integer cropId,
            @Field("deal_id") Integer dealId,
            @Field("payment_token") String paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Dates and paging as in the other api-ae lists; farmer_id is boxed.
     */
    @FormUrlEncoded
    @POST("api-ae/farmList")
    Object getFarmList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<CropFarmList>>> continuation
    );

    /**
     * Decodes into ExDutiesBean, the same type as getDuties, so that bean carries both duty and
     * sales data.
     */
    @FormUrlEncoded
    @POST("api-ae/AeSalesMatrices")
    Object getSalesMatrices(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ExDutiesBean>>> continuation
    );

    /**
     * Decodes into ExCropMatriceBean.
     */
    @FormUrlEncoded
    @POST("api-ae/AeCropMatrices")
    Object getCropMatrices(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<ExCropMatriceBean>>> continuation
    );

    /**
     * User-side soil test list, with no farmer_id.
     */
    @FormUrlEncoded
    @POST("api/evvoMexRequestList")
    Object getEvvoMexRequests(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<EvvoMexRequestListResponse>>> continuation
    );

    /**
     * Same as getEvvoMexRequests plus farmer_id, on the api-ae path, decoded into
     * EvvoMexFarmerListResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexRequestList")
    Object getEvvoMexFarmerRequests(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("farmer_id") Integer farmerId,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<EvvoMexFarmerListResponse>>> continuation
    );

    /**
     * skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/request-service")
    Object getRequestServices(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<ServiceExeList>>> continuation
    );

    /**
     * A labour_id sits on the create path; it is boxed, so passing null leaves it out of the form.
     * no_of_days and no_of_labours are Strings passed through as typed, while purpose and
     * experience_level are Integer ids.
     */
    @FormUrlEncoded
    @POST("api-ae/labourCreate")
    Object createLabour(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("labour_id") Integer labourId,
            @Field("farmer_id") Integer farmerId,
            @Field("labour_type") Integer labourType,
            @Field("location") String location,
            @Field("gender") String gender,
            @Field("labour_date") String labourDate,
            @Field("labour_time") String labourTime,
            @Field("no_of_days") String noOfDays,
            @Field("no_of_labours") String noOfLabours,
            @Field("purpose") Integer purpose,
            @Field("experience_level") Integer experienceLevel,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same date, paging and farmer filters as the other api-ae lists.
     */
    @FormUrlEncoded
    @POST("api-ae/galroTia")
    Object getGalroTia(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<ExGalroTiaBean>>> continuation
    );

    /**
     * Deletes by labour_id.
     */
    @FormUrlEncoded
    @POST("api-ae/labourDelete")
    Object deleteLabour(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("labour_id") Integer labourId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Detail by labour_id.
     */
    @FormUrlEncoded
    @POST("api-ae/labourDetail")
    Object getLabourDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("labour_id") Integer labourId,
            Continuation<? super Response<BaseResponse<ExLabourBean>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourExperience")
    Object getLabourExperienceTypes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourType")
    Object getLabourTypes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourPurpose")
    Object getLabourPurposes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Raw body sent as built by the caller, with no form encoding and no converter. The decoded
     * type is Success, unlike the BaseResponse<Object> used by most create calls.
     */
    @POST("api-ae/marketplace/create")
    Object createMarketplace(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<Success>>> continuation
    );

    /**
     * The Java parameter is named mid, but the form key sent is marketplace_id.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/detail")
    Object getMarketplaceDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("marketplace_id") Integer mid,
            Continuation<? super Response<BaseResponse<MarketPlaceData>>> continuation
    );

    /**
     * Deletes by marketplace_id.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/delete")
    Object deleteMarketplace(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("marketplace_id") Integer marketplaceId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Events ====================

    @FormUrlEncoded
    @POST("api-ae/events/list")
    Object getEvents(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<ExEventListBean>>> continuation
    );

    /**
     * Decodes into ExEventListBean, the same type as the event list.
     */
    @FormUrlEncoded
    @POST("api-ae/events/details")
    Object getEventDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<ExEventListBean>>> continuation
    );

    /**
     * The body goes out exactly as the caller built it, with its own content type and no
     * converter, while highlights travel in the URL instead. Each list element becomes its own
     * highlights[] query parameter: a list of "shade" then "water" yields two highlights[] entries
     * in that order. A null or empty list adds nothing to the URL, and every extra highlight
     * lengthens the URL rather than the body.
     */
    @POST("api-ae/events/create")
    Object createEvent(
            @Body RequestBody body,
            @Query("highlights[]") ArrayList<String> highlights,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Raw body sent unchanged. Device and user identification, if any, must be inside the body,
     * since no form fields are added.
     */
    @POST("api-ae/events/visitor/add")
    Object addEventVisitor(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Removes a visitor using both visitor_id and event_id.
     */
    @FormUrlEncoded
    @POST("api-ae/events/visitor/remove")
    Object removeEventVisitor(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visitor_id") Integer visitorId,
            @Field("event_id") Integer eventId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Soil Test ====================

    @FormUrlEncoded
    @POST("api-ae/evvoMexPlan")
    Object getAeEvvoMexPlanServices(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<SoilTextServiceListResponse>>> continuation
    );

    /**
     * api-ae soil test creation with the same fields as createEvvoMexAfterPayment plus farmer_id.
     * payment_token is an Integer and payable_amount a String sent verbatim. save_address and
     * set_as_default_address are separate flags, and a null one is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexCreateAfterPayment")
    Object createAeEvvoMexAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("soil_test_plan_id") Integer evvoMexPlanId,
            @Field("crop_id") Integer cropId,
            @Field("sowing_date") String sowingDate,
            @Field("survey_number") String surveyNumber,
            @Field("area") String area,
            @Field("area_type") String areaType,
            @Field("soil_type") String soilType,
            @Field("irrigation") String irrigation,
            @Field("soil_test_lab_id") Integer evvoMexLabId,
            @Field("name") String name,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            @Field("save_address") Integer saveAddress,
            @Field("set_as_default_address") Integer setAsDefaultAddress,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Edits an existing soil test by soil_test_id. Unlike the create calls it adds provider_id,
     * and it carries no payment_token, transaction_id or payable_amount. save_address and
     * set_as_default_address are independent Integer flags.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexEdit")
    Object editEvvoMex(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("soil_test_id") Integer evvoMexId,
            @Field("provider_id") Integer providerId,
            @Field("farmer_id") Integer farmerId,
            @Field("soil_test_plan_id") Integer evvoMexPlanId,
            @Field("crop_id") Integer cropId,
            @Field("sowing_date") String sowingDate,
            @Field("survey_number") String surveyNumber,
            @Field("area") String area,
            @Field("area_type") String areaType,
            @Field("soil_type") String soilType,
            @Field("irrigation") String irrigation,
            @Field("soil_test_lab_id") Integer evvoMexLabId,
            @Field("name") String name,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("save_address") Integer saveAddress,
            @Field("set_as_default_address") Integer setAsDefaultAddress,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/soilTests")
    Object getFarmerSoilTests(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<FarmerEvvomexBean>>> continuation
    );

    /**
     * User-side plan list decoded into EvvoMexPlansResponse, while the api-ae plan call uses
     * SoilTextServiceListResponse.
     */
    @FormUrlEncoded
    @POST("api/evvoMexPlan")
    Object getEvvoMexPlans(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<EvvoMexPlansResponse>>> continuation
    );

    /**
     * Creates a soil test after payment for the signed-in user, with no farmer_id. sowing_date,
     * area, area_type, soil_type and irrigation are free-form strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/evvoMexCreateAfterPayment")
    Object createEvvoMexAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("soil_test_plan_id") Integer evvoMexPlanId,
            @Field("crop_id") Integer cropId,
            @Field("sowing_date") String sowingDate,
            @Field("survey_number") String surveyNumber,
            @Field("area") String area,
            @Field("area_type") String areaType,
            @Field("soil_type") String soilType,
            @Field("irrigation") String irrigation,
            @Field("soil_test_lab_id") Integer evvoMexLabId,
            @Field("name") String name,
            @Field("phone_code") String phoneCode,
            @Field("phone") String phone,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("taluk") String taluk,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("pincode") String pincode,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            @Field("save_address") Integer saveAddress,
            @Field("set_as_default_address") Integer setAsDefaultAddress,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * User-side soil test token request. Its fields match generateEvvoMexPaymentToken minus
     * farmer_id, and payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/evvoMexGeneratePaymentToken")
    Object generateUserEvvoMexPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("soil_test_plan_id") Integer evvoMexPlanId,
            @Field("crop_id") Integer cropId,
            @Field("soil_test_lab_id") Integer evvoMexLabId,
            @Field("city_id") Integer cityId,
            @Field("district_id") Integer districtId,
            @Field("state_id") Integer stateId,
            @Field("country_id") Integer countryId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Deletes by id on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/userEvvoMexDelete")
    Object deleteUserEvvoMex(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same filter fields as the other api-ae lists.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechList")
    Object getFintechList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<FintechListBean>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechType")
    Object getFintechTypes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Deletes by fintech_id.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechDelete")
    Object deleteFintech(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("fintech_id") Integer fintechId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Raw body sent unchanged. The matching detail, delete and list calls use fintech_id and
     * farmer_id form fields, but the field names inside this body are up to the caller.
     */
    @POST("api-ae/fintechCreate")
    Object createFintech(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Detail by fintech_id, decoded into FintechDataBean.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechDetail")
    Object getFintechDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("fintech_id") Integer fintechId,
            Continuation<? super Response<BaseResponse<FintechDataBean>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechPurpose")
    Object getFintechPurposes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );


    /**
     * The form keys are taken literally, so survery_rating is sent under exactly that spelling,
     * and renaming the Java parameter does not change it. create_update_status, feedback_type and
     * feedback_type_id are boxed, and any null one is omitted. feedback_data is a single string,
     * so structured answers must be serialized by the caller.
     */
    @FormUrlEncoded
    @POST("api-ae/feedbackSubmit")
    Object submitFeedback(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("create_update_status") Integer createUpdateStatus,
            @Field("feedback_type") Integer feedbackType,
            @Field("farmer_id") Integer farmerId,
            @Field("feedback_type_id") Integer feedbackTypeId,
            @Field("feedback_data") String feedbackData,
            @Field("survery_rating") Integer surveryRating,
            Continuation<? super Response<BaseResponse<FarmerFeedbackBean>>> continuation
    );

    /**
     * Fetches the questions for one feedback_type.
     */
    @FormUrlEncoded
    @POST("api-ae/feedback")
    Object getFeedbackQuestionnaire(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("feedback_type") Integer feedbackType,
            Continuation<? super Response<BaseResponse<QuestionaireFeedback>>> continuation
    );

    /**
     * Keyed by feedback_type and feedback_type_id, and returns the same FarmerFeedbackBean as
     * submitFeedback.
     */
    @FormUrlEncoded
    @POST("api-ae/feedbackDetail")
    Object getFeedbackDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("feedback_type") Integer feedbackType,
            @Field("feedback_type_id") Integer feedbackTypeId,
            Continuation<? super Response<BaseResponse<FarmerFeedbackBean>>> continuation
    );

    /**
     * Machine calls identify the caller with ae_id plus user_token and never send user_id. Moving
     * one of them to the user_id convention changes the key the server reads. id is boxed, so
     * passing null leaves it out of the form. no_of_days, no_of_machines and machine_hours are
     * Strings passed through as typed.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/create")
    Object createMachine(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("farmer_id") Integer farmerId,
            @Field("work_category") Integer workCategory,
            @Field("market_place") Integer marketPlace,
            @Field("location") String location,
            @Field("machine_date") String machineDate,
            @Field("machine_time") String machineTime,
            @Field("no_of_days") String noOfDays,
            @Field("no_of_machines") String noOfMachines,
            @Field("purpose") Integer purpose,
            @Field("machine_hours") String machineHours,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<Success>>> continuation
    );

    /**
     * Same ae_id and user_token convention as createMachine. Date bounds are plain strings with no
     * format enforced here.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/lists")
    Object getMachineList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<MachineListBean>>> continuation
    );

    /**
     * Decodes into FintechLoanType, a type several lookup lists share, so a change to that bean
     * touches every one of them.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/purpose")
    Object getMachinePurposes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType, the same as getMachinePurposes.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/workcat")
    Object getMachineWorkCategories(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/marketplace")
    Object getMachineMarketplace(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            Continuation<? super Response<BaseResponse<FintechLoanType>>> continuation
    );

    /**
     * Detail by machine_id, using the ae_id and user_token convention.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/detail")
    Object getMachineDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            @Field("machine_id") Integer machineId,
            Continuation<? super Response<BaseResponse<ExMachineBean>>> continuation
    );

    /**
     * Delete by machine_id, using the ae_id and user_token convention.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/delete")
    Object deleteMachine(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("ae_id") String aeId,
            @Field("user_token") String userToken,
            @Field("machine_id") Integer machineId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Raw body sent unchanged. The result is decoded into CreatedVisit, the only call here that
     * returns that type.
     */
    @POST("api-ae/visits/create")
    Object createVisit(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<CreatedVisit>>> continuation
    );

    /**
     * team[] and purpose_ids[] are repeated fields. Retrofit adds one form pair per element in
     * list order, so team [4, 7] sends team[]=4 and then team[]=7. An empty or null list adds no
     * team[] key at all, which differs from sending an empty value. Null elements inside a list
     * are skipped one by one. status, mode_id and id are boxed, so any of them can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/create")
    Object createVisitStore(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_category_id") Integer visitCategoryId,
            @Field("mode_id") Integer modeId,
            @Field("type") String type,
            @Field("store_id") Integer storeId,
            @Field("status") Integer status,
            @Field("team[]") ArrayList<Integer> team,
            @Field("id") Integer id,
            @Field("purpose_ids[]") List<Integer> purposeIds,
            @Field("start_lat") String startLat,
            @Field("start_lng") String startLng,
            Continuation<? super Response<BaseResponse<StoreItem>>> continuation
    );

    /**
     * end_lat, end_lng and distance are Strings, so their precision is whatever the caller
     * formats.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/stop")
    Object stopVisit(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            @Field("end_lat") String endLat,
            @Field("end_lng") String endLng,
            @Field("distance") String distance,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Stops a store visit with a purchase-order purpose. It takes the same location and distance
     * fields as stopVisit plus purpose_type_id.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/stop/purchase-order")
    Object stopStorePurchaseOrder(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            @Field("purpose_type_id") Integer purposeTypeId,
            @Field("end_lat") String endLat,
            @Field("end_lng") String endLng,
            @Field("distance") String distance,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Collection stop carries payment details with the stop: bank_id and mode_id are Integer ids,
     * while check_no and amount are Strings sent verbatim, so "1500.00" and "1500" differ on the
     * wire.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/stop/collection")
    Object stopStoreCollection(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            @Field("end_lat") String endLat,
            @Field("end_lng") String endLng,
            @Field("distance") String distance,
            @Field("purpose_type_id") Integer purposeTypeId,
            @Field("bank_id") Integer bankId,
            @Field("mode_id") Integer modeId,
            @Field("check_no") String checkNo,
            @Field("amount") String amount,
            @Field("notes") String notes,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * type is a primitive int and always sent, while id is boxed and can be left out. The result
     * uses VisitCategoryBean, which is shared with several other visit lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/banks")
    Object getVisitBanks(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            @Field("type") int type,
            Continuation<? super Response<BaseResponse<VisitCategoryBean>>> continuation
    );

    /**
     * skip and take are always sent, while id is boxed.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/categories")
    Object getVisitCategories(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitCategoryBean>>> continuation
    );

    /**
     * rec_crop_id and cart_type are boxed and omitted when null.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/products")
    Object getVisitProducts(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            @Field("cart_type") Integer cartType,
            @Field("rec_crop_id") Integer recCropId,
            Continuation<? super Response<BaseResponse<VisitRecommendedPdt>>> continuation
    );

    /**
     * Fetches images for visit_id.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/images/get")
    Object getVisitImages(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            Continuation<? super Response<BaseResponse<VisitImageBean>>> continuation
    );

    /**
     * Raw body sent unchanged, commonly the shape a multipart builder produces when images are
     * attached. The response is decoded into FeedbackBean, the same type as createVisitFeedback.
     */
    @POST("api-ae/visits/images/create")
    Object createVisitImage(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<FeedbackBean>>> continuation
    );

    /**
     * image_id is a String here, while visit_id is an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/images/delete")
    Object deleteVisitImage(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("visit_id") Integer visitId,
            @Field("image_id") String imageId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Raw body sent unchanged. It shares the FeedbackBean response type with createVisitImage, so
     * a change to that bean affects both calls.
     */
    @POST("api-ae/visits/feedback/create")
    Object createVisitFeedback(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<FeedbackBean>>> continuation
    );

    /**
     * The sort key is sent as short_by, spelled as written. ae_id is an Integer here, unlike the
     * String ae_id of the machine calls. skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/visits")
    Object getVisits(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("ae_id") Integer aeId,
            @Field("skip") int skip,
            @Field("take") int take,
            @Field("short_by") Integer shortBy,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            Continuation<? super Response<BaseResponse<VisitListBean>>> continuation
    );

    /**
     * Sends user_token and id but no user_id. Adding or removing fields here changes what the
     * server can use to identify the caller.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/single")
    Object getVisitDetail(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<VisitSingleDataBean>>> continuation
    );

    /**
     * Lookup list with the same boxed id and int paging as the other visit lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/mode")
    Object getVisitModes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitModeBean>>> continuation
    );

    /**
     * Decodes into CropTypeBean, which is shared with the crop status, type and affected-part
     * lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purpose")
    Object getVisitPurposes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<CropTypeBean>>> continuation
    );

    /**
     * Decodes into VisitCategoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purpose-type")
    Object getVisitPurposeTypes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitCategoryBean>>> continuation
    );

    /**
     * Decodes into VisitCategoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/collection-mode")
    Object getCollectionModes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitCategoryBean>>> continuation
    );

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/status")
    Object getCropStatus(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<CropTypeBean>>> continuation
    );

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/type")
    Object getCropTypes(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<CropTypeBean>>> continuation
    );

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/affected-part")
    Object getCropAffectedParts(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<CropTypeBean>>> continuation
    );

    /**
     * name is a search string sent as typed, with int paging.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purchase-order/products")
    Object getPurchaseOrderProducts(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("name") String name,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitStoreProductBean>>> continuation
    );

    /**
     * Adds the offer given by offer_id.
     */
    @FormUrlEncoded
    @POST("api/addOfferProduct")
    Object addOfferProduct(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("offer_id") Integer offerId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Farmer ====================

    @FormUrlEncoded
    @POST("api-ae/farmers")
    Object getFarmers(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            @Field("skip") int skip,
            @Field("take") int take,
            @Field("short_by") Integer shortBy,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("search") String search,
            Continuation<? super Response<BaseResponse<FarmerExeBean>>> continuation
    );

    /**
     * Raw body sent unchanged. The result is decoded into Success, the same type as
     * createMarketplace and createMachine.
     */
    @POST("api-ae/farmers/create")
    Object createFarmer(
            @Body RequestBody body,
            Continuation<? super Response<BaseResponse<Success>>> continuation
    );

    /**
     * Like getVisitDetail, this sends user_token and id with no user_id.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/profile")
    Object getFarmerProfile(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<FarmerData>>> continuation
    );

    /**
     * Same identification as getFarmerProfile: only user_token and id are sent, with no user_id.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/planDetails")
    Object getFarmerPlanDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("id") Integer id,
            Continuation<? super Response<BaseResponse<FarmerPlanBean>>> continuation
    );

    /**
     * Visits for one farmer_id, decoded into VisitListBean like getVisits.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/visits")
    Object getFarmerVisits(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<VisitListBean>>> continuation
    );

    /**
     * Same path and fields as getAeAddressList, but the body is decoded into ExAddressListResponse
     * rather than AddressListBean. Each decoder type has to fit the JSON this path returns.
     * Changing one of the two types does not change the other method.
     */
    @FormUrlEncoded
    @POST("api-ae/listAddress")
    Object getFarmerAddressList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            Continuation<? super Response<BaseResponse<ExAddressListResponse>>> continuation
    );

    // ==================== Farm ====================

    @FormUrlEncoded
    @POST("api/farmPost")
    Object createFarm(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("farmer_id") Integer farmerId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("crop_id") Integer cropId,
            @Field("sowing_date") String sowingDate,
            @Field("area") String area,
            @Field("survey_number") String surveyNumber,
            @Field("map_data") String mapData,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("user_crop_id") String userCropId,
            Continuation<? super Response<BaseResponse<CreateFarmResponse>>> continuation
    );

    /**
     * Same fields as createFarm except that user_crop_id is absent here. map_data is an opaque
     * string passed through unchanged, and area is a String, so its units and formatting are the
     * caller's.
     */
    @FormUrlEncoded
    @POST("api-ae/farmPost")
    Object createFarmAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("farmer_id") Integer farmerId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("crop_id") Integer cropId,
            @Field("sowing_date") String sowingDate,
            @Field("area") String area,
            @Field("survey_number") String surveyNumber,
            @Field("map_data") String mapData,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<CreateFarmResponse>>> continuation
    );

    /**
     * Completes a farm payment with payment_token (Integer) and transaction_id. farm_id must be
     * the one the token was generated for, because both calls are keyed by it.
     */
    @FormUrlEncoded
    @POST("api/farmCreateAfterPayment")
    Object createFarmAfterPayment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Same as createFarmAfterPayment plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmCreateAfterPayment")
    Object createFarmAfterPaymentAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("farmer_id") Integer farmerId,
            @Field("payment_token") Integer paymentToken,
            @Field("transaction_id") String transactionId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    /**
     * Needs a farm_id, so it can only follow a call that has produced one. payable_amount is a
     * String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/farmGeneratePaymentToken")
    Object generateFarmPaymentToken(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Same as generateFarmPaymentToken plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmGeneratePaymentToken")
    Object generateFarmPaymentTokenAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("farmer_id") Integer farmerId,
            @Field("payable_amount") String payableAmount,
            Continuation<? super Response<BaseResponse<PaymentTokenBean>>> continuation
    );

    /**
     * Updates only the map side of a farm: area, map_data and coordinates for an existing farm_id.
     * It returns CreateFarmResponse like createFarm.
     */
    @FormUrlEncoded
    @POST("api/farmMapPost")
    Object saveFarmMap(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            @Field("area") String area,
            @Field("map_data") String mapData,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<CreateFarmResponse>>> continuation
    );

    /**
     * Same as saveFarmMap plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmMapPost")
    Object saveFarmMapAe(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farmer_id") Integer farmerId,
            @Field("farm_id") Integer farmId,
            @Field("area") String area,
            @Field("map_data") String mapData,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Continuation<? super Response<BaseResponse<CreateFarmResponse>>> continuation
    );

    /**
     * Removes by farm_id.
     */
    @FormUrlEncoded
    @POST("api/farmRemove")
    Object removeFarm(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("farm_id") Integer farmId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Videos ====================

    @FormUrlEncoded
    @POST("api/videoList")
    Object getVideoList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("state_id") Integer stateId,
            @Field("category_id") Integer categoryId,
            @Field("search") String search,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<VideoListBean>>> continuation
    );

    /**
     * Paging uses skip_id with take, like getCommunityComments, rather than skip. No user fields
     * are sent, so comments are fetched without identifying the viewer.
     */
    @FormUrlEncoded
    @POST("api/videoComments")
    Object getVideoComments(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("video_id") Integer videoId,
            @Field("skip_id") Integer skipId,
            @Field("take") Integer take,
            Continuation<? super Response<BaseResponse<VideoCommentBean>>> continuation
    );

    /**
     * comment is sent as typed, with no emptiness or length check here.
     */
    @FormUrlEncoded
    @POST("api/videoCommentsPost")
    Object postVideoComment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("video_id") Integer videoId,
            @Field("comment") String comment,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Drone ====================

    @FormUrlEncoded
    @POST("api-ae/droneAvailability")
    Object getDroneAvailability(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("language_id") Integer languageId,
            @Field("provider_id") Integer providerId,
            @Field("area") String area,
            Continuation<? super Response<BaseResponse<ExDroneAvailabilityResponse>>> continuation
    );

    // ==================== Community ====================

    @FormUrlEncoded
    @POST("api/communityCommentBlock")
    Object blockCommunityComment(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("reason") String reason,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("co_comment_id") Integer coCommentId,
            Continuation<? super Response<BaseResponse<Object>>> continuation
    );

    // ==================== Misc ====================

    @FormUrlEncoded
    @POST("api/marketPrice")
    Object getMarketPrices(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("state") String state,
            @Field("crop") String crop,
            @Field("market") String market,
            @Field("skip") int skip,
            @Field("take") int take,
            Continuation<? super Response<BaseResponse<MarketPriceResponse>>> continuation
    );

    /**
     * All filters are Strings sent verbatim, so their exact spelling decides the match.
     */
    @FormUrlEncoded
    @POST("api/marketPriceDetails")
    Object getMarketPriceDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("state") String state,
            @Field("commodity") String commodity,
            @Field("district") String district,
            @Field("market") String market,
            @Field("variety") String variety,
            Continuation<? super Response<BaseResponse<MarketItemPriceList>>> continuation
    );

    /**
     * type is boxed here and omitted when null.
     */
    @FormUrlEncoded
    @POST("api/popList")
    Object getPopList(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("crop_id") Integer cropId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("search") String search,
            @Field("type") Integer type,
            Continuation<? super Response<BaseResponse<POPResponse>>> continuation
    );

    /**
     * Posts to api-ae/ordersItemList and decodes into OrderHistoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/ordersItemList")
    Object getOrderHistory(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("skip") Integer skip,
            @Field("take") Integer take,
            @Field("language_id") Integer languageId,
            Continuation<? super Response<BaseResponse<OrderHistoryBean>>> continuation
    );

    /**
     * Only state is sent besides the device fields.
     */
    @FormUrlEncoded
    @POST("api/marketPriceSetup")
    Object getMarketPriceSetup(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("state") String state,
            Continuation<? super Response<BaseResponse<MarketPriceSetUpBean>>> continuation
    );

    /**
     * Detail by offer_id, decoded into BogoBean.
     */
    @FormUrlEncoded
    @POST("api/productOfferDetails")
    Object getProductOfferDetails(
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Field("language_id") Integer languageId,
            @Field("user_id") String userId,
            @Field("user_token") String userToken,
            @Field("offer_id") Integer offerId,
            Continuation<? super Response<BaseResponse<BogoBean>>> continuation
    );
}
