/*
 * Requests twenty notifications starting at the offset held in offsetState, using credentials
 * supplied by the caller.
 */
package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

suspend fun fetchPagedList(deviceType: String?, deviceId: String?, userId: String?, userToken: String?, offsetState: Ref.IntRef) = ApiClient.getApiService().getNotificationsAe(deviceType, deviceId, userId, userToken, offsetState.element, 20)
