package app.sync

import app.network2.ApiResult

/**
 * Forwards all seven arguments in order and returns a non-null ApiResult.
 */
suspend fun updateSettingsCoroutine(field1: String, field2: String, field3: Int?, field4: String, field5: String, field6: Int?, field7: Int?): ApiResult =
    app.network2.ApiClient.apiService.postNewsFavorite(field1, field2, field3, field4, field5, field6, field7)
