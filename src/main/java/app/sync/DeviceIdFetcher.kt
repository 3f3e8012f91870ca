/*
 * Reads the stored device id and makes one postProductFavorite call through
 * ApiClient.requestWithLoading. It then emits whatever that helper returns into the LiveData
 * scope. DeviceIdFetcher is the suspend block a liveData builder runs. Its invoke forwards its
 * fields to the private function, with the activity serving as the Context.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

private suspend fun deviceIdFetcher(
    devicesLiveData: LiveDataScope<Any?>,
    context: Context,
    visitId: Int?,
    languageId: String,
    userId: String,
    userToken: Int?,
    cartType: Int?,
) {
    // Falls back to "0" when no device id has been stored
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // The call goes to requestWithLoading as an unexecuted lambda, with false as the first
    // argument, so the helper decides when it runs. Its return value is emitted as-is.
    devicesLiveData.emit(
        ApiClient.requestWithLoading(
            false,
            context,
            { ApiClient.getApiService().postProductFavorite(
                "3",
                deviceId,
                visitId,
                languageId,
                userId,
                userToken,
                cartType
            ) }
        )
    )
}

/** The view model's fetchDeviceId: a product's favourite mark, emitted as its request's result. */
class DeviceIdFetcher(
    private val viewModel: ZaldeVioViewModel,
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val visitId: Int?,
    private val languageId: String,
    private val userId: String,
    private val userToken: Int?,
    private val cartType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        deviceIdFetcher(scope, activity, visitId, languageId, userId, userToken, cartType)
}
