package app.sync

import app.network2.ApiClient
import app.state.Counter

/**
 * Page size is fixed at 20, and offsetState supplies the starting offset.
 */
suspend fun fetchPagedList(deviceType: String?, deviceId: String?, userId: String?, userToken: String?, offsetState: Counter) = ApiClient.getApiService().getNotificationsAe(deviceType, deviceId, userId, userToken, offsetState.value, 20)
