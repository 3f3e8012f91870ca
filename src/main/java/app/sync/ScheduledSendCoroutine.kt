package app.sync

import app.network2.ApiClient

/**
 * Arguments map by position: p1 is the device id, p2 the user token, and p3–p11 are farm fields in
 * order.
 */
suspend fun ScheduledSendCoroutine(
    p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: Int?,
    p8: String, p9: String, p10: String, p11: String
) = ApiClient.apiService.saveFarmMapAe(
    deviceid = p1,
    usertoken = p2,
    farmid = p3,
    farmName = p4,
    farmCode = p5,
    areaId = p6,
    regionId = p7,
    farmPlotNo = p8,
    farmAddress = p9,
    farmLocation = p10,
    remark = p11
)
