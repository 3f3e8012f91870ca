package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

private suspend fun configFetcher(
    configLiveData: LiveDataScope<Any?>,
    context: Context,
    userId: String,
    cartType: String,
    languageId: Int?
) {
    // Falls back to "0" when no device id has been stored
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // Loads without the full loading indicator. languageId goes first here, ahead of the constant
    // "3" and the device id.
    configLiveData.emit(
        ApiClient.requestWithLoading(
            false,
            context
        ) {
            DealsQueryRequestTask(
                languageId,
                "3",
                deviceId,
                userId,
                cartType
            )
        }
    )
}

/**
 * A farmer's addresses for a field agent (api-ae/listAddress), as a liveData block: emits the
 * request's result.
 */
class ConfigFetcher(
    private val context: Context,
    private val repository: Repository,
    private val farmerId: Int?,
    private val userId: String,
    private val userToken: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = configFetcher(scope, context, userId, userToken, farmerId)
}
