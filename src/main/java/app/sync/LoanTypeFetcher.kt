/*
 * Reads the device id, user id and token through PreferencesHelper and asks the API service for
 * the fintech types with them.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

class LoanTypeFetcher(private val context: Context) {
    suspend fun fetch(): Any? {
        val service = ApiClient.getApiService()
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = PreferencesHelper.createHelper(context).getString("user_id")
        // Only the token gets an explicit default, an empty string; the two ids are read without
        // one.
        val token = PreferencesHelper.createHelper(context).getString("user_token", "")
        return service.getFintechTypes("3", deviceId, userId, token)
    }
}
