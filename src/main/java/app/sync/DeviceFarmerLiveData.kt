/*
 * Wraps one remote call as a suspend function that a LiveData builder can run. It reads the stored
 * device id, runs RemoteCallCoroutine through ApiClient.requestWithLoading with the first flag set
 * to true, and emits whatever that call returns into the LiveData scope.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

class DeviceFarmerLiveData(
    private val context: Context,
    private val repository: Repository,
    private val skip: Int?,
    private val limit: Int?,
    private val sortBy: String?,
    private val sortOrder: String?,
    private val districtId: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // Falls back to "0" when no device id is stored
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        val deviceId: String = preferences.getString("device_id", "0") ?: "0"

        // The nullable sort and district values go through toString(), so a null arrives as the
        // text "null". The skip and limit values are passed as they are, null included.
        val requestWithLoading = ApiClient.requestWithLoading(
            true, context) { RemoteCallCoroutine("3", deviceId,
                skip, sortBy.toString(), sortOrder.toString(), limit, districtId.toString())
        }
        liveDataScope.emit(requestWithLoading);
    }
}
