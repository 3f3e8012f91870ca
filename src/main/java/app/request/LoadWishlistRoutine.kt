package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils

suspend fun loadWishlistRoutine(
    scope: LiveDataScope<ApiResult<*>>,
    repository: ShopViewModel,
    context: Context,
    page: Int?,
    authToken: String,
    userId: String
) {
    // Falls back to "0" both when the preference is unset and when the lookup returns null.
    val deviceId = AppUtils.getStringPref(context, "device_id", "0") ?: "0"
    val response = ApiClient.requestWithLoading(false, context, {
        // Arguments are positional: page first, then "3" and deviceId, then authToken and userId.
        FirstPageFetch(

            page,
            "3",
            deviceId,
            authToken,
            userId


        )

    })
    scope.emit(response)
}
