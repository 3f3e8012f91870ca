/*
 * Forwards five text values unchanged, in order, to the API's setLanguage call.
 */
package app.sync

import app.network2.ApiClient

suspend fun TokenUpdateCoroutine(p1: String, p2: String, p3: String, p4: String, p5: String) =
    ApiClient.apiService.setLanguage(
        p1,
        p2,
        p3,
        p4,
        p5
    )
