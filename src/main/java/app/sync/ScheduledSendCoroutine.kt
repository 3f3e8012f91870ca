package app.sync

import app.network2.ApiClient

/**
 * Arguments map by position: p1–p5 are the device type, device id, language, user id and token,
 * and p6–p11 the farmer, the farm and its area, map data, latitude and longitude.
 */
suspend fun ScheduledSendCoroutine(
    p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: Int?,
    p8: String, p9: String, p10: String, p11: String
) = ApiClient.apiService.saveFarmMapAe(
    deviceType = p1,
    deviceId = p2,
    languageId = p3,
    userId = p4,
    userToken = p5,
    farmerId = p6,
    farmId = p7,
    area = p8,
    mapData = p9,
    latitude = p10,
    longitude = p11
)
