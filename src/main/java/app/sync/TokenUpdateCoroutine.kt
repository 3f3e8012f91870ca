package app.sync

import app.network2.ApiClient

/**
 * Pass-through: p1–p5 map to the setLanguage fields in order.
 */
suspend fun TokenUpdateCoroutine(p1: String, p2: String, p3: String, p4: String, p5: String) =
    ApiClient.apiService.setLanguage(
        deviceid = p1,
        usertoken = p2,
        imgdatas = p3,
        language = p4,
        languageId = p5
    )
