package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CreateFarmResponse
import retrofit2.Response

/**
 * Saves a farm's boundary (api/farmMapPost), LifecycleUploadJob's fields in its order: device
 * type and id, language, user id and token, the farm, its acres, the GeoJSON of the boundary and
 * its centre's latitude and longitude.
 */
suspend fun UploadItemJob(
    deviceType: String?,
    deviceId: String?,
    languageId: Int?,
    userId: String?,
    userToken: String?,
    farmId: Int?,
    area: String?,
    mapData: String?,
    latitude: String?,
    longitude: String?
): Response<BaseResponse<CreateFarmResponse>> =
    ApiClient.getApiService().saveFarmMap(deviceType, deviceId, languageId, userId, userToken, farmId, area, mapData, latitude, longitude)
