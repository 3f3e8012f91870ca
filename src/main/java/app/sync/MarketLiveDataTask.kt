package app.sync

import android.content.Context
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import app.network2.ApiClient
import app.util2.AppUtils

class MarketLiveDataTask(
    private val repository: Repository,
    private val context: Context,
    private val seasonId: Int?,
    private val regionId: String,
    private val stationId: String,
    private val year: Int?,
    private val page: Int?
) {
    suspend fun execute(liveData: i0_2) {
        // A missing device id is sent as "0".
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        val request = MarketRequest("3", deviceId, seasonId, regionId, stationId, year, page, null)
        // Passes false where MarketPageTask passes true only for its first page.
        val result = ApiClient.requestWithLoading(false, context, request)
        (liveData as k0_2).a(result)
    }
}
