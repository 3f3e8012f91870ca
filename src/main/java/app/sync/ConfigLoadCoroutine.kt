package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun configLoad(
    context: Context, number: Int?, scope: LiveDataScope<Any?>
) {
    // Context is passed twice: to requestWithLoading and to TokenRefreshJob.
    scope.emit(ApiClient.requestWithLoading(true, context, TokenRefreshJob(context, number)))
}
