@file:JvmName("LabourRequests")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody.Companion.asRequestBody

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

/**
 * Adds a visitor to an event (api-ae/events/visitor/add): a multipart body with the agent's
 * device, user and token, the event, the visitor's name and designation, a phone when given, and
 * the visitor's photo when one was picked.
 */
fun saveEventVisitor(
    context: Context,
    name: String?,
    designation: String?,
    imagePath: String?,
    phone: String?,
    eventId: Int?
): LiveData<ApiResult<*>> = liveData(Dispatchers.IO) {
    val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        .addFormDataPart("device_type", "3")
        .addFormDataPart("device_id", context.deviceId())
        .addFormDataPart("user_id", context.userId())
        .addFormDataPart("user_token", context.userToken())
        .addFormDataPart("event_id", eventId?.toString() ?: "")
        .addFormDataPart("name", name ?: "")
        .addFormDataPart("designation", designation ?: "")
    if (!phone.isNullOrEmpty()) body.addFormDataPart("phone", phone)
    if (!imagePath.isNullOrEmpty()) {
        val file = java.io.File(imagePath)
        body.addFormDataPart("image", file.name, file.asRequestBody(null))
    }
    emit(ApiClient.requestWithLoading(true, context) { ApiClient.apiService.addEventVisitor(body.build()) })
}
