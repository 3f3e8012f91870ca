/*
 * Pushes display and data-feed settings for the stored device id as a SettingsRequest through
 * ApiClient.requestWithLoading with loading disabled, so the sync shows no progress. It then emits
 * the result to the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

class SyncSettingsBlock(
    private val repository: Repository,
    private val context: Context,
    private val settingType: Int?,
    private val dataFeed: String,
    private val unitPreference: String,
    private val nightMode: Int?,
    private val mapZoom: Int?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // Falls back to "0" both inside the pref read and on null, so the request always gets a
        // non-null id.
        val deviceIdFromPrefs = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0")
        val result = ApiClient.requestWithLoading(
            isLoadingEnabled = false,
            context = context,
            apiBlock = SettingsRequest(
                "3", deviceIdFromPrefs ?: "0",
                settingType, dataFeed, unitPreference, nightMode, mapZoom
            )
        )
        liveDataScope.emit(result)
    }
}
