package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

class DeviceStatusFetcher(
    private val context: Context,
    private val type: Int?
) {
    suspend fun invoke() = run {
        // Called directly, without requestWithLoading. Only the device id and type follow the
        // fixed "3".
        ApiClient.getApiService().getAeEvvoMexPlanServices(
            "3",
            MediaSourceHelper.getInstance(context).getString("device_id"),
            type
        )
    }
}
