/*
 * Calls the service's getAeEvvoMexPlanServices with the type and a device id read fresh from
 * preferences on each invoke, and returns the result as it comes.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

class DeviceStatusFetcher(
    private val context: Context,
    private val type: Int?
) {
    suspend fun invoke() = run {
        ApiClient.getApiService().getAeEvvoMexPlanServices(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            type
        )
    }
}
