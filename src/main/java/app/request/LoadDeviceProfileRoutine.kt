package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils

suspend fun loadDeviceProfileRoutine(
    scope: LiveDataScope<ApiResult<*>>,
    repository: ShopViewModel,
    context: Context,
    userId: Int?,
    categoryId: String,
    searchQuery: String,
    page: Int?
) {
    // Falls back to "0" both when the preference is unset and when the lookup returns null.
    val deviceId = AppUtils.getStringPref(context, "device_id", "0") ?: "0"
    // Passes false as the first argument, while loadSettingsRoutine passes true.
    val response = ApiClient.requestWithLoading(false, context, {
        ApiClient.apiService.searchProductsByCategory_(
            "3", deviceId, userId, categoryId, searchQuery, page
        )

    })
    // Emits only once the request has completed, whatever the result.
    scope.emit(response)
}
