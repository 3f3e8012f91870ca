package app.sync

import app.network2.ApiClient
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.zallalia.api.BaseResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

class DeviceRegistration(
    private val cropId: String,
    private val deviceId: String,
    private val panCardNumber: String,
    private val gstNumber: String,
    private val crops: JsonArray?,
    continuation: Continuation<*>? = null,
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * Returns the raw setCropsNew result unchanged, and the caller tells success from failure.
     */
    override suspend fun invoke(): Response<BaseResponse<Any>> {
        val params = JsonObject().apply {
            addProperty("device_type", cropId)
            addProperty("device_id", deviceId)
            addProperty("user_id", panCardNumber)
            addProperty("user_token", gstNumber)
            // a missing crop list is stored as the null element
            add("crops", crops ?: JsonNull.INSTANCE)
        }
        return ApiClient.getApiService().setCropsNew(params)
    }
}
