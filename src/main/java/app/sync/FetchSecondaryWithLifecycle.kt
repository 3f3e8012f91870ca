package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun fetchSecondaryWithLifecycle(
    scope: LiveDataScope<Any?>,
    context: Context,
    startId: Int?,
    endId: Int?,
    status: Int?,
    type: Int?,
    limit: Int?,
    keyword: String
) {
    // The loader is shown, and the arguments are forwarded by name without checks, nulls included.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoader = true,
        call = {
        DeviceRegistrar2(
            context = context,
            lastId = startId,
            endId = endId,
            sliderId = status,
            type = type,
            startDate = limit,
            endDate = keyword
        )
        }
    )
    // One value is emitted per call, success or failure.
    scope.emit(result)
}
