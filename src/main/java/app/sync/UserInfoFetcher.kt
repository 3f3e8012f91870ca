package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import app.network2.ApiResult

internal class UserInfoFetcher(private val context: Context) {
    /**
     * Fetches machine work categories, sending the same device id, user id and token as the item
     * fetcher.
     */
    suspend fun fetch(): ApiResult {
        return ApiClient.getApiService()
            .getMachineWorkCategories(
                "3",
                PreferencesHelper.createHelper(context).getString("device_id"),
                context.getUserId("user_id"),
                MediaSourceHelper
                    .createHelper(context).getString("user_token", "")
            )
    }
}
