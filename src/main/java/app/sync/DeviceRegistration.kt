/*
 * Sends crop registration data in one call. On invoke it packs the crop id, device id, PAN, GST
 * number and crop array into a CropsBody. It returns the Retrofit response from setCropsNew
 * without inspecting it.
 */
package app.sync

import app.network2.ApiClient
import com.google.gson.JsonArray
import com.zallalia.api.BaseResponse
import kotlin.coroutines.Continuation
import request.CropsBody
import retrofit2.Response

class DeviceRegistration(
    private val cropId: String,
    private val deviceId: String,
    private val panCardNumber: String,
    private val gstNumber: String,
    private val crops: JsonArray?,
    continuation: Continuation<*>? = null,
) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke(): Response<BaseResponse<Any>> {
        val params = CropsBody(cropId, deviceId, panCardNumber, gstNumber, crops)
        return ApiClient.getApiService().setCropsNew(params)
    }
}
