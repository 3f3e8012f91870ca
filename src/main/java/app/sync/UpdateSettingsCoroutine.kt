package app.sync


/**
 * Forwards all seven arguments in order and returns the service's response.
 */
suspend fun updateSettingsCoroutine(field1: String, field2: String, field3: Int?, field4: String, field5: String, field6: Int?, field7: Int?) =
    app.network2.ApiClient.apiService.postNewsFavorite(field1, field2, field3, field4, field5, field6, field7)
