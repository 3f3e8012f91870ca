package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

internal suspend fun ContextEmitter(
    context: Context,
    scope: LiveDataScope<ApiResult<User>>
) {
    // This request always asks for the loading indicator.
    val result = ApiClient.requestWithLoading(
        startLoading = true,
        context = context,
        api = { PushApi(context) }
    )
    // Every result is emitted, success or failure alike.
    scope.emit(result)
}
