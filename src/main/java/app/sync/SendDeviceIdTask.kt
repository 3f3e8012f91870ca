/*
 * Builds a LiveData block that sends one read-status update for a notification and emits the
 * result of ApiClient.requestWithLoading, with false as its first argument.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Marks one of the executive's notifications read (api-ae/userNotificationStatusUpdate). */
class SendDeviceIdTask(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val notificationId: Int?,
    private val userId: String?,
    private val userToken: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(false, context) {
            // Only notificationId picks the notification, and a null id is forwarded as it is.
            ApiClient.apiService.updateNotificationStatus("3", context.deviceId(), userId, userToken, notificationId)
        })
    }
}
