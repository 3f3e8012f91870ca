package app.network2

import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ActiveStoreBean
import com.zallalia.data.model.AddCartBean
import com.zallalia.data.model.AddressListBean
import com.zallalia.data.model.BannerListResponse
import com.zallalia.data.model.BlogListResponse
import com.zallalia.data.model.BogoBean
import com.zallalia.data.model.CSDCBean
import com.zallalia.data.model.CartListBean
import com.zallalia.data.model.CommunityCommentsResponse
import com.zallalia.data.model.CommunityListResponse
import com.zallalia.data.model.ContentCategoryResponse
import com.zallalia.data.model.CouponListBean
import com.zallalia.data.model.CreateFarmResponse
import com.zallalia.data.model.CreatedVisit
import com.zallalia.data.model.GarviLiaListResponse
import com.zallalia.data.model.CropCategoryListResponse
import com.zallalia.data.model.CropDealBean
import com.zallalia.data.model.CropDealPlans
import com.zallalia.data.model.DraveNorBean
import com.zallalia.data.model.CropFarmList
import com.zallalia.data.model.CropListBean
import com.zallalia.data.model.CropLstBean
import com.zallalia.data.model.CropTypeBean
import com.zallalia.data.model.DashboardResponse
import com.zallalia.data.model.DroneCheckoutDetailResponse
import com.zallalia.data.model.DroneProvidersResponse
import com.zallalia.data.model.EXProfileBean
import com.zallalia.data.model.ExAddressListResponse
import com.zallalia.data.model.ExCropMatriceBean
import com.zallalia.data.model.ExDroneAvailabilityResponse
import com.zallalia.data.model.ExBriteRoListResponse
import com.zallalia.data.model.ExDutiesBean
import com.zallalia.data.model.ExEventListBean
import com.zallalia.data.model.ExLabourBean
import com.zallalia.data.model.ExGalroTiaBean
import com.zallalia.data.model.ExMachineBean
import com.zallalia.data.model.ExProductListAllResponse
import com.zallalia.data.model.FarmerData
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerFeedbackBean
import com.zallalia.data.model.FarmerPlanBean
import com.zallalia.data.model.FarmerEvvomexBean
import com.zallalia.data.model.FeedbackBean
import com.zallalia.data.model.FilterBean
import com.zallalia.data.model.FintechDataBean
import com.zallalia.data.model.FintechListBean
import com.zallalia.data.model.FintechLoanType
import com.zallalia.data.model.GuestTokenResponse
import com.zallalia.data.model.LanguageBean
import com.zallalia.data.model.MachineListBean
import com.zallalia.data.model.MarketItemPriceList
import com.zallalia.data.model.MarketPlaceBean
import com.zallalia.data.model.MarketPlaceData
import com.zallalia.data.model.MarketPriceResponse
import com.zallalia.data.model.MarketPriceSetUpBean
import com.zallalia.data.model.MyAccountResponse
import com.zallalia.data.model.NewsListResponse
import com.zallalia.data.model.NotificationResponse
import com.zallalia.data.model.OrderDetailResponse
import com.zallalia.data.model.OrderDroneDetailResponse
import com.zallalia.data.model.OrderHistoryBean
import com.zallalia.data.model.OrderListResponse
import com.zallalia.data.model.POPResponse
import com.zallalia.data.model.PaymentTokenBean
import com.zallalia.data.model.PopCropCategoryListResponse
import com.zallalia.data.model.ProductBean
import com.zallalia.data.model.ProductCategoryBean
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.QuestionaireFeedback
import com.zallalia.data.model.RecommendedBean
import com.zallalia.data.model.ReferAndEarnResponse
import com.zallalia.data.model.RegisterBean
import com.zallalia.data.model.ServiceExeList
import com.zallalia.data.model.SettingsResponse
import com.zallalia.data.model.ShippingBean
import com.zallalia.data.model.EvvoMexFarmerListResponse
import com.zallalia.data.model.EvvoMexPlansResponse
import com.zallalia.data.model.EvvoMexRequestListResponse
import com.zallalia.data.model.SoilTextServiceListResponse
import com.zallalia.data.model.StoreItem
import com.zallalia.data.model.StoreListBean
import com.zallalia.data.model.Success
import com.zallalia.data.model.TopDealsBean
import com.zallalia.data.model.VideoCommentBean
import com.zallalia.data.model.VideoListBean
import com.zallalia.data.model.VisitCartBean
import com.zallalia.data.model.VisitCategoryBean
import com.zallalia.data.model.VisitImageBean
import com.zallalia.data.model.VisitListBean
import com.zallalia.data.model.VisitModeBean
import com.zallalia.data.model.VisitRecommendedPdt
import com.zallalia.data.model.VisitSingleDataBean
import com.zallalia.data.model.VisitStoreProductBean
import app.cpr.CprResponse
import app.cpr.ManufacturerListResponse
import app.cpr.MyCropsResponse
import request.CropsBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    // ==================== Authentication ====================

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("login_type") loginType: Int,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?
    ): Response<BaseResponse<Any>>

    /**
     * Posts under api/ while resendOtp posts under api-ae/. phone_code and phone are Strings, so a
     * leading plus sign or zeros are kept exactly as typed. language_id is a String here, unlike
     * most calls, which take an Integer.
     */
    @FormUrlEncoded
    @POST("api/validateOTP")
    suspend fun validateOtp(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("otp") otp: String?,
            @Field("language_id") languageId: String?
    ): Response<BaseResponse<RegisterBean>>

    /**
     * type is a primitive int, so it is always sent and cannot be left out. The device and phone
     * fields match those sent to validateOtp.
     */
    @FormUrlEncoded
    @POST("api-ae/resendOTP")
    suspend fun resendOtp(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("type") type: Int
    ): Response<BaseResponse<Any>>

    // ==================== Home ====================

    @FormUrlEncoded
    @POST("api/homePage")
    suspend fun getHomePage(
            @Field("language_id") languageId: Int?,
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<DashboardResponse>>

    @FormUrlEncoded
    @POST("api/getBanner")
    suspend fun getBanners(
            @Field("language_id") languageId: Int?,
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("type") type: Int?
    ): Response<BaseResponse<BannerListResponse>>

    // ==================== Products ====================

    @FormUrlEncoded
    @POST("api/productList")
    suspend fun getProductList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("category_id") categoryId: String?,
            @Field("manufacture_id") manufacturerId: String?,
            @Field("language_id") languageId: String?,
            @Field("get_filters") getFilters: String?,
            @Field("min_price") minPrice: String?,
            @Field("max_price") maxPrice: String?,
            @Field("crop_id") cropId: String?,
            @Field("disease_id") diseaseId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("sort_by") sortBy: String?,
            @Field("search_text") searchText: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ProductBean>>

    /**
     * Posts to the same api/productList path as getProductList. The only difference is that there
     * is no manufacture_id field, so this variant never filters by manufacturer. Any other filter
     * passed as null is dropped from the form. An empty string is still sent as a key with no
     * value, so null and "" are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/productList")
    suspend fun getProductsFiltered(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("category_id") categoryId: String?,
            @Field("language_id") languageId: String?,
            @Field("get_filters") getFilters: String?,
            @Field("min_price") minPrice: String?,
            @Field("max_price") maxPrice: String?,
            @Field("crop_id") cropId: String?,
            @Field("disease_id") diseaseId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("sort_by") sortBy: String?,
            @Field("search_text") searchText: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ProductBean>>

    /**
     * Posts to api-ae/productListAll with exactly the fields of getProductsFiltered (no
     * manufacture_id), but decodes into ExProductListAllResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/productListAll")
    suspend fun getAllProducts(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("category_id") categoryId: String?,
            @Field("language_id") languageId: String?,
            @Field("get_filters") getFilters: String?,
            @Field("min_price") minPrice: String?,
            @Field("max_price") maxPrice: String?,
            @Field("crop_id") cropId: String?,
            @Field("disease_id") diseaseId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("sort_by") sortBy: String?,
            @Field("search_text") searchText: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ExProductListAllResponse>>

    /**
     * Each get_* field is an Integer switch for one section of the detail response. A null switch
     * is omitted from the form rather than sent as 0, so pass an explicit value whenever the
     * server's default for an absent key is not wanted.
     */
    @FormUrlEncoded
    @POST("api/productDetails")
    suspend fun getProductDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("language_id") languageId: Int?,
            @Field("product_id") productId: String?,
            @Field("get_product_details") getProductDetails: Int?,
            @Field("get_variants") getVariants: Int?,
            @Field("get_product_attributes_headings") getProductAttributesHeadings: Int?,
            @Field("get_product_attributes") getProductAttributes: Int?,
            @Field("get_images") getImages: Int?,
            @Field("get_states") getStates: Int?,
            @Field("get_diseases") getDiseases: Int?,
            @Field("get_recommended_crops") getRecommendedCrops: Int?,
            @Field("get_suitable_crops") getSuitableCrops: Int?,
            @Field("get_about_brand") getAboutBrand: Int?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("get_cancellation_and_refund_policy") getCancellationAndRefundPolicy: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ProductDetailBean>>

    /**
     * Same field list as getProductDetails, posted to the api-ae path. Both decode into
     * ProductDetailBean, so a change to that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("api-ae/productDetails")
    suspend fun getProductDetailsAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("language_id") languageId: Int?,
            @Field("product_id") productId: String?,
            @Field("get_product_details") getProductDetails: Int?,
            @Field("get_variants") getVariants: Int?,
            @Field("get_product_attributes_headings") getProductAttributesHeadings: Int?,
            @Field("get_product_attributes") getProductAttributes: Int?,
            @Field("get_images") getImages: Int?,
            @Field("get_states") getStates: Int?,
            @Field("get_diseases") getDiseases: Int?,
            @Field("get_recommended_crops") getRecommendedCrops: Int?,
            @Field("get_suitable_crops") getSuitableCrops: Int?,
            @Field("get_about_brand") getAboutBrand: Int?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("get_cancellation_and_refund_policy") getCancellationAndRefundPolicy: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ProductDetailBean>>

    /**
     * parent_category_id is boxed, so null leaves it out rather than sending 0.
     */
    @FormUrlEncoded
    @POST("api/productCategoryList")
    suspend fun getProductCategories(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("parent_category_id") parentCategoryId: Int?,
            @Field("language_id") languageId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ProductCategoryBean>>

    /**
     * category_id is a String while language_id is an Integer, and both are sent as given.
     */
    @FormUrlEncoded
    @POST("api/productFilterList")
    suspend fun getProductFilters(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_user_id") aeUserId: String?,
            @Field("category_id") categoryId: String?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<FilterBean>>

    /**
     * status is the toggle value sent with product_id, and a null status drops the field entirely.
     */
    @FormUrlEncoded
    @POST("api/productFavoritePost")
    suspend fun postProductFavorite(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("product_id") productId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Same field shape as postProductFavorite, on the wishlist path.
     */
    @FormUrlEncoded
    @POST("api/productWishlistPost")
    suspend fun postProductWishlist(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("product_id") productId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Despite the path name, this returns a product list: it sends list_type with skip and take
     * and decodes into ProductBean, the same type as the product list calls.
     */
    @FormUrlEncoded
    @POST("api/userProductWishlistPost")
    suspend fun postWishlistProduct(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("list_type") listType: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ProductBean>>

    /**
     * state_id is boxed and is left out when null.
     */
    @FormUrlEncoded
    @POST("api/recommendedProducts")
    suspend fun getRecommendedProducts(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("state_id") stateId: Int?
    ): Response<BaseResponse<RecommendedBean>>

    // ==================== Community ====================

    @FormUrlEncoded
    @POST("api/communityList")
    suspend fun getCommunityList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("search") search: String?,
            @Field("type") type: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip_id") skipId: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<CommunityListResponse>>

    /**
     * Toggle by community_id and status; a null status is omitted.
     */
    @FormUrlEncoded
    @POST("api/communityFavoritePost")
    suspend fun postCommunityFavorite(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("community_id") communityId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * comment is sent as-is; form encoding escapes spaces and symbols, and no length or emptiness
     * check is made here.
     */
    @FormUrlEncoded
    @POST("api/communityCommentPost")
    suspend fun postCommunityComment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("community_id") communityId: Int?,
            @Field("comment") comment: String?
    ): Response<BaseResponse<Any>>

    /**
     * user_id is an Integer here while the sibling community calls take a String; either way the
     * wire form is the same decimal text. Paging uses skip_id rather than skip, so an offset meant
     * for the skip-based lists would be sent under a different key.
     */
    @FormUrlEncoded
    @POST("api/communityComments")
    suspend fun getCommunityComments(
            @Field("user_id") userId: Int?,
            @Field("user_token") userToken: String?,
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("community_id") communityId: Int?,
            @Field("skip_id") skipId: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<CommunityCommentsResponse>>

    /**
     * Same shape as postCommunityFavorite, on the pin path.
     */
    @FormUrlEncoded
    @POST("api/communityPinPost")
    suspend fun postCommunityPin(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("community_id") communityId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    @Multipart
    @POST("api/communityPost")
    suspend fun createCommunityPost(
            @Part("device_type") deviceType: RequestBody?,
            @Part("device_id") deviceId: RequestBody?,
            @Part("language_id") languageId: RequestBody?,
            @Part("user_id") userId: RequestBody?,
            @Part("user_token") userToken: RequestBody?,
            @Part("crop_id") cropId: RequestBody?,
            @Part("post") post: RequestBody?,
            @Part files: ArrayList<MultipartBody.Part>?,
            @Part moreFiles: ArrayList<MultipartBody.Part>?
    ): Response<BaseResponse<Any>>

    // ==================== Store ====================

    @FormUrlEncoded
    @POST("api-ae/stores")
    suspend fun getStoreList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<StoreListBean>>

    /**
     * Posts to the same api-ae/stores path as getStoreList but decodes the body as ActiveStoreBean
     * instead of StoreListBean. skip and take are boxed here: a null skip or take is omitted from
     * the form, while getStoreList's int parameters always send a number.
     */
    @FormUrlEncoded
    @POST("api-ae/stores")
    suspend fun getActiveStores(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ActiveStoreBean>>

    /**
     * Sends only device and user fields, with no store id.
     */
    @FormUrlEncoded
    @POST("api-ae/stores/current")
    suspend fun getCurrentStore(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ActiveStoreBean>>

    /**
     * store_id is a String here, whereas the store list calls take a boxed Integer id.
     */
    @FormUrlEncoded
    @POST("api-ae/stores/current/active")
    suspend fun setActiveStore(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("store_id") storeId: String?
    ): Response<BaseResponse<Any>>

    // ==================== Order ====================

    @FormUrlEncoded
    @POST("api/orderList")
    suspend fun getOrderList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<OrderListResponse>>

    /**
     * customer_order_id is a String, so an id with letters or leading zeros is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("api/orderDetails")
    suspend fun getOrderDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("customer_order_id") customerOrderId: String?
    ): Response<BaseResponse<OrderDetailResponse>>

    /**
     * Decodes into OrderListResponse, the same type as getOrderList, so both lists share one bean.
     */
    @FormUrlEncoded
    @POST("api/briteRoList")
    suspend fun getDroneOrders(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<OrderListResponse>>

    /**
     * Same fields as getOrderDetails but decoded into OrderDroneDetailResponse.
     */
    @FormUrlEncoded
    @POST("api/briteRoDetails")
    suspend fun getBriteRoDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("customer_order_id") customerOrderId: String?
    ): Response<BaseResponse<OrderDroneDetailResponse>>

    /**
     * Sends both customer_order_id and id; either may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("api/orderCancel")
    suspend fun cancelOrder(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("customer_order_id") customerOrderId: String?,
            @Field("id") id: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Deletes by the Integer id only, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/orderDelete")
    suspend fun deleteOrder(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Cart ====================

    @FormUrlEncoded
    @POST("api/getCartList")
    suspend fun getCartList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("cart_count_only") cartCountOnly: Int?,
            @Field("include_shipping") includeShipping: Int?,
            @Field("cart_type") cartType: Int?
    ): Response<BaseResponse<CartListBean>>

    /**
     * variants is a single String, so any list of variants has to be serialized into it by the
     * caller. visit_id is boxed and left out when null.
     */
    @FormUrlEncoded
    @POST("api/addToCart")
    suspend fun addToCart(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("product_id") productId: String?,
            @Field("variants") variants: String?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<AddCartBean>>

    /**
     * Identifies the cart line by product_variant_id and id and returns a fresh CartListBean.
     */
    @FormUrlEncoded
    @POST("api/removeCart")
    suspend fun removeFromCart(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("product_variant_id") productVariantId: Int?,
            @Field("id") id: Int?,
            @Field("language_id") languageId: Int?,
            @Field("cart_type") cartType: Int?
    ): Response<BaseResponse<CartListBean>>

    /**
     * quantity is boxed, so a null quantity is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api/updateCartQuantity")
    suspend fun updateCartQuantity(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("product_variant_id") productVariantId: Int?,
            @Field("id") id: Int?,
            @Field("quantity") quantity: Int?,
            @Field("language_id") languageId: Int?,
            @Field("cart_type") cartType: Int?
    ): Response<BaseResponse<CartListBean>>

    /**
     * Same fields as addToCart, posted to the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/addToCart")
    suspend fun addToCartAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("product_id") productId: String?,
            @Field("variants") variants: String?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<AddCartBean>>

    /**
     * Posts to api-ae/removeToCart and identifies the line by product_id, product_variant_id and
     * cart_id plus visit_id. It does not send the id field that removeFromCart uses.
     */
    @FormUrlEncoded
    @POST("api-ae/removeToCart")
    suspend fun removeFromCartAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("product_id") productId: Int?,
            @Field("product_variant_id") productVariantId: Int?,
            @Field("language_id") languageId: Int?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?,
            @Field("cart_id") cartId: Int?
    ): Response<BaseResponse<CartListBean>>

    /**
     * add_coupon selects add or remove for coupon_code on the api-ae path, and the result is a
     * ShippingBean.
     */
    @FormUrlEncoded
    @POST("api-ae/addRemoveCartPromoCode")
    suspend fun applyCartPromoCodeAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("coupon_code") couponCode: String?,
            @Field("add_coupon") addCoupon: Int?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<ShippingBean>>

    /**
     * Same fields as applyCartPromoCodeAe, posted to the api/ path.
     */
    @FormUrlEncoded
    @POST("api/addRemoveCartPromoCode")
    suspend fun applyCartPromoCode(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("coupon_code") couponCode: String?,
            @Field("add_coupon") addCoupon: Int?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<ShippingBean>>

    /**
     * Applies shipping_id to the cart selected by cart_type and visit_id, and returns a
     * ShippingBean.
     */
    @FormUrlEncoded
    @POST("api/applyShippingCharge")
    suspend fun applyShippingCharge(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("shipping_id") shippingId: Int?,
            @Field("visit_id") visitId: Int?,
            @Field("cart_type") cartType: Int?
    ): Response<BaseResponse<ShippingBean>>

    /**
     * The map is written by the converter factory configured on the Retrofit instance, not
     * form-encoded. Keys and value types reach the server as that converter serializes them.
     * Nothing here checks the keys, so a misspelled key is sent as it stands, and the server sees
     * whatever the map holds.
     */
    @POST("api/addToCartNew")
    suspend fun addToCartNew(
            @Body params: HashMap<String, Any?>?
    ): Response<BaseResponse<AddCartBean>>

    // ==================== Promo/Coupon ====================

    @FormUrlEncoded
    @POST("api/userCouponList")
    suspend fun getUserCoupons(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<CouponListBean>>

    // ==================== Address ====================

    @FormUrlEncoded
    @POST("api/listAddress")
    suspend fun getAddressList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<AddressListBean>>

    /**
     * Same fields as getAddressList, posted to the api-ae path. A null farmer_id is dropped from
     * the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api-ae/listAddress")
    suspend fun getAeAddressList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<AddressListBean>>

    /**
     * phone_code is an Integer here but a String in the order, drone and soil-test calls. As an
     * Integer it cannot carry a leading plus sign or leading zeros. latitude and longitude are
     * Strings sent as formatted, so String.valueOf(12.5) sends "12.5". address_id is boxed, so a
     * null address_id leaves the key out of the form entirely.
     */
    @FormUrlEncoded
    @POST("api/saveAddress")
    suspend fun saveAddress(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("address_id") addressId: Int?,
            @Field("phone_code") phoneCode: Int?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("set_as_default_address") setAsDefaultAddress: Int?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Same field list as saveAddress, posted to the api-ae path; the same Integer phone_code
     * limitation applies.
     */
    @FormUrlEncoded
    @POST("api-ae/saveAddress")
    suspend fun saveAddressAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("address_id") addressId: Int?,
            @Field("phone_code") phoneCode: Int?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("set_as_default_address") setAsDefaultAddress: Int?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Deletes by address_id; a null address_id sends no key at all.
     */
    @FormUrlEncoded
    @POST("api/deleteAddress")
    suspend fun deleteAddress(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("address_id") addressId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * level and id are boxed and omitted when null. language_id is a String here.
     */
    @FormUrlEncoded
    @POST("api/country-state-district-city")
    suspend fun getCountryStateDistrictCity(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("level") level: Int?,
            @Field("id") id: Int?,
            @Field("language_id") languageId: String?
    ): Response<BaseResponse<CSDCBean>>

    // ==================== Payment ====================

    @FormUrlEncoded
    @POST("api/orderGeneratePaymentToken")
    suspend fun generateOrderPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("payable_amount") payableAmount: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<PaymentTokenBean>>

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
    suspend fun createOrderAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("name") name: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_name") billingName: String?,
            @Field("billing_phone_code") billingPhoneCode: String?,
            @Field("billing_phone") billingPhone: String?,
            @Field("billing_address_1") billingAddress1: String?,
            @Field("billing_address_2") billingAddress2: String?,
            @Field("billing_taluk") billingTaluk: String?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("billing_pincode") billingPincode: String?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("notes") notes: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?,
            @Field("pickup_type") pickupType: Int?,
            @Field("pickup_date") pickupDate: String?,
            @Field("pickup_time") pickupTime: String?
    ): Response<BaseResponse<Any>>

    /**
     * Plan change payment keyed by notification_id. The matching create call,
     * createPlanChangeAfterPayment, takes the same notification_id and payable_amount plus
     * payment_token and transaction_id.
     */
    @FormUrlEncoded
    @POST("api/userPlanChangeGeneratePayment")
    suspend fun generatePlanChangePayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("notification_id") notificationId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Repeats notification_id and payable_amount from generatePlanChangePayment and adds
     * payment_token (Integer) and transaction_id (String).
     */
    @FormUrlEncoded
    @POST("api/userPlanChangeCreateAfterPayment")
    suspend fun createPlanChangeAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("notification_id") notificationId: Int?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<Any>>

    /**
     * The api-ae variant identifies the change by farmer_id and plan_id and sends no
     * payable_amount. generatePlanChangePayment, by contrast, sends a notification_id and an
     * amount.
     */
    @FormUrlEncoded
    @POST("api-ae/userPlanChangeGeneratePayment")
    suspend fun generatePlanChangePaymentAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("plan_id") planId: Int?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Counterpart of generatePlanChangePaymentAe, with the same farmer_id and plan_id plus
     * payment_token and transaction_id. No amount is sent on this path.
     */
    @FormUrlEncoded
    @POST("api-ae/userPlanChangeCreateAfterPayment")
    suspend fun createPlanChangeAfterPaymentAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("plan_id") planId: Int?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?
    ): Response<BaseResponse<Any>>

    // ==================== Drone Service ====================

    @FormUrlEncoded
    @POST("api/droneProviders")
    suspend fun getDroneProviders(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("pincode") pincode: String?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<DroneProvidersResponse>>

    /**
     * Decodes into DroneCheckoutDetailResponse, which is shared with checkoutDroneAe.
     */
    @FormUrlEncoded
    @POST("api/droneCheckout")
    suspend fun checkoutDrone(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("pincode") pincode: String?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<DroneCheckoutDetailResponse>>

    /**
     * Drone order token request. requested_date and requested_time are plain strings with no
     * formatting applied here, so their layout is whatever the caller produces. crop_id is an
     * Integer and is dropped when null. payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/briteRoGeneratePaymentToken")
    suspend fun generateBriteRoPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("pincode") pincode: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("requested_time") requestedTime: String?,
            @Field("crop_id") cropId: Int?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Despite its name, this posts to api-ae/briteRoGeneratePaymentToken. Its fields are
     * exactly those of generateBriteRoPaymentToken plus farmer_id, and it returns the same
     * PaymentTokenBean.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoGeneratePaymentToken")
    suspend fun generateOrderPaymentTokenAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("pincode") pincode: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("requested_time") requestedTime: String?,
            @Field("crop_id") cropId: Int?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Creates a drone order once payment is done, carrying the payment_token and transaction_id
     * from the generate step. payment_token is an Integer and must fit in an int. has_pest,
     * has_disease and has_spray are separate Integer flags, and a null flag is omitted rather than
     * sent as 0. email is sent here, though the product order creation call has no email field.
     */
    @FormUrlEncoded
    @POST("api/briteRoCreateAfterPayment")
    suspend fun createBriteRoAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("crop_id") cropId: Int?,
            @Field("has_pest") hasPest: Int?,
            @Field("has_disease") hasDisease: Int?,
            @Field("has_spray") hasSpray: Int?,
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_name") billingName: String?,
            @Field("billing_phone_code") billingPhoneCode: String?,
            @Field("billing_phone") billingPhone: String?,
            @Field("billing_address_1") billingAddress1: String?,
            @Field("billing_address_2") billingAddress2: String?,
            @Field("billing_taluk") billingTaluk: String?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("billing_pincode") billingPincode: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("requested_time") requestedTime: String?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("notes") notes: String?
    ): Response<BaseResponse<Any>>

    /**
     * Same field list as createBriteRoAfterPayment plus farmer_id, posted to the api-ae path. A
     * change to one field list usually needs the same change here for the two to stay in step.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoCreateAfterPayment")
    suspend fun createBriteRoAfterPaymentAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("crop_id") cropId: Int?,
            @Field("has_pest") hasPest: Int?,
            @Field("has_disease") hasDisease: Int?,
            @Field("has_spray") hasSpray: Int?,
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_name") billingName: String?,
            @Field("billing_phone_code") billingPhoneCode: String?,
            @Field("billing_phone") billingPhone: String?,
            @Field("billing_address_1") billingAddress1: String?,
            @Field("billing_address_2") billingAddress2: String?,
            @Field("billing_taluk") billingTaluk: String?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("billing_pincode") billingPincode: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("requested_time") requestedTime: String?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?,
            @Field("payment_mode") paymentMode: Int?,
            @Field("notes") notes: String?
    ): Response<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api-ae/briteRoDelete")
    suspend fun deleteBriteRo(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("id") id: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Edits an existing drone order identified by id. Its fields mirror
     * createBriteRoAfterPaymentAe without payment_token, transaction_id, payable_amount and
     * payment_mode, so an edit never carries payment data. has_pest, has_disease and has_spray are
     * separate Integer flags, and a null flag is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoEdit")
    suspend fun editBriteRo(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("crop_id") cropId: Int?,
            @Field("has_pest") hasPest: Int?,
            @Field("has_disease") hasDisease: Int?,
            @Field("has_spray") hasSpray: Int?,
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("different_billing_address") differentBillingAddress: Int?,
            @Field("billing_name") billingName: String?,
            @Field("billing_phone_code") billingPhoneCode: String?,
            @Field("billing_phone") billingPhone: String?,
            @Field("billing_address_1") billingAddress1: String?,
            @Field("billing_address_2") billingAddress2: String?,
            @Field("billing_taluk") billingTaluk: String?,
            @Field("billing_city_id") billingCityId: Int?,
            @Field("billing_district_id") billingDistrictId: Int?,
            @Field("billing_state_id") billingStateId: Int?,
            @Field("billing_country_id") billingCountryId: Int?,
            @Field("billing_pincode") billingPincode: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("requested_time") requestedTime: String?,
            @Field("notes") notes: String?
    ): Response<BaseResponse<Any>>

    /**
     * api-ae version of checkoutDrone. It sends the same fields plus farmer_id and requested_date,
     * and decodes into the same DroneCheckoutDetailResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/droneCheckout")
    suspend fun checkoutDroneAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("pincode") pincode: String?,
            @Field("area") area: String?,
            @Field("requested_date") requestedDate: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<DroneCheckoutDetailResponse>>

    /**
     * Drone order list on the api-ae path, filtered by farmer_id and decoded into
     * ExBriteRoListResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/briteRoList")
    suspend fun getBriteRoListAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ExBriteRoListResponse>>

    // ==================== Crop ====================

    @FormUrlEncoded
    @POST("api-ae/crops")
    suspend fun getCrops(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("category_id") categoryId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("has_crop_calender") hasCropCalender: Int?,
            @Field("name") name: String?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<CropLstBean>>

    /**
     * crop_id is a Long here, while crop ids elsewhere are Integer or String. week_number and
     * farm_id are Integer and are dropped when null.
     */
    @FormUrlEncoded
    @POST("api/metaFarmWeek")
    suspend fun getFarmWeekMeta(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("crop_id") cropId: Long?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("week_number") weekNumber: Int?,
            @Field("farm_id") farmId: Int?
    ): Response<BaseResponse<CprResponse>>

    /**
     * language_id, skip and take are primitive ints and always sent, so skip 0 and take 0 go out
     * as "0". user_id is a Long, unlike the String used by most calls.
     */
    @FormUrlEncoded
    @POST("api/myCrops")
    suspend fun getMyCrops(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int,
            @Field("user_id") userId: Long?,
            @Field("user_token") userToken: String?,
            @Field("state") state: String?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<MyCropsResponse>>

    /**
     * is_crop_selected is an Integer switch, and category_id is a String here while getCrops takes
     * an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/cropListByFarmer")
    suspend fun getCropsByFarmer(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("category_id") categoryId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("has_crop_calender") hasCropCalender: Int?,
            @Field("name") name: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("state_id") stateId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("is_crop_selected") isCropSelected: Int?
    ): Response<BaseResponse<CropListBean>>

    // ==================== Cart Listing ====================

    @FormUrlEncoded
    @POST("api-ae/cartListing")
    suspend fun getCartListing(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("cart_type") cartType: Int?,
            @Field("visit_id") visitId: Int?,
            @Field("rec_crop_id") recCropId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<VisitCartBean>>

    /**
     * Soil test token request on the api-ae path. Its fields match
     * generateUserEvvoMexPaymentToken plus farmer_id, so the two lists must change together to
     * stay aligned.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexGeneratePaymentToken")
    suspend fun generateEvvoMexPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("soil_test_plan_id") evvoMexPlanId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("soil_test_lab_id") evvoMexLabId: Int?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    // ==================== Set Crops ====================

    @FormUrlEncoded
    @POST("api/setCrops")
    suspend fun setCrops(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("crop_id") cropId: String?
    ): Response<BaseResponse<Any>>

    /**
     * Sends a CropsBody through the configured converter instead of the single crop_id form string
     * that setCrops posts. The body's shape follows CropsBody's fields as the converter writes
     * them, so renaming a field there changes the request.
     */
    @POST("api/setCropsNew")
    suspend fun setCropsNew(
            @Body params: CropsBody?
    ): Response<BaseResponse<Any>>

    // ==================== Language ====================

    @FormUrlEncoded
    @POST("api/setLanguage")
    suspend fun setLanguage(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: String?
    ): Response<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/languageList")
    suspend fun getLanguages(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?
    ): Response<BaseResponse<LanguageBean>>

    // ==================== Other ====================

    @FormUrlEncoded
    @POST("api/myAccount")
    suspend fun getMyAccount(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<MyAccountResponse>>

    /**
     * Sends only device and user fields and decodes into EXProfileBean.
     */
    @FormUrlEncoded
    @POST("api-ae/executiveProfile")
    suspend fun getExecutiveProfile(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<EXProfileBean>>

    /**
     * Same field list as getBlogList; the two differ only in path and response type.
     */
    @FormUrlEncoded
    @POST("api/newsList")
    suspend fun getNewsList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("search") search: String?,
            @Field("type") type: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("category_id") categoryId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<NewsListResponse>>

    /**
     * Same field list as getNewsList, decoded into BlogListResponse.
     */
    @FormUrlEncoded
    @POST("api/blogList")
    suspend fun getBlogList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("search") search: String?,
            @Field("type") type: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("category_id") categoryId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<BlogListResponse>>

    /**
     * Toggle by news_id and status; a null status is omitted.
     */
    @FormUrlEncoded
    @POST("api/newsFavoritePost")
    suspend fun postNewsFavorite(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("news_id") newsId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Same shape as postNewsFavorite, on the bookmark path.
     */
    @FormUrlEncoded
    @POST("api/newsBookmarkPost")
    suspend fun postNewsBookmark(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("news_id") newsId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Toggle by blog_id and status.
     */
    @FormUrlEncoded
    @POST("api/blogFavoritePost")
    suspend fun postBlogFavorite(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("blog_id") blogId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Toggle by pop_id and status.
     */
    @FormUrlEncoded
    @POST("api/popFavoritePost")
    suspend fun postPopFavorite(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("pop_id") popId: Int?,
            @Field("status") status: Int?
    ): Response<BaseResponse<Any>>

    /**
     * reason is free text and co_post_id is the target.
     */
    @FormUrlEncoded
    @POST("api/communityPostBlock")
    suspend fun blockCommunityPost(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("reason") reason: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("co_post_id") coPostId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * blocked_user is an Integer id sent alongside reason.
     */
    @FormUrlEncoded
    @POST("api/userBlock")
    suspend fun blockUser(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("reason") reason: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("blocked_user") blockedUser: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Sends device fields and language_id only.
     */
    @FormUrlEncoded
    @POST("api/contentCategoryList")
    suspend fun getContentCategories(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<ContentCategoryResponse>>

    /**
     * language_id, skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api/manufactureList")
    suspend fun getManufacturers(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<ManufacturerListResponse>>

    /**
     * list_crops is an Integer switch; when null it is omitted.
     */
    @FormUrlEncoded
    @POST("api/cropCategoryList")
    suspend fun getCropCategoryList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("category_id") categoryId: Int?,
            @Field("list_crops") listCrops: Int?,
            @Field("name") name: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<CropCategoryListResponse>>

    /**
     * search is sent as typed, and null leaves it out.
     */
    @FormUrlEncoded
    @POST("api/popCropCategoryList")
    suspend fun getPopCropCategories(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("search") search: String?
    ): Response<BaseResponse<PopCropCategoryListResponse>>

    /**
     * farmer_id is a String here but an Integer in getGarviLiaListAe.
     */
    @FormUrlEncoded
    @POST("api/garviLiaList")
    suspend fun getGarviLiaList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("farmer_id") farmerId: String?,
            @Field("crop_id") cropId: Int?
    ): Response<BaseResponse<GarviLiaListResponse>>

    /**
     * Same fields as getGarviLiaList, posted to the api-ae path with farmer_id as an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/garviLiaList")
    suspend fun getGarviLiaListAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("crop_id") cropId: Int?
    ): Response<BaseResponse<GarviLiaListResponse>>

    /**
     * rating is a Float, and its text on the wire comes from Float's string form. A rating of 4.5f
     * is sent as "4.5" and 4f as "4.0", never "4", and a null rating is omitted.
     */
    @FormUrlEncoded
    @POST("api/garviLiaFeedbackPost")
    suspend fun postGarviLiaFeedback(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("rating") rating: Float?,
            @Field("feedback") feedback: String?
    ): Response<BaseResponse<Any>>

    /**
     * Shares its path with getCropListByState, but this one never sends state_id. category_id is a
     * String even though getCrops takes it as an Integer, so the caller's text is posted verbatim.
     */
    @FormUrlEncoded
    @POST("api/cropList")
    suspend fun getCropList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("category_id") categoryId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("has_crop_calender") hasCropCalender: Int?,
            @Field("name") name: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<CropListBean>>

    /**
     * Posts to api/cropList like getCropList and adds a state_id field. state_id is a String here,
     * so its exact text is whatever the caller passes. A null state_id is dropped, which makes the
     * request identical in shape to getCropList.
     */
    @FormUrlEncoded
    @POST("api/cropList")
    suspend fun getCropListByState(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("category_id") categoryId: String?,
            @Field("state_id") stateId: String?,
            @Field("has_drone_service") hasDroneService: Int?,
            @Field("has_crop_calender") hasCropCalender: Int?,
            @Field("name") name: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<CropListBean>>

    /**
     * Same fields and response type as getNotificationsAe, posted to the api/ path.
     */
    @FormUrlEncoded
    @POST("api/userNotificationList")
    suspend fun getNotifications(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<NotificationResponse>>

    /**
     * Same as getNotifications, posted to the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/userNotificationList")
    suspend fun getNotificationsAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<NotificationResponse>>

    /**
     * Updates one notification by notification_id.
     */
    @FormUrlEncoded
    @POST("api-ae/userNotificationStatusUpdate")
    suspend fun updateNotificationStatus(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("notification_id") notificationId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Decodes into TopDealsBean, the same type as getTopDeals and getPastPurchases.
     */
    @FormUrlEncoded
    @POST("api/topSellers")
    suspend fun getTopSellers(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<TopDealsBean>>

    /**
     * No user fields and no paging; decoded into TopDealsBean.
     */
    @FormUrlEncoded
    @POST("api/topDeals")
    suspend fun getTopDeals(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<TopDealsBean>>

    /**
     * Decoded into TopDealsBean without paging fields.
     */
    @FormUrlEncoded
    @POST("api/pastPurchaseList")
    suspend fun getPastPurchases(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<TopDealsBean>>

    @POST("api/myAccountUpdate")
    suspend fun updateMyAccount(
            @Body body: RequestBody?
    ): Response<BaseResponse<Any>>

    /**
     * Sends no user_id or user_token, only device fields with the contact details.
     */
    @FormUrlEncoded
    @POST("api/contactUs")
    suspend fun submitContactUs(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("details") details: String?
    ): Response<BaseResponse<Any>>

    /**
     * Decodes into ReferAndEarnResponse.
     */
    @FormUrlEncoded
    @POST("api/shareEarnDetails")
    suspend fun getShareEarnDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ReferAndEarnResponse>>

    /**
     * Sends only the two device fields.
     */
    @FormUrlEncoded
    @POST("api/settings")
    suspend fun getSettings(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?
    ): Response<BaseResponse<SettingsResponse>>

    /**
     * Sends no user_id or user_token. push_token is boxed as a String, so a null token is omitted.
     */
    @FormUrlEncoded
    @POST("api/guestToken")
    suspend fun getGuestToken(
            @Field("secret_key") secretKey: String?,
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("push_token") pushToken: String?
    ): Response<BaseResponse<GuestTokenResponse>>

    // ==================== Executive ====================

    @FormUrlEncoded
    @POST("api-ae/aeDuties")
    suspend fun getDuties(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?
    ): Response<BaseResponse<ExDutiesBean>>

    /**
     * lat, lng and distance are Strings sent as formatted. type and duty_id are boxed, so a null
     * duty_id leaves that key out.
     */
    @FormUrlEncoded
    @POST("api-ae/duty")
    suspend fun updateDuty(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("type") type: Int?,
            @Field("lat") lat: String?,
            @Field("lng") lng: String?,
            @Field("distance") distance: String?,
            @Field("duty_id") dutyId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Date bounds are plain strings with no format enforced here. farmer_id is boxed and left out
     * when null.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/lists")
    suspend fun getMarketplaceList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<MarketPlaceBean>>

    /**
     * Same filter fields as getMarketplaceList, decoded into DraveNorBean.
     */
    @FormUrlEncoded
    @POST("api-ae/draveNor")
    suspend fun getDraveNor(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<DraveNorBean>>

    /**
     * Lists plans for one crop_id and decodes into CropDealPlans.
     */
    @FormUrlEncoded
    @POST("api-ae/cropGrowing")
    suspend fun getCropGrowingPlans(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("crop_id") cropId: Int?
    ): Response<BaseResponse<CropDealPlans>>

    /**
     * Detail by crop_growing_id, decoded into CropDealBean.
     */
    @FormUrlEncoded
    @POST("api-ae/cropGrowingDetail")
    suspend fun getCropGrowingDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("crop_growing_id") cropGrowingId: Int?
    ): Response<BaseResponse<CropDealBean>>

    /**
     * payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api-ae/userCropDealGeneratePaymentToken")
    suspend fun generateCropDealPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("deal_id") dealId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * payment_token is a String on this path, unlike the Integer used by every other
     * create-after-payment call in this interface. A token with leading zeros or non-digit
     * characters therefore passes through unchanged only here. payable_amount is also a String and
     * is sent verbatim.
     */
    @FormUrlEncoded
    @POST("api-ae/userDealCreateAfterPayment")
    suspend fun createUserDealAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("deal_id") dealId: Int?,
            @Field("payment_token") paymentToken: String?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<Any>>

    /**
     * Dates and paging as in the other api-ae lists; farmer_id is boxed.
     */
    @FormUrlEncoded
    @POST("api-ae/farmList")
    suspend fun getFarmList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<CropFarmList>>

    /**
     * Decodes into ExDutiesBean, the same type as getDuties, so that bean carries both duty and
     * sales data.
     */
    @FormUrlEncoded
    @POST("api-ae/AeSalesMatrices")
    suspend fun getSalesMatrices(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ExDutiesBean>>

    /**
     * Decodes into ExCropMatriceBean.
     */
    @FormUrlEncoded
    @POST("api-ae/AeCropMatrices")
    suspend fun getCropMatrices(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<ExCropMatriceBean>>

    /**
     * User-side soil test list, with no farmer_id.
     */
    @FormUrlEncoded
    @POST("api/evvoMexRequestList")
    suspend fun getEvvoMexRequests(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<EvvoMexRequestListResponse>>

    /**
     * Same as getEvvoMexRequests plus farmer_id, on the api-ae path, decoded into
     * EvvoMexFarmerListResponse.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexRequestList")
    suspend fun getEvvoMexFarmerRequests(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<EvvoMexFarmerListResponse>>

    /**
     * skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/request-service")
    suspend fun getRequestServices(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<ServiceExeList>>

    /**
     * A labour_id sits on the create path; it is boxed, so passing null leaves it out of the form.
     * no_of_days and no_of_labours are Strings passed through as typed, while purpose and
     * experience_level are Integer ids.
     */
    @FormUrlEncoded
    @POST("api-ae/labourCreate")
    suspend fun createLabour(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("labour_id") labourId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("labour_type") labourType: Int?,
            @Field("location") location: String?,
            @Field("gender") gender: String?,
            @Field("labour_date") labourDate: String?,
            @Field("labour_time") labourTime: String?,
            @Field("no_of_days") noOfDays: String?,
            @Field("no_of_labours") noOfLabours: String?,
            @Field("purpose") purpose: Int?,
            @Field("experience_level") experienceLevel: Int?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<Any>>

    /**
     * Same date, paging and farmer filters as the other api-ae lists.
     */
    @FormUrlEncoded
    @POST("api-ae/galroTia")
    suspend fun getGalroTia(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<ExGalroTiaBean>>

    /**
     * Deletes by labour_id.
     */
    @FormUrlEncoded
    @POST("api-ae/labourDelete")
    suspend fun deleteLabour(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("labour_id") labourId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Detail by labour_id.
     */
    @FormUrlEncoded
    @POST("api-ae/labourDetail")
    suspend fun getLabourDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("labour_id") labourId: Int?
    ): Response<BaseResponse<ExLabourBean>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourExperience")
    suspend fun getLabourExperienceTypes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourType")
    suspend fun getLabourTypes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/labourPurpose")
    suspend fun getLabourPurposes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Raw body sent as built by the caller, with no form encoding and no converter. The decoded
     * type is Success, unlike the BaseResponse<Object> used by most create calls.
     */
    @POST("api-ae/marketplace/create")
    suspend fun createMarketplace(
            @Body body: RequestBody?
    ): Response<BaseResponse<Success>>

    /**
     * The Java parameter is named mid, but the form key sent is marketplace_id.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/detail")
    suspend fun getMarketplaceDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("marketplace_id") mid: Int?
    ): Response<BaseResponse<MarketPlaceData>>

    /**
     * Deletes by marketplace_id.
     */
    @FormUrlEncoded
    @POST("api-ae/marketplace/delete")
    suspend fun deleteMarketplace(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("marketplace_id") marketplaceId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Events ====================

    @FormUrlEncoded
    @POST("api-ae/events/list")
    suspend fun getEvents(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<ExEventListBean>>

    /**
     * Decodes into ExEventListBean, the same type as the event list.
     */
    @FormUrlEncoded
    @POST("api-ae/events/details")
    suspend fun getEventDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?
    ): Response<BaseResponse<ExEventListBean>>

    /**
     * The body goes out exactly as the caller built it, with its own content type and no
     * converter, while highlights travel in the URL instead. Each list element becomes its own
     * highlights[] query parameter: a list of "shade" then "water" yields two highlights[] entries
     * in that order. A null or empty list adds nothing to the URL, and every extra highlight
     * lengthens the URL rather than the body.
     */
    @POST("api-ae/events/create")
    suspend fun createEvent(
            @Body body: RequestBody?,
            @Query("highlights[]") highlights: ArrayList<String>?
    ): Response<BaseResponse<Any>>

    /**
     * Raw body sent unchanged. Device and user identification, if any, must be inside the body,
     * since no form fields are added.
     */
    @POST("api-ae/events/visitor/add")
    suspend fun addEventVisitor(
            @Body body: RequestBody?
    ): Response<BaseResponse<Any>>

    /**
     * Removes a visitor using both visitor_id and event_id.
     */
    @FormUrlEncoded
    @POST("api-ae/events/visitor/remove")
    suspend fun removeEventVisitor(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visitor_id") visitorId: Int?,
            @Field("event_id") eventId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Soil Test ====================

    @FormUrlEncoded
    @POST("api-ae/evvoMexPlan")
    suspend fun getAeEvvoMexPlanServices(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<SoilTextServiceListResponse>>

    /**
     * api-ae soil test creation with the same fields as createEvvoMexAfterPayment plus farmer_id.
     * payment_token is an Integer and payable_amount a String sent verbatim. save_address and
     * set_as_default_address are separate flags, and a null one is omitted rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexCreateAfterPayment")
    suspend fun createAeEvvoMexAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("soil_test_plan_id") evvoMexPlanId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("sowing_date") sowingDate: String?,
            @Field("survey_number") surveyNumber: String?,
            @Field("area") area: String?,
            @Field("area_type") areaType: String?,
            @Field("soil_type") soilType: String?,
            @Field("irrigation") irrigation: String?,
            @Field("soil_test_lab_id") evvoMexLabId: Int?,
            @Field("name") name: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?,
            @Field("save_address") saveAddress: Int?,
            @Field("set_as_default_address") setAsDefaultAddress: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Edits an existing soil test by soil_test_id. Unlike the create calls it adds provider_id,
     * and it carries no payment_token, transaction_id or payable_amount. save_address and
     * set_as_default_address are independent Integer flags.
     */
    @FormUrlEncoded
    @POST("api-ae/evvoMexEdit")
    suspend fun editEvvoMex(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("soil_test_id") evvoMexId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("soil_test_plan_id") evvoMexPlanId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("sowing_date") sowingDate: String?,
            @Field("survey_number") surveyNumber: String?,
            @Field("area") area: String?,
            @Field("area_type") areaType: String?,
            @Field("soil_type") soilType: String?,
            @Field("irrigation") irrigation: String?,
            @Field("soil_test_lab_id") evvoMexLabId: Int?,
            @Field("name") name: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("save_address") saveAddress: Int?,
            @Field("set_as_default_address") setAsDefaultAddress: Int?
    ): Response<BaseResponse<Any>>

    /**
     * skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/soilTests")
    suspend fun getFarmerSoilTests(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<FarmerEvvomexBean>>

    /**
     * User-side plan list decoded into EvvoMexPlansResponse, while the api-ae plan call uses
     * SoilTextServiceListResponse.
     */
    @FormUrlEncoded
    @POST("api/evvoMexPlan")
    suspend fun getEvvoMexPlans(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<EvvoMexPlansResponse>>

    /**
     * Creates a soil test after payment for the signed-in user, with no farmer_id. sowing_date,
     * area, area_type, soil_type and irrigation are free-form strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/evvoMexCreateAfterPayment")
    suspend fun createEvvoMexAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("soil_test_plan_id") evvoMexPlanId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("sowing_date") sowingDate: String?,
            @Field("survey_number") surveyNumber: String?,
            @Field("area") area: String?,
            @Field("area_type") areaType: String?,
            @Field("soil_type") soilType: String?,
            @Field("irrigation") irrigation: String?,
            @Field("soil_test_lab_id") evvoMexLabId: Int?,
            @Field("name") name: String?,
            @Field("phone_code") phoneCode: String?,
            @Field("phone") phone: String?,
            @Field("address_1") address1: String?,
            @Field("address_2") address2: String?,
            @Field("taluk") taluk: String?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("pincode") pincode: String?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?,
            @Field("save_address") saveAddress: Int?,
            @Field("set_as_default_address") setAsDefaultAddress: Int?
    ): Response<BaseResponse<Any>>

    /**
     * User-side soil test token request. Its fields match generateEvvoMexPaymentToken minus
     * farmer_id, and payable_amount is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/evvoMexGeneratePaymentToken")
    suspend fun generateUserEvvoMexPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("soil_test_plan_id") evvoMexPlanId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("soil_test_lab_id") evvoMexLabId: Int?,
            @Field("city_id") cityId: Int?,
            @Field("district_id") districtId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("country_id") countryId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Deletes by id on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/userEvvoMexDelete")
    suspend fun deleteUserEvvoMex(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("id") id: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Same filter fields as the other api-ae lists.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechList")
    suspend fun getFintechList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<FintechListBean>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechType")
    suspend fun getFintechTypes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Deletes by fintech_id.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechDelete")
    suspend fun deleteFintech(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("fintech_id") fintechId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Raw body sent unchanged. The matching detail, delete and list calls use fintech_id and
     * farmer_id form fields, but the field names inside this body are up to the caller.
     */
    @POST("api-ae/fintechCreate")
    suspend fun createFintech(
            @Body body: RequestBody?
    ): Response<BaseResponse<Any>>

    /**
     * Detail by fintech_id, decoded into FintechDataBean.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechDetail")
    suspend fun getFintechDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("fintech_id") fintechId: Int?
    ): Response<BaseResponse<FintechDataBean>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/fintechPurpose")
    suspend fun getFintechPurposes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>


    /**
     * The form keys are taken literally, so survery_rating is sent under exactly that spelling,
     * and renaming the Java parameter does not change it. create_update_status, feedback_type and
     * feedback_type_id are boxed, and any null one is omitted. feedback_data is a single string,
     * so structured answers must be serialized by the caller.
     */
    @FormUrlEncoded
    @POST("api-ae/feedbackSubmit")
    suspend fun submitFeedback(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("create_update_status") createUpdateStatus: Int?,
            @Field("feedback_type") feedbackType: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("feedback_type_id") feedbackTypeId: Int?,
            @Field("feedback_data") feedbackData: String?,
            @Field("survery_rating") surveryRating: Int?
    ): Response<BaseResponse<FarmerFeedbackBean>>

    /**
     * Fetches the questions for one feedback_type.
     */
    @FormUrlEncoded
    @POST("api-ae/feedback")
    suspend fun getFeedbackQuestionnaire(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("feedback_type") feedbackType: Int?
    ): Response<BaseResponse<QuestionaireFeedback>>

    /**
     * Keyed by feedback_type and feedback_type_id, and returns the same FarmerFeedbackBean as
     * submitFeedback.
     */
    @FormUrlEncoded
    @POST("api-ae/feedbackDetail")
    suspend fun getFeedbackDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("feedback_type") feedbackType: Int?,
            @Field("feedback_type_id") feedbackTypeId: Int?
    ): Response<BaseResponse<FarmerFeedbackBean>>

    /**
     * Machine calls identify the caller with ae_id plus user_token and never send user_id. Moving
     * one of them to the user_id convention changes the key the server reads. id is boxed, so
     * passing null leaves it out of the form. no_of_days, no_of_machines and machine_hours are
     * Strings passed through as typed.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/create")
    suspend fun createMachine(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("work_category") workCategory: Int?,
            @Field("market_place") marketPlace: Int?,
            @Field("location") location: String?,
            @Field("machine_date") machineDate: String?,
            @Field("machine_time") machineTime: String?,
            @Field("no_of_days") noOfDays: String?,
            @Field("no_of_machines") noOfMachines: String?,
            @Field("purpose") purpose: Int?,
            @Field("machine_hours") machineHours: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<Success>>

    /**
     * Same ae_id and user_token convention as createMachine. Date bounds are plain strings with no
     * format enforced here.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/lists")
    suspend fun getMachineList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<MachineListBean>>

    /**
     * Decodes into FintechLoanType, a type several lookup lists share, so a change to that bean
     * touches every one of them.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/purpose")
    suspend fun getMachinePurposes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Decodes into the shared FintechLoanType, the same as getMachinePurposes.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/workcat")
    suspend fun getMachineWorkCategories(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Decodes into the shared FintechLoanType lookup type.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/marketplace")
    suspend fun getMachineMarketplace(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?
    ): Response<BaseResponse<FintechLoanType>>

    /**
     * Detail by machine_id, using the ae_id and user_token convention.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/detail")
    suspend fun getMachineDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?,
            @Field("machine_id") machineId: Int?
    ): Response<BaseResponse<ExMachineBean>>

    /**
     * Delete by machine_id, using the ae_id and user_token convention.
     */
    @FormUrlEncoded
    @POST("api-ae/machine/delete")
    suspend fun deleteMachine(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("ae_id") aeId: String?,
            @Field("user_token") userToken: String?,
            @Field("machine_id") machineId: Int?
    ): Response<BaseResponse<Any>>

    /**
     * Raw body sent unchanged. The result is decoded into CreatedVisit, the only call here that
     * returns that type.
     */
    @POST("api-ae/visits/create")
    suspend fun createVisit(
            @Body body: RequestBody?
    ): Response<BaseResponse<CreatedVisit>>

    /**
     * team[] and purpose_ids[] are repeated fields. Retrofit adds one form pair per element in
     * list order, so team [4, 7] sends team[]=4 and then team[]=7. An empty or null list adds no
     * team[] key at all, which differs from sending an empty value. Null elements inside a list
     * are skipped one by one. status, mode_id and id are boxed, so any of them can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/create")
    suspend fun createVisitStore(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_category_id") visitCategoryId: Int?,
            @Field("mode_id") modeId: Int?,
            @Field("type") type: String?,
            @Field("store_id") storeId: Int?,
            @Field("status") status: Int?,
            @Field("team[]") team: ArrayList<Int>?,
            @Field("id") id: Int?,
            @Field("purpose_ids[]") purposeIds: List<Int>?,
            @Field("start_lat") startLat: String?,
            @Field("start_lng") startLng: String?
    ): Response<BaseResponse<StoreItem>>

    /**
     * end_lat, end_lng and distance are Strings, so their precision is whatever the caller
     * formats.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/stop")
    suspend fun stopVisit(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?,
            @Field("end_lat") endLat: String?,
            @Field("end_lng") endLng: String?,
            @Field("distance") distance: String?
    ): Response<BaseResponse<Any>>

    /**
     * Stops a store visit with a purchase-order purpose. It takes the same location and distance
     * fields as stopVisit plus purpose_type_id.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/stop/purchase-order")
    suspend fun stopStorePurchaseOrder(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?,
            @Field("purpose_type_id") purposeTypeId: Int?,
            @Field("end_lat") endLat: String?,
            @Field("end_lng") endLng: String?,
            @Field("distance") distance: String?
    ): Response<BaseResponse<Any>>

    /**
     * Collection stop carries payment details with the stop: bank_id and mode_id are Integer ids,
     * while check_no and amount are Strings sent verbatim, so "1500.00" and "1500" differ on the
     * wire.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/store/stop/collection")
    suspend fun stopStoreCollection(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?,
            @Field("end_lat") endLat: String?,
            @Field("end_lng") endLng: String?,
            @Field("distance") distance: String?,
            @Field("purpose_type_id") purposeTypeId: Int?,
            @Field("bank_id") bankId: Int?,
            @Field("mode_id") modeId: Int?,
            @Field("check_no") checkNo: String?,
            @Field("amount") amount: String?,
            @Field("notes") notes: String?
    ): Response<BaseResponse<Any>>

    /**
     * type is a primitive int and always sent, while id is boxed and can be left out. The result
     * uses VisitCategoryBean, which is shared with several other visit lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/banks")
    suspend fun getVisitBanks(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int,
            @Field("type") type: Int
    ): Response<BaseResponse<VisitCategoryBean>>

    /**
     * skip and take are always sent, while id is boxed.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/categories")
    suspend fun getVisitCategories(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitCategoryBean>>

    /**
     * rec_crop_id and cart_type are boxed and omitted when null.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/products")
    suspend fun getVisitProducts(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?,
            @Field("cart_type") cartType: Int?,
            @Field("rec_crop_id") recCropId: Int?
    ): Response<BaseResponse<VisitRecommendedPdt>>

    /**
     * Fetches images for visit_id.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/images/get")
    suspend fun getVisitImages(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?
    ): Response<BaseResponse<VisitImageBean>>

    /**
     * Raw body sent unchanged, commonly the shape a multipart builder produces when images are
     * attached. The response is decoded into FeedbackBean, the same type as createVisitFeedback.
     */
    @POST("api-ae/visits/images/create")
    suspend fun createVisitImage(
            @Body body: RequestBody?
    ): Response<BaseResponse<FeedbackBean>>

    /**
     * image_id is a String here, while visit_id is an Integer.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/images/delete")
    suspend fun deleteVisitImage(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("visit_id") visitId: Int?,
            @Field("image_id") imageId: String?
    ): Response<BaseResponse<Any>>

    /**
     * Raw body sent unchanged. It shares the FeedbackBean response type with createVisitImage, so
     * a change to that bean affects both calls.
     */
    @POST("api-ae/visits/feedback/create")
    suspend fun createVisitFeedback(
            @Body body: RequestBody?
    ): Response<BaseResponse<FeedbackBean>>

    /**
     * The sort key is sent as short_by, spelled as written. ae_id is an Integer here, unlike the
     * String ae_id of the machine calls. skip and take are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("api-ae/visits")
    suspend fun getVisits(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("ae_id") aeId: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int,
            @Field("short_by") shortBy: Int?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?
    ): Response<BaseResponse<VisitListBean>>

    /**
     * Sends user_token and id but no user_id. Adding or removing fields here changes what the
     * server can use to identify the caller.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/single")
    suspend fun getVisitDetail(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?
    ): Response<BaseResponse<VisitSingleDataBean>>

    /**
     * Lookup list with the same boxed id and int paging as the other visit lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/mode")
    suspend fun getVisitModes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitModeBean>>

    /**
     * Decodes into CropTypeBean, which is shared with the crop status, type and affected-part
     * lookups.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purpose")
    suspend fun getVisitPurposes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<CropTypeBean>>

    /**
     * Decodes into VisitCategoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purpose-type")
    suspend fun getVisitPurposeTypes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitCategoryBean>>

    /**
     * Decodes into VisitCategoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/collection-mode")
    suspend fun getCollectionModes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitCategoryBean>>

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/status")
    suspend fun getCropStatus(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<CropTypeBean>>

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/type")
    suspend fun getCropTypes(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<CropTypeBean>>

    /**
     * Decodes into the shared CropTypeBean.
     */
    @FormUrlEncoded
    @POST("api-ae/crops/affected-part")
    suspend fun getCropAffectedParts(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<CropTypeBean>>

    /**
     * name is a search string sent as typed, with int paging.
     */
    @FormUrlEncoded
    @POST("api-ae/visits/purchase-order/products")
    suspend fun getPurchaseOrderProducts(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("name") name: String?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitStoreProductBean>>

    /**
     * Adds the offer given by offer_id.
     */
    @FormUrlEncoded
    @POST("api/addOfferProduct")
    suspend fun addOfferProduct(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("offer_id") offerId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Farmer ====================

    @FormUrlEncoded
    @POST("api-ae/farmers")
    suspend fun getFarmers(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int,
            @Field("short_by") shortBy: Int?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("search") search: String?
    ): Response<BaseResponse<FarmerExeBean>>

    /**
     * Raw body sent unchanged. The result is decoded into Success, the same type as
     * createMarketplace and createMachine.
     */
    @POST("api-ae/farmers/create")
    suspend fun createFarmer(
            @Body body: RequestBody?
    ): Response<BaseResponse<Success>>

    /**
     * Like getVisitDetail, this sends user_token and id with no user_id.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/profile")
    suspend fun getFarmerProfile(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?
    ): Response<BaseResponse<FarmerData>>

    /**
     * Same identification as getFarmerProfile: only user_token and id are sent, with no user_id.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/planDetails")
    suspend fun getFarmerPlanDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_token") userToken: String?,
            @Field("id") id: Int?
    ): Response<BaseResponse<FarmerPlanBean>>

    /**
     * Visits for one farmer_id, decoded into VisitListBean like getVisits.
     */
    @FormUrlEncoded
    @POST("api-ae/farmer/visits")
    suspend fun getFarmerVisits(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<VisitListBean>>

    /**
     * Same path and fields as getAeAddressList, but the body is decoded into ExAddressListResponse
     * rather than AddressListBean. Each decoder type has to fit the JSON this path returns.
     * Changing one of the two types does not change the other method.
     */
    @FormUrlEncoded
    @POST("api-ae/listAddress")
    suspend fun getFarmerAddressList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?
    ): Response<BaseResponse<ExAddressListResponse>>

    // ==================== Farm ====================

    @FormUrlEncoded
    @POST("api/farmPost")
    suspend fun createFarm(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("crop_id") cropId: Int?,
            @Field("sowing_date") sowingDate: String?,
            @Field("area") area: String?,
            @Field("survey_number") surveyNumber: String?,
            @Field("map_data") mapData: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("user_crop_id") userCropId: String?
    ): Response<BaseResponse<CreateFarmResponse>>

    /**
     * Same fields as createFarm except that user_crop_id is absent here. map_data is an opaque
     * string passed through unchanged, and area is a String, so its units and formatting are the
     * caller's.
     */
    @FormUrlEncoded
    @POST("api-ae/farmPost")
    suspend fun createFarmAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("crop_id") cropId: Int?,
            @Field("sowing_date") sowingDate: String?,
            @Field("area") area: String?,
            @Field("survey_number") surveyNumber: String?,
            @Field("map_data") mapData: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<CreateFarmResponse>>

    /**
     * Completes a farm payment with payment_token (Integer) and transaction_id. farm_id must be
     * the one the token was generated for, because both calls are keyed by it.
     */
    @FormUrlEncoded
    @POST("api/farmCreateAfterPayment")
    suspend fun createFarmAfterPayment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<Any>>

    /**
     * Same as createFarmAfterPayment plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmCreateAfterPayment")
    suspend fun createFarmAfterPaymentAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("payment_token") paymentToken: Int?,
            @Field("transaction_id") transactionId: String?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<Any>>

    /**
     * Needs a farm_id, so it can only follow a call that has produced one. payable_amount is a
     * String sent verbatim.
     */
    @FormUrlEncoded
    @POST("api/farmGeneratePaymentToken")
    suspend fun generateFarmPaymentToken(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Same as generateFarmPaymentToken plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmGeneratePaymentToken")
    suspend fun generateFarmPaymentTokenAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("farmer_id") farmerId: Int?,
            @Field("payable_amount") payableAmount: String?
    ): Response<BaseResponse<PaymentTokenBean>>

    /**
     * Updates only the map side of a farm: area, map_data and coordinates for an existing farm_id.
     * It returns CreateFarmResponse like createFarm.
     */
    @FormUrlEncoded
    @POST("api/farmMapPost")
    suspend fun saveFarmMap(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?,
            @Field("area") area: String?,
            @Field("map_data") mapData: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<CreateFarmResponse>>

    /**
     * Same as saveFarmMap plus farmer_id, on the api-ae path.
     */
    @FormUrlEncoded
    @POST("api-ae/farmMapPost")
    suspend fun saveFarmMapAe(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farmer_id") farmerId: Int?,
            @Field("farm_id") farmId: Int?,
            @Field("area") area: String?,
            @Field("map_data") mapData: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?
    ): Response<BaseResponse<CreateFarmResponse>>

    /**
     * Removes by farm_id.
     */
    @FormUrlEncoded
    @POST("api/farmRemove")
    suspend fun removeFarm(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("farm_id") farmId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Videos ====================

    @FormUrlEncoded
    @POST("api/videoList")
    suspend fun getVideoList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("state_id") stateId: Int?,
            @Field("category_id") categoryId: Int?,
            @Field("search") search: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<VideoListBean>>

    /**
     * Paging uses skip_id with take, like getCommunityComments, rather than skip. No user fields
     * are sent, so comments are fetched without identifying the viewer.
     */
    @FormUrlEncoded
    @POST("api/videoComments")
    suspend fun getVideoComments(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("video_id") videoId: Int?,
            @Field("skip_id") skipId: Int?,
            @Field("take") take: Int?
    ): Response<BaseResponse<VideoCommentBean>>

    /**
     * comment is sent as typed, with no emptiness or length check here.
     */
    @FormUrlEncoded
    @POST("api/videoCommentsPost")
    suspend fun postVideoComment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("video_id") videoId: Int?,
            @Field("comment") comment: String?
    ): Response<BaseResponse<Any>>

    // ==================== Drone ====================

    @FormUrlEncoded
    @POST("api-ae/droneAvailability")
    suspend fun getDroneAvailability(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("language_id") languageId: Int?,
            @Field("provider_id") providerId: Int?,
            @Field("area") area: String?
    ): Response<BaseResponse<ExDroneAvailabilityResponse>>

    // ==================== Community ====================

    @FormUrlEncoded
    @POST("api/communityCommentBlock")
    suspend fun blockCommunityComment(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("reason") reason: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("co_comment_id") coCommentId: Int?
    ): Response<BaseResponse<Any>>

    // ==================== Misc ====================

    @FormUrlEncoded
    @POST("api/marketPrice")
    suspend fun getMarketPrices(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("state") state: String?,
            @Field("crop") crop: String?,
            @Field("market") market: String?,
            @Field("skip") skip: Int,
            @Field("take") take: Int
    ): Response<BaseResponse<MarketPriceResponse>>

    /**
     * All filters are Strings sent verbatim, so their exact spelling decides the match.
     */
    @FormUrlEncoded
    @POST("api/marketPriceDetails")
    suspend fun getMarketPriceDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("state") state: String?,
            @Field("commodity") commodity: String?,
            @Field("district") district: String?,
            @Field("market") market: String?,
            @Field("variety") variety: String?
    ): Response<BaseResponse<MarketItemPriceList>>

    /**
     * type is boxed here and omitted when null.
     */
    @FormUrlEncoded
    @POST("api/popList")
    suspend fun getPopList(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("crop_id") cropId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("search") search: String?,
            @Field("type") type: Int?
    ): Response<BaseResponse<POPResponse>>

    /**
     * Posts to api-ae/ordersItemList and decodes into OrderHistoryBean.
     */
    @FormUrlEncoded
    @POST("api-ae/ordersItemList")
    suspend fun getOrderHistory(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("skip") skip: Int?,
            @Field("take") take: Int?,
            @Field("language_id") languageId: Int?
    ): Response<BaseResponse<OrderHistoryBean>>

    /**
     * Only state is sent besides the device fields.
     */
    @FormUrlEncoded
    @POST("api/marketPriceSetup")
    suspend fun getMarketPriceSetup(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("state") state: String?
    ): Response<BaseResponse<MarketPriceSetUpBean>>

    /**
     * Detail by offer_id, decoded into BogoBean.
     */
    @FormUrlEncoded
    @POST("api/productOfferDetails")
    suspend fun getProductOfferDetails(
            @Field("device_type") deviceType: String?,
            @Field("device_id") deviceId: String?,
            @Field("language_id") languageId: Int?,
            @Field("user_id") userId: String?,
            @Field("user_token") userToken: String?,
            @Field("offer_id") offerId: Int?
    ): Response<BaseResponse<BogoBean>>

}
