package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse

suspend fun updateProfileRequest(
    deviceId: String?,
    userId: String?,
    farmType: Int?,
    plotId: Int?,
    requestDelay: String?,
    retryCount: String?,
    intervalMinutes: Int?,
    sensorData: String?,
    readDelay: String?,
    readRetries: String?,
    resetDelay: String?,
    intervalBetween: String?,
    deviceType: String?,
    machineId: String?
): ApiResult<BaseResponse<out Any?>?> {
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
