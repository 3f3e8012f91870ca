package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import okhttp3.RequestBody
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.blog.ui.BlogParam
import app.britero.BriteRoParam
import app.comment.SocialMetaParam
import app.comments.CommunityCommentsParam
import app.common.PreferencesHelper
import app.marketprice.MarketParam
import app.network.AppHelper
import app.network2.ApiClient
import app.network2.ApiResult
import app.news.NewsParam
import app.notification.NotificationParam
import app.orders.OrderParam
import app.posts.search.CommunityParam
import app.video.VideoParam
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketItemPriceList
import com.zallalia.data.model.MarketPriceSetUpBean
import com.zallalia.data.model.MyAccountResponse
import com.zallalia.data.model.POPResponse
import com.zallalia.data.model.PopCropCategoryListResponse
import kotlinx.coroutines.Dispatchers
import miriro.MiriRoParams

/**
 * The view model that the farm-services screens and their loaders share under this name (the
 * calendar-task feedback, the farm forms, the pagers): its request helper is what the loaders read.
 */
open class Repository : ViewModel() {
    @JvmField
    val helper = AppHelper(null)

    /** The same request helper, under the name the request tasks read. */
    @JvmField
    val appHelper = helper

    // The paged lists' "nothing found" flags and counters, one per PagerLambda case that reads them.
    @JvmField
    val emptyList0 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList1 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList2 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList3 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList4 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList6 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList7 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList9 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList10 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList11 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList12 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList13 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList14 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList15 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList16 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList17 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList19 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList20 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList21 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList22 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList23 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList24 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList25 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList26 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList27 = MutableLiveData<Boolean>()
    @JvmField
    val emptyList28 = MutableLiveData<Boolean>()
    @JvmField
    val emptyListDefault = MutableLiveData<Boolean>()
    @JvmField
    val storeCount6 = MutableLiveData<Int>()
    @JvmField
    val storeCount7 = MutableLiveData<Int>()
    @JvmField
    val storeCount12 = MutableLiveData<Int>()
    @JvmField
    val storeCount13 = MutableLiveData<Int>()
    @JvmField
    val storeCount17 = MutableLiveData<Int>()
    @JvmField
    val storeCount18 = MutableLiveData<Int>()
    @JvmField
    val storeCount19 = MutableLiveData<Int>()
    @JvmField
    val storeCount21 = MutableLiveData<Int>()
    @JvmField
    val farmerCount15 = MutableLiveData<Int>()

    /** My soil-test requests (InitializerLambdaDispatcher kind 1; soilEmptyList flags an empty first page), paged as their parameters are set. */
    @JvmField
    val evvoMexRequestParams = MutableLiveData<app.evvomex.EvvoMexParam>()
    private val evvoMexRequests: LiveData<PagedList<Any?>> = evvoMexRequestParams.switchMap { InitializerLambdaDispatcher(this, 1).invoke(it) as LiveData<PagedList<Any?>> }

    fun getEvvoMexRequests(): LiveData<PagedList<Any?>> = evvoMexRequests

    /** The crop list (PagerLambda case 10), paged as its search parameters are set. */
    @JvmField
    val cropListParams = MutableLiveData<MiriRoParams>()
    private val cropList: LiveData<PagedList<Any?>> = cropListParams.switchMap { PagerLambda(this, 10).invoke(it) as LiveData<PagedList<Any?>> }

    fun getCropList(): LiveData<PagedList<Any?>> = cropList

    /** Mandi prices (PagerLambda case 20), paged as the state, crop and market are set. */
    @JvmField
    val marketPriceParams = MutableLiveData<MarketParam>()
    private val marketPrices: LiveData<PagedList<Any?>> = marketPriceParams.switchMap { PagerLambda(this, 20).invoke(it) as LiveData<PagedList<Any?>> }

    fun getMarketPrices(): LiveData<PagedList<Any?>> = marketPrices

    /** The soil-test plans, their banners, labs and states (ResultObserver kind 26). */
    fun getEvvoMexPlans(context: Context, languageId: Int?): LiveData<ApiResult<BaseResponse<out Any?>?>> =
        liveData(Dispatchers.IO) { loadConfigRequest(this@Repository, context, languageId) }

    /** Crop categories with packages of practices, searched by name (ResultObserver kind 19). */
    fun getPopCropCategories(context: Context, languageId: Int?, search: String?): LiveData<ApiResult<BaseResponse<PopCropCategoryListResponse>>> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(true, context) { DeviceEventJob(context, languageId, search) }) }

    /** One crop's package of practices: images, lessons, favourite mark (PackageDetailObserver kind 1). */
    fun getPopList(context: Context, languageId: Int?, cropId: Int?, userId: String?, userToken: String?): LiveData<ApiResult<BaseResponse<POPResponse>>> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(true, context) { deviceRequest(context, languageId, cropId, null, userId, userToken, null) }) }

    /** The signed-in user's account, whose state the mandi prices start from (MarketPriceObserver kind 2). */
    fun getMyAccount(context: Context, languageId: Int?, userId: String?, userToken: String?): LiveData<ApiResult<BaseResponse<MyAccountResponse>>> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(false, context) { ApiClient.getApiService().getMyAccount("3", deviceId, languageId, userId, userToken) })
        }

    /** A state's crops and markets (MarketPriceObserver kind 3). */
    fun getMarketPriceSetup(context: Context, state: String?): LiveData<ApiResult<BaseResponse<MarketPriceSetUpBean>>> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(false, context) { OrderCancelQuery("3", deviceId, state)() })
        }

    /** One crop's prices at one market, for its chart and history (MarketPriceObserver default kind). */
    fun getMarketPriceDetails(context: Context, state: String?, commodity: String?, district: String?, market: String?, variety: String?): LiveData<ApiResult<BaseResponse<MarketItemPriceList>>> =
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(false, context) { CredentialUploadJob(context, state, commodity, district, market, variety) })
        }

    /** Drone-spraying orders (PagerLambda 11): set the params to load, observe the pages; emptyList11 is true for an empty first page. */
    @JvmField
    val briteRoParams = MutableLiveData<BriteRoParam>()
    @JvmField
    val briteRoOrders: LiveData<Any?> = briteRoParams.switchMap { PagerLambda(this, 11).invoke(it) as LiveData<Any?> }

    /** Shop orders (PagerLambda 25) and emptyList25, as the drone orders above. */
    @JvmField
    val orderParams = MutableLiveData<OrderParam>()
    @JvmField
    val orders: LiveData<Any?> = orderParams.switchMap { PagerLambda(this, 25).invoke(it) as LiveData<Any?> }

    /** One shop order with its lines (api/orderDetails); emits the request's ApiResult. */
    fun loadOrderDetail(context: Context, languageId: Int?, userId: String?, userToken: String?, customerOrderId: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) { loadToken(context, this@Repository, languageId, userId.toString(), userToken.toString(), customerOrderId.toString()) }

    /** One drone-spraying order with its lines (api/briteRoDetails); emits the request's ApiResult. */
    fun loadBriteRoDetail(context: Context, languageId: Int?, userId: String, userToken: String, customerOrderId: String): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { LoanRequestFetcher("3", deviceId, languageId, userId, userToken, customerOrderId)() })
        }

    /** Saves an address, as [RegisterDeviceJob]: posts it and emits the request's ApiResult. */
    fun saveAddress(
        context: Context, userId: String?, userToken: String?, addressId: Int?, phoneCode: Int?, phone: String?,
        address1: String?, address2: String?, taluk: String?, cityId: Int?, districtId: Int?, stateId: Int?,
        countryId: Int?, pincode: String?, setAsDefault: Int?, latitude: String?, longitude: String?, farmerId: Int?,
        isAe: Boolean?
    ): LiveData<Any?> = liveData(Dispatchers.IO) {
        registerDeviceJob(context, userId, userToken, addressId, phoneCode, phone, address1, address2, taluk, cityId,
            districtId, stateId, countryId, pincode, setAsDefault, latitude, longitude, farmerId, isAe)
    }

    /** The places of a level (1 countries, 2 states, 3 districts, 4 cities) under the place id (api/country-state-district-city). */
    fun getRegions(context: Context, level: Int?, id: Int?, languageId: String?): LiveData<Any?> = liveData(Dispatchers.IO) {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        emit(ApiClient.requestWithLoading(true, context) { ApiClient.apiService.getCountryStateDistrictCity("3", deviceId, level, id, languageId) })
    }

    /** Cancels the order line id of the order (api/orderCancel); emits the request's ApiResult. */
    fun cancelOrder(context: Context, id: Int?, userId: String?, userToken: String?, customerOrderId: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { ReportFetcher("3", deviceId, id, userId, userToken, customerOrderId).fetch() })
        }

    // ==================== Content and community ====================

    /** Blog pages (PagerLambda 0) for the params a blog list sets; emptyList0 is true for an empty first page. */
    @JvmField
    val blogParam = MutableLiveData<BlogParam>()
    @JvmField
    val blogList: LiveData<Any?> = blogParam.switchMap { PagerLambda(this, 0).invoke(it) as LiveData<Any?> }

    /** News pages (PagerLambda 22), as the blogs above; emptyList22 for an empty first page. */
    @JvmField
    val newsParam = MutableLiveData<NewsParam>()
    @JvmField
    val newsList: LiveData<Any?> = newsParam.switchMap { PagerLambda(this, 22).invoke(it) as LiveData<Any?> }

    /** The videos' and a video's comments' "nothing found" flag (InitializerLambdaDispatcher 4 and 5). */
    @JvmField
    val videoEmptyList = MutableLiveData<Boolean>()

    /** Video pages (InitializerLambdaDispatcher 5). */
    @JvmField
    val videoParam = MutableLiveData<VideoParam>()
    @JvmField
    val videoList: LiveData<Any?> = videoParam.switchMap { InitializerLambdaDispatcher(this, 5).invoke(it) as LiveData<Any?> }

    /** A video's comment pages (InitializerLambdaDispatcher 4). */
    @JvmField
    val videoCommentParam = MutableLiveData<SocialMetaParam>()
    @JvmField
    val videoComments: LiveData<Any?> = videoCommentParam.switchMap { InitializerLambdaDispatcher(this, 4).invoke(it) as LiveData<Any?> }

    /** The content categories, the tabs of the blog, news and video screens (api/contentCategoryList). */
    fun getContentCategories(context: Context, languageId: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(false, context) { ContentCategoryFetcher(context, languageId).invoke() }) }

    /** Marks a blog a favourite (status 1) or not (0) (api/blogFavoritePost); emits the request's ApiResult. */
    fun updateBlogFavorite(context: Context, languageId: Int?, userId: String, userToken: String, blogId: Int?, status: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(false, context) { SimpleRequestCaller("3", deviceId, languageId, userId, userToken, blogId, status).call() })
        }

    /** Marks a news story a favourite (1) or not (0) (api/newsFavoritePost); emits the request's ApiResult. */
    fun updateNewsFavorite(context: Context, languageId: Int?, userId: String, userToken: String, newsId: Int?, status: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) { submitFormRequest(this@Repository, context, languageId, userId, userToken, newsId, status) }

    /** Bookmarks a news story (1) or removes the bookmark (0) (api/newsBookmarkPost); emits the request's ApiResult. */
    fun updateNewsBookmark(context: Context, languageId: Int?, userId: String, userToken: String, newsId: Int?, status: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) { EventUpdater(this, this@Repository, context, languageId, userId, userToken, newsId, status).update() }

    /** Community feed pages (PagerLambda 3) for the params a feed sets; emptyList3 is true for an empty first page. */
    @JvmField
    val communityParam = MutableLiveData<CommunityParam>()
    @JvmField
    val communityPosts: LiveData<Any?> = communityParam.switchMap { PagerLambda(this, 3).invoke(it) as LiveData<Any?> }

    /** A post's comment pages (PagerLambda 2); emptyList2 for an empty first page. */
    @JvmField
    val commentParam = MutableLiveData<CommunityCommentsParam>()
    @JvmField
    val communityComments: LiveData<Any?> = commentParam.switchMap { PagerLambda(this, 2).invoke(it) as LiveData<Any?> }

    /** The user's notification pages (PagerLambda 14); emptyList14 for an empty first page. */
    @JvmField
    val notificationParam = MutableLiveData<NotificationParam>()
    @JvmField
    val notifications: LiveData<Any?> = notificationParam.switchMap { PagerLambda(this, 14).invoke(it) as LiveData<Any?> }

    /** Likes a post (status 1) or takes the like back (0) (api/communityFavoritePost); emits the ApiResult. */
    fun favouritePost(context: Context, languageId: Int?, userId: String?, userToken: String?, id: Int?, status: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { uploadRecord("3", deviceId, languageId, userId.toString(), userToken.toString(), id, status) })
        }

    /** Bookmarks a post (status 1) or removes the bookmark (0) (api/communityPinPost); emits the ApiResult. */
    fun bookmarkPost(context: Context, languageId: Int?, userId: String?, userToken: String?, id: Int?, status: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { ApiClient.apiService.postCommunityPin("3", deviceId, languageId, userId, userToken, id, status) })
        }

    /** Blocks (reason "NULL") or reports a post (api/communityPostBlock); emits the ApiResult. */
    fun reportPost(context: Context, id: Int?, reason: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(true, context, DeviceIdTask(context, id, reason))) }

    /** Blocks (reason "NULL") or reports a user (api/userBlock); emits the ApiResult. */
    fun reportUser(context: Context, id: Int?, reason: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val prefs = PreferencesHelper.createHelper(context)
            val deviceId = prefs.getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) {
                ApiClient.apiService.blockUser("3", deviceId, reason, prefs.getInt("user_id").toString(), prefs.getString("user_token", ""), id)
            })
        }

    /** Blocks (reason "NULL") or reports a comment (api/communityCommentBlock); emits the ApiResult. */
    fun reportComment(context: Context, id: Int?, reason: String): LiveData<Any?> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(true, context, UserDataRequest(context, id, reason))) }

    /** Comments on a post (api/communityCommentPost); emits the ApiResult. */
    fun addComment(context: Context, languageId: Int?, communityId: Int?, userId: String?, userToken: String?, comment: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) { DeviceFarmerLiveData(context, this@Repository, languageId, communityId, userId, userToken, comment, null).invoke(this) }

    /** Confirms a paid (or free) plan change (api/userPlanChangeCreateAfterPayment); emits the ApiResult. */
    fun completePlanChange(context: Context, userId: String, userToken: String, notificationId: Int?, paymentToken: Int?, transactionId: String?, amount: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { RecordSyncJob("3", deviceId, userId, userToken, notificationId, paymentToken, transactionId, amount.toString()) })
        }

    /** The user's referral offer (api/shareEarnDetails); emits the request's ApiResult. */
    fun getShareEarnDetails(context: Context, languageId: Int?, userId: String, userToken: String): LiveData<Any?> =
        liveData(Dispatchers.IO) { ItemDetailLoader(context, this@Repository, languageId, userId, userToken).load(this) }

    /** The app's settings (api/settings), whose countries the account's phone-code picker lists. */
    fun getAppSettings(context: Context): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(false, context) { ApiClient.apiService.getSettings("3", deviceId) })
        }

    /** Saves the account form, a multipart body (api/myAccountUpdate, MyAccountUpdater); emits the request's ApiResult. */
    fun updateMyAccount(context: Context, body: RequestBody): LiveData<Any?> =
        liveData(Dispatchers.IO) { emit(ApiClient.requestWithLoading(true, context) { MyAccountUpdater(body) }) }

    /** A farm's week of advice (api/metaFarmWeek), as DeviceIdLoginLiveData last loaded it for the farm screen. */
    @JvmField
    val farmWeekMetaLiveData = MutableLiveData<ApiResult<*>>()

    // The lists InitializerLambdaDispatcher pages: the agent's stores (kind 2) with their count, the crop
    // list (kind 3), a farmer's soil-test requests (kind 0) with their count, the soil-test plans' list
    // (kind 1) and the date-range lists (other kinds); each is true for an empty first page.
    @JvmField
    val storeListCount = MutableLiveData<Int?>()
    @JvmField
    val storeEmptyList = MutableLiveData<Boolean>()
    @JvmField
    val cropEmptyList = MutableLiveData<Boolean>()
    @JvmField
    val dataEmptyList = MutableLiveData<Boolean>()
    @JvmField
    val dataListCount = MutableLiveData<Int?>()
    @JvmField
    val soilEmptyList = MutableLiveData<Boolean>()
    @JvmField
    val dateRangeEmptyList = MutableLiveData<Boolean>()
    /** The crop statuses a crop condition report picks from (api-ae/cropStatus). */
    fun loadItems(context: Context): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.CropTypeBean>>> =
        request(context) { api.getCropStatus("3", deviceId, userId, userToken, null, 0, 50) }

    /** One visit with its crop condition feedback (api-ae/visits/single). */
    fun loadVisitDetails(context: Context, visitId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitSingleDataBean>>> =
        visitDetail(context, visitId)

    /** The crop condition feedback of a visit, with its photos (api-ae/visits/feedback/create). */
    fun saveFeedback(
        context: Context, visitId: Int?, cropTypeId: Int?, affectedPartId: Int?, cropStatusId: Int?, notes: String?,
        imagePaths: ArrayList<String>?
    ): ResultLiveData<Any?> = ResultLiveData(liveData(Dispatchers.IO) {
        submitImageUpload(this, this@Repository, context, visitId, cropTypeId, affectedPartId, cropStatusId, notes, imagePaths)
    })
    /** The visit purposes to pick from: a ListBean set in purposesLiveData gives them, paged, in feedbackLiveData. */
    @JvmField
    val purposesLiveData = RequestLiveData()
    @JvmField
    val feedbackLiveData = ResultLiveData(purposesLiveData.switchMap { purposes((it as app.crops.ListBean).context, null) })

    /** A farm with its crop calendar (api/garviLiaList), for the farm detail screen; emits the request's ApiResult. */
    fun fetchCropDetails(context: Context, deviceId: String?, languageId: Int?, userId: String?, userToken: String?, farmId: Int?, farmerId: String?, cropId: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().getGarviLiaList("3", deviceId, languageId, userId, userToken, farmId, farmerId, cropId) })
        }

    /** Deletes the farm (api/farmRemove); emits the request's ApiResult. */
    fun removeFarm(context: Context, farmId: Int?, deviceId: String?, userId: String?, userToken: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().removeFarm("3", deviceId, userId, userToken, farmId) })
        }

    /** One advised product into the cart (api/addToCart): variants is its [{variant_id, quantity}] list; emits the request's ApiResult. */
    fun loadFarm(context: Context, userId: String?, userToken: String?, languageId: Int?, productId: String?, variants: String?, cartType: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().addToCart("3", deviceId, userId, userToken, languageId, productId, variants, cartType, null) })
        }

    /** Takes a product line off the visit's cart (api-ae/removeToCart), for the visit product list;
     * emits the request's ApiResult. */
    fun loadProductDetails(context: Context, productId: Int?, variantId: Int?, languageId: Int?, cartType: Int?, visitId: Int?, cartId: Int?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            val userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
            val userToken = PreferencesHelper.createHelper(context).getString("user_token", "")
            emit(ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().removeFromCartAe("3", deviceId, userId, userToken, productId, variantId, languageId, cartType, visitId, cartId) })
        }

    /** One farmer by id, for the visit profile's header (api-ae/farmers). */
    fun fetchFarmer(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.FarmerExeBean>>> =
        farmerDetails(context, farmerId)

    /** Ends the visit where the agent stands, with the distance from its start (api-ae/visits/stop). */
    fun updateVisitLocation(context: Context, visitId: Int?, endLat: String?, endLng: String?, distance: String?): LiveData<ApiResult<BaseResponse<Any>>> =
        request(context) { api.stopVisit("3", deviceId, userId, userToken, visitId, endLat, endLng, distance) }
}
