package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiResult
import app.sync.Repository
import app.sync.VisitSubmitTask
import app.sync.farmerDetails
import app.sync.request
import app.sync.visitDetail
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import kotlinx.coroutines.Dispatchers

/**
 * The farmer visit screen's view model: the visit, the farmer, the lookups of the crop feedback
 * sheet, the visit's update and stop, and the feedback itself.
 */
class VisitViewModel : Repository() {

    /** The visit purposes to pick from: a ListBean set here gives them, paged, in [purposes]. */
    @JvmField
    val purposeRequest = purposesLiveData

    @JvmField
    val purposes = feedbackLiveData

    /** One visit with its purposes, crop, duty and feedback (api-ae/visits/single). */
    fun getVisitDetails(context: Context, visitId: Int?) = visitDetail(context, visitId)

    /** The visit's farmer (the agent's farmer list, by id). */
    fun getFarmer(context: Context, farmerId: Int?) = farmerDetails(context, farmerId)

    /** The crop types the feedback sheet picks from (api-ae/crops/type). */
    fun getCrops(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> =
        request(context) { api.getCropTypes("3", deviceId, userId, userToken, null, 0, 50) }

    /** The affected parts of a crop (api-ae/crops/affected-part). */
    fun getAffectedPortions(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> =
        request(context) { api.getCropAffectedParts("3", deviceId, userId, userToken, null, 0, 50) }

    /** The crop statuses (api-ae/crops/status). */
    fun getCropStatus(context: Context): LiveData<ApiResult<BaseResponse<CropTypeBean>>> = loadItems(context)

    /** Ends the visit where the agent stands, with the distance travelled (api-ae/visits/stop). */
    fun stopVisit(context: Context, visitId: Int?, endLat: String?, endLng: String?, distance: String?): LiveData<ApiResult<BaseResponse<Any>>> =
        request(context) { api.stopVisit("3", deviceId, userId, userToken, visitId, endLat, endLng, distance) }

    /** Saves the visit form again, with its id, as [VisitSubmitTask] sends it. */
    fun updateVisit(
        context: Context, visitCategoryId: Int?, mode: Int?, parentId: Int?, visitType: String?, farmerId: Int?,
        cropId: Int?, serviceId: Int?, note: String?, teamMembers: ArrayList<Int>?, visitId: Int?, purposes: List<Int>?,
        startLatitude: String, startLongitude: String
    ): LiveData<Any?> = liveData(Dispatchers.IO) {
        VisitSubmitTask(this, context, visitCategoryId, mode, parentId, visitType, farmerId, cropId, serviceId, note,
            visitId, teamMembers, purposes, startLatitude, startLongitude)
    }

    /** The crop feedback of the visit with its photos (api-ae/visits/feedback/create). */
    fun submitCropDetails(
        context: Context, visitId: Int?, cropTypeId: Int?, affectedPartId: Int?, cropStatusId: Int?, notes: String?,
        imagePaths: ArrayList<String>?
    ): LiveData<Any?> = saveFeedback(context, visitId, cropTypeId, affectedPartId, cropStatusId, notes, imagePaths)
}
