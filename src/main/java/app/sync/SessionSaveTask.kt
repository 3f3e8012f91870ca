package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun Repository.SessionSaveTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    userId: String,
    token: String
) {
    // Emits the wrapper returned by requestWithLoading, showing the loading indicator while the
    // user info request runs.
    scope.emit(
        ApiClient.requestWithLoading(
            isShowLoading = true,
            context = context,
            fn = { ApiClient.getApiService().getUserInfo(userId, token) })
    )
}
