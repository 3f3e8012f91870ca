@file:JvmName("LabourRequests")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import kotlinx.coroutines.Dispatchers

/**
 * Sends the labour form (api-ae/labourCreate) through its request, [ProfileUpdater]: a new request,
 * or an update of [labourId] when it is set. The result arrives with a loading dialog.
 */
fun publishLabour(
    context: Context,
    labourId: Int?,
    farmerId: Int?,
    labourTypeId: Int?,
    purposeId: Int?,
    experienceLevel: Int?,
    location: String?,
    gender: String?,
    labourDate: String?,
    labourTime: String,
    noOfDays: String,
    noOfLabours: String,
    latitude: String?,
    longitude: String?
): LiveData<ApiResult<BaseResponse<Any>>> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        ProfileUpdater(
            context, labourId, farmerId, labourTypeId, purposeId, experienceLevel,
            location ?: "", gender ?: "", labourDate ?: "", labourTime, noOfDays, noOfLabours,
            latitude ?: "", longitude ?: ""
        ).invoke()
    })
}
