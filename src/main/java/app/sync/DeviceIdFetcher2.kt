package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

class DeviceIdFetcher2(
    private val context: Context,
    private val type: Int?
) {
    /**
     * Calls the service directly, without requestWithLoading, so no result wrapping is applied.
     */
    suspend fun invoke() = run {
        ApiClient.getApiService().getContentCategories(
            "3",
            MediaSourceHelper.getInstance(context).getString("device_id"),
            type
        )
    }
}
