package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.crops.ListBean
import app.network2.ApiClient
import app.network2.ApiResult
import app.sync.Repository
import app.sync.RequestLiveData
import app.sync.deviceId
import app.sync.farmerDetails
import app.sync.pagedList
import app.sync.request
import app.sync.userId
import app.sync.userToken
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.ServiceExeList
import com.zallalia.data.model.VisitSingleDataBean

/**
 * The visit screen's view model (ExVisitActivity): the shared [Repository] with the visit's own
 * requests, the lists of its feedback sheet and the services an agent can offer on the visit.
 */
class VisitViewModel : Repository() {

    /** One visit with its purposes, crop, duty and feedback (api-ae/visits/single). */
    fun getVisitDetails(context: Context, visitId: Int?): LiveData<ApiResult<BaseResponse<VisitSingleDataBean>>> =
        loadVisitDetails(context, visitId)

    /** The visit's farmer (the agent's farmer list, filtered by id). */
    fun getFarmer(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<FarmerExeBean>>> =
        farmerDetails(context, farmerId)

    /** The crop types the feedback sheet picks from (api-ae/crops/type). */
    fun getCrops(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> =
        request(context) { api.getCropTypes("3", deviceId, userId, userToken, null, 0, 50) }

    /** The affected parts of a crop the feedback sheet picks from (api-ae/crops/affected-part). */
    fun getAffectedPortions(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> =
        request(context) { api.getCropAffectedParts("3", deviceId, userId, userToken, null, 0, 50) }

    /** The crop statuses the feedback sheet picks from (api-ae/crops/status). */
    fun getCropStatus(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> =
        loadItems(context)

    /** Ends the visit at the given place, with the distance travelled (api-ae/visits/stop). */
    fun stopVisit(context: Context, visitId: Int?, endLat: String?, endLng: String?, distance: String?): LiveData<ApiResult<BaseResponse<Any>>> =
        request(context) { api.stopVisit("3", deviceId, userId, userToken, visitId, endLat, endLng, distance) }

    /**
     * The feedback sheet's crop condition report with its photos: the crop type, affected part and
     * crop status picked in the sheet, and the notes.
     */
    fun submitCropDetails(
        context: Context, visitId: Int?, cropTypeId: Int?, affectedPartId: Int?, cropStatusId: Int?, notes: String?,
        imagePaths: ArrayList<*>
    ) = saveFeedback(context, visitId, cropTypeId, affectedPartId, cropStatusId, notes, ArrayList(imagePaths.map { it.toString() }))

    /** The service and language the services grid is asked for; setting it loads [satVideoUrl]. */
    @JvmField
    val weather = RequestLiveData()

    /** The services an agent can offer (api-ae/request-service), paged: only those allowed to agents. */
    @JvmField
    val satVideoUrl: LiveData<PagedList<Any>> = weather.switchMap { value ->
        val params = value as ListBean
        val context = params.context
        pagedList<Any>(null, 20, { skip, take ->
            ApiClient.apiService.getRequestServices("3", context.deviceId(), context.userId(), context.userToken(), params.langId, params.id, skip, take)
        }, { data ->
            val items = (data as ServiceExeList?)?.items
            Pair(items?.filter { it?.allowExecutive == 1 }?.filterNotNull(), data?.skip?.toIntOrNull())
        })
    }

    /** The visit purposes to pick from: a ListBean set here gives them, paged, in [purposes]. */
    @JvmField
    val purposeRequest = purposesLiveData

    @JvmField
    val purposes = feedbackLiveData

    /** Saves the visit form again, with its id, as [app.sync.VisitSubmitTask] sends it. */
    fun updateVisit(
        context: Context, visitCategoryId: Int?, mode: Int?, parentId: Int?, visitType: String?, farmerId: Int?,
        cropId: Int?, serviceId: Int?, note: String?, teamMembers: ArrayList<Int>?, visitId: Int?, purposes: List<Int>?,
        startLatitude: String, startLongitude: String
    ): LiveData<Any?> = androidx.lifecycle.liveData(kotlinx.coroutines.Dispatchers.IO) {
        app.sync.VisitSubmitTask(this, context, visitCategoryId, mode, parentId, visitType, farmerId, cropId, serviceId, note,
            visitId, teamMembers, purposes, startLatitude, startLongitude)
    }
}
