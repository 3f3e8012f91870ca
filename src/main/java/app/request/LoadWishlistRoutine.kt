/*
 * Emits into a liveData scope the result of firstPageFetch, run through
 * ApiClient.requestWithLoading with a false first flag and the device_id preference.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import kotlin.coroutines.Continuation

class LoadWishlistRoutine(
    private val context: Context,
    private val repository: ShopViewModel,
    private val page: Int?,
    private val authToken: String?,
    private val userId: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) {
    // getStringPref may return null, in which case the elvis operator keeps deviceId at "0", the
    // same as the preference default.
    val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
    val response = ApiClient.requestWithLoading(false, context, {
        // Arguments are positional: "3" and deviceId, then page (the language id), authToken and userId.
        firstPageFetch(

            "3",
            deviceId,
            page,
            authToken,
            userId


        )

    })
    // emit suspends until the value is set on the liveData, so it runs only after the request has
    // completed.
    scope.emit(response)
    }
}
