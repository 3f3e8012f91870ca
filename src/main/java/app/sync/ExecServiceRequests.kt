@file:JvmName("ExecServiceRequests")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechLoanType
import com.zallalia.data.model.MarketPlaceBean
import androidx.lifecycle.lifecycleScope
import app.fintech.launchImageLoad
import app.fintech.processUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/*
 * The requests of the services an agent offers a farmer on a visit (machines, produce listings,
 * soil tests, drone spraying, crop deals, loans, crop calendars, events), each through the
 * request task the app has for it where there is one.
 */

/** The machine request's lookups: work categories (0), purposes (1) and machine types (2). */
fun machineLookup(context: Context, kind: Int): LiveData<ApiResult<BaseResponse<FintechLoanType>>> =
    request(context) {
        when (kind) {
            0 -> UserInfoFetcher(context).fetch()
            1 -> UserIdSyncJob(context)
            else -> api.getMachineMarketplace("3", deviceId, userId, userToken)
        }
    }

/** One machine request (api-ae/machine/detail). */
fun machineDetail(context: Context, machineId: Int?) = request(context) { UserTokenRequestCoroutine(context, machineId) }

/** A machine request sent (api-ae/machine/create): a new one, or the one [id] names changed. */
fun submitMachine(
    context: Context, marketPlaceId: Int?, farmerId: Int?, workCategoryId: Int?, purposeId: Int?, id: Int?,
    location: String?, date: String?, time: String?, days: String?, machines: String?, hours: String?,
    latitude: String?, longitude: String?
) = request(context) {
    api.createMachine("3", deviceId, userId, userToken, id, farmerId, workCategoryId, marketPlaceId, location, date, time,
        days, machines, purposeId, hours, latitude, longitude)
}

/** The produce listings the agent made for farmers (api-ae/marketplace/lists), between two dates when given. */
fun marketplaces(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        api3(context).run { api.getMarketplaceList("3", deviceId, userId, userToken, fromDate, toDate, skip, take, null) }
    }, { data -> Pair((data as MarketPlaceBean?)?.items, data?.skip?.toIntOrNull()) }, count) { (it as MarketPlaceBean?)?.totalCount }

/** A produce listing removed (api-ae/marketplace/delete). */
fun deleteMarketplace(context: Context, marketplaceId: Int?): LiveData<ApiResult<Any?>> =
    liveData(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        emit(app.network2.ApiClient.requestWithLoading(false, context) { userTokenTask(context, marketplaceId) as retrofit2.Response<Any?> })
    }

/** One produce listing (api-ae/marketplace/detail). */
fun marketplaceDetail(context: Context, marketplaceId: Int?) = request(context) { SessionSyncTask(context, marketplaceId).invoke() }

/** The purposes a produce listing may have (the visit purposes). */
fun marketplacePurposes(context: Context) = request(context) { api.getVisitPurposes("3", deviceId, userId, userToken, null, 0, 50) }

/**
 * A produce listing sent with its photo (api-ae/marketplace/create, multipart): a new one, or the
 * one [marketplaceId] names changed.
 */
fun uploadMarketplace(
    context: Context, repository: Repository, farmerId: Int?, cropId: Int?, varietyId: Int?, marketplaceId: Int?,
    location: String?, latitude: String?, longitude: String?, date: String?, time: String?, quantity: String?,
    grade: String?, price: String?, imagePath: String?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    ProductMultipartUploader(context, repository, farmerId, cropId, varietyId, marketplaceId?.toString() ?: "", location ?: "",
        latitude ?: "", longitude ?: "", date ?: "", time ?: "", quantity ?: "", grade ?: "", price ?: "", imagePath ?: "").upload(this)
}

private fun api3(context: Context) = ApiService3(context)

/** Shows and keeps the product photo picked for a produce listing. */
fun loadListingPhoto(activity: com.zallalia.executive_UI.market_place.ExMarketPlaceActivity, uri: android.net.Uri) {
    activity.lifecycleScope.launch {
        app.marketplace.photoLoadLauncher(async { app.marketplace.uriLoadCoroutine(activity, uri) }, activity)
    }
}

/** The farmer's crops (api-ae/cropListByFarmer) for the crop choice of the params' form, loaded before they are handed on. */
fun farmerCrops(params: app.background.SearchParams): LiveData<PagedList<Any>> =
    pagedList(null, 50, { skip, take ->
        api3(params.context).run {
            api.getCropsByFarmer("3", deviceId, params.langId, params.catId, params.droneService, params.hasCropCalender, params.searchTerm,
                skip, take, userId, userToken, params.stateId, params.farmerId, params.isCropSelected)
        }
    }, { data -> Pair((data as com.zallalia.data.model.CropListBean?)?.crops, data?.skip) })

/** The soil tests the agent booked for farmers (api-ae/evvoMexRequestList), newest first. */
fun soilTests(context: Context, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        api3(context).run { api.getEvvoMexFarmerRequests("3", deviceId, userId, userToken, 1, null, skip, take) }
    }, { data ->
        val list = data as com.zallalia.data.model.EvvoMexFarmerListResponse?
        Pair(list?.evvoMexFarmerItems, list?.skip)
    }, count) { (it as com.zallalia.data.model.EvvoMexFarmerListResponse?)?.totalCount }

/** A crop's crop-growing deal plans (api-ae/cropGrowing). */
fun cropGrowingPlans(context: Context, cropId: Int?) = request(context) { DeviceRequestJob(context, cropId).invoke() }

/** A paid deal recorded for the farmer (api-ae/userDealCreateAfterPayment). */
fun createUserDeal(context: Context, farmerId: Int?, cropId: Int?, dealId: Int?, paymentToken: String, transactionId: String, amount: String) =
    request(context) { EventSendCoroutine(farmerId, cropId, dealId, paymentToken, transactionId, amount, context) }

/** The loan form's lookups: loan types (0, through LoanTypeFetcher) and purposes (1). */
@Suppress("UNCHECKED_CAST")
fun fintechLookup(context: Context, kind: Int): LiveData<ApiResult<BaseResponse<FintechLoanType>>> =
    request(context) {
        if (kind == 0) LoanTypeFetcher(context).fetch() as retrofit2.Response<BaseResponse<FintechLoanType>>
        else api.getFintechPurposes("3", deviceId, userId, userToken)
    }

/** A loan application with its five document photos (api-ae/fintechCreate, through LoanApplicationUploader). */
fun submitLoan(
    context: Context, repository: Repository, farmerId: Int?, loanType: Int?, purpose: Int?, amount: String, fintechId: String,
    adhaarFront: String?, adhaarBack: String?, panCard: String?, passbookFront: String?, passbookBack: String?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    LoanApplicationUploader(repository, context, farmerId, loanType, purpose, amount, fintechId, adhaarFront ?: "", adhaarBack ?: "",
        panCard ?: "", passbookFront ?: "", passbookBack ?: "").invoke(this)
}

/** Shows and keeps the document photo picked for the loan form's chosen slot. */
fun loadLoanDocument(activity: com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity, uri: android.net.Uri) {
    activity.lifecycleScope.launch {
        activity.launchImageLoad(async { activity.processUri(uri) })
    }
}

/** The crops that have a crop calendar (api-ae/crops), for the calendar form's crop choice. */
fun calendarCrops(context: Context, languageId: Int?, stateId: Int?) = request(context) {
    api.getCrops("3", deviceId, userId, userToken, languageId, null, stateId, null, 1, null, 0, 50)
}

/** A farm with its crop calendar made for a farmer (api-ae/farmPost, through CropFetchContinuation). */
fun createFarm(
    context: Context, repository: Repository, languageId: Int?, farmerId: Int?, cropId: Int?, deviceType: String?, deviceId: String?,
    latitude: String?, longitude: String?, sowingDate: String?, area: String?, surveyNumber: String?, mapData: String?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(app.network2.ApiClient.requestWithLoading(true, context) {
        CropFetchContinuation(deviceType ?: "3", deviceId ?: "", languageId, farmerId, context.userId(), context.userToken(), cropId,
            sowingDate ?: "", area ?: "", surveyNumber ?: "", mapData ?: "", latitude ?: "", longitude ?: "")
    })
}

/** Shows and keeps a photo picked on the event form: the visitor's photo, or one of the event's photos. */
fun loadEventPhoto(activity: com.zallalia.executive_UI.add_events.ExAddEventActivity, uri: android.net.Uri, forVisitor: Boolean) {
    activity.lifecycleScope.launch {
        if (forVisitor) app.addevent.image.showEventImageLauncher(async { app.addevent.image.resolveImageUri(activity, uri) as android.graphics.Bitmap? }, activity)
        else app.addevent.image.processEventImage(async { app.addevent.image.resolveImageUriLauncher(activity, uri) as android.graphics.Bitmap? }, activity)
    }
}

/** The drone providers serving a place, for an area (api/droneProviders). */
fun droneProviders(context: Context, pincode: String?, area: String?, latitude: String?, longitude: String?) = request(context) {
    api.getDroneProviders("3", deviceId, pincode, area, latitude, longitude)
}
