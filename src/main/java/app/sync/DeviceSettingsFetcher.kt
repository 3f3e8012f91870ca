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
