package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CreateFarmResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

class UpdateProfileRequest(
    private val deviceId: String?,
    private val userId: String?,
    private val farmType: Int?,
    private val plotId: Int?,
    private val requestDelay: String?,
    private val retryCount: String?,
    private val intervalMinutes: Int?,
    private val sensorData: String?,
    private val readDelay: String?,
    private val readRetries: String?,
    private val resetDelay: String?,
    private val intervalBetween: String?,
    private val deviceType: String?,
    private val machineId: String?,
    continuation: Continuation<*>?
) : suspend () -> Response<BaseResponse<CreateFarmResponse>> {
    override suspend fun invoke(): Response<BaseResponse<CreateFarmResponse>> {
    // All fourteen parameters go to createFarm by position. Several neighbouring ones are String?,
    // so swapping them still compiles.
    return ApiClient.getApiService().createFarm(
        deviceId,
        userId,
        farmType,
        plotId,
        requestDelay,
        retryCount,
        intervalMinutes,
        sensorData,
        readDelay,
        readRetries,
        resetDelay,
        intervalBetween,
        deviceType,
        machineId
    )
}
}
