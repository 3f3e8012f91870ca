package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

private suspend fun deviceSettingsFetcher(
    deviceSettings: LiveDataScope<Any?>,
    context: Context,
    limit: Int?,
    sortType: Int?
) {
    // Shows the full loading indicator. No device id is read here; only the context is passed on.
    deviceSettings.emit(
        ApiClient.requestWithLoading(
            true,
            context,
            UserTokenFetcher(
                context,
                limit,
                sortType,
            )
        )
    )
}

/**
 * The same request as a block for ViewFinder.liveData, as the questionnaire screen hands it over
 * (its view model, itself, the item and the session); the view model is not used.
 */
class DeviceSettingsFetcher(
    private val viewModel: Any?,
    private val context: Context,
    private val limit: Int?,
    private val sortType: Int?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = deviceSettingsFetcher(scope, context, limit, sortType)
}
