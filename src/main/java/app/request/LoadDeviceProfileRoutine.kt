/*
 * Fetches recommended products for the device id stored in preferences and emits the result,
 * whatever it is, into the liveData scope, with false as requestWithLoading's first flag.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import kotlin.coroutines.Continuation

class LoadDeviceProfileRoutine(
    private val repository: ShopViewModel,
    private val context: Context,
    private val userId: Int?,
    private val categoryId: String?,
    private val searchQuery: String?,
    private val page: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) {
    // A null preference value falls back to "0", so deviceId is never null.
    val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
    val response = ApiClient.requestWithLoading(false, context, {
        // The literal "3" and deviceId lead. The remaining fields pass through unchanged, nulls
        // included.
        ApiClient.apiService.getRecommendedProducts(
            "3", deviceId, userId, categoryId, searchQuery, page
        )

    })
    scope.emit(response)
    }
}
