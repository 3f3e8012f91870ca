package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

class ProductListFetcher(private val context: Context, private val firstFilter: Int?, private val secondFilter: Int?, private val skip: Counter) {
    suspend fun fetch(): Any? {
        val service = ApiClient.getApiService()
        val deviceId = ChatModeState.createHelper(context).getString("device_id")
        val userId = PreferencesHelper.createHelper(context, "user_id")
        // The token defaults to an empty string when none is stored.
        val token = ChatModeState.createHelper(context).getString("user_token", "")
        // Requests 20 items starting at skip.value. Null filters are forwarded as they are.
        return service.getServiceRequests("3", deviceId, userId, token, firstFilter, secondFilter, skip.value, 20)
    }
}
