package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Saves the signed-in user's crops (api/setCrops, the ids joined by commas) and emits the result;
 * MiriRoObserver kind 8 answers it.
 */
class DeviceRegisterCoroutine(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val cropIds: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(context)
        val response = ApiClient.requestWithLoading(true, context) {
            ApiClient.getApiService().setCrops("3", prefs.getString("device_id"), prefs.getValue("user_id"), prefs.getString("user_token"), cropIds)
        }
        liveDataScope.emit(response)
    }
}
