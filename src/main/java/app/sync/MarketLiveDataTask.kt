/*
 * Loads one page of the order list and publishes it through a LiveData builder scope. The request
 * is wrapped in a lambda so that ApiClient.requestWithLoading runs it, and the continuation
 * argument is accepted but never stored.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

class MarketLiveDataTask(
    private val repository: Repository,
    private val context: Context,
    private val seasonId: Int?,
    private val regionId: String,
    private val stationId: String,
    private val year: Int?,
    private val page: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<Any?>) {
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        val request = suspend { ApiClient.getApiService().getOrderList("3", deviceId, seasonId, regionId, stationId, year, page) }
        // The first argument is false here, while MarketPageTask passes its first-page flag in the
        // same position.
        val result = ApiClient.requestWithLoading(false, context, request)
        // Whatever requestWithLoading returns is emitted unchanged, whether it succeeded or not.
        liveData.emit(result)
    }
}
