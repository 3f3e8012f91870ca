package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils

suspend fun loadSettingsRoutine(
    scope: LiveDataScope<ApiResult<*>>,
    context: Context,
    repository: ShopViewModel,
    page: Int?,
    pageSize: Int?,
    sortOrder: Int?,
    maxCount: Int?,
    authToken: String,
    userId: String
) {
    // Falls back to "0" both when the preference is unset and when the lookup returns null.
    val deviceId = AppUtils.getStringPref(context, "device_id", "0") ?: "0"
    val response = ApiClient.requestWithLoading(true, context, {
        // Arguments are positional: "3" and deviceId fill the first two parameters, and authToken
        // and userId fill categoryId and searchQuery.
        searchProductsRoutine("3", deviceId, page, authToken, userId, pageSize, sortOrder, maxCount)

    })
    scope.emit(response)
}
