/*
 * Cancels one drone rental and emits the wrapped result into the LiveDataScope, with isShowLoading
 * false.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun Repository.RecordDeleteTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    id: String,
    rentUserId: String,
    deviceId: String,
    reason: String
) {
    // clientType is fixed at "3". The deviceId parameter goes out as operatorId and reason as
    // cancelReason.
    scope.emit(
        ApiClient.requestWithLoading(isShowLoading = false, context = context, fn = {
            val responseCall = ApiClient.getApiService()
                .cancelMyDroneRental(
                    clientType = "3",
                    id = id,
                    rentUserId = rentUserId,
                    operatorId = deviceId,
                    cancelReason = reason,
                )
            responseCall
        })
    )
}
