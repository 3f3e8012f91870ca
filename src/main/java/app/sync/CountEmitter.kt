package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

internal suspend fun CountEmitter(
    context: Context,
    limit: Int?,
    scope: LiveDataScope<ApiResult<PriceBaseResponse>>
) {
    // No loading indicator; a null limit is passed to RollApi as is.
    val result = ApiClient.requestWithLoading(
        startLoading = false,
        context = context,
        api = { RollApi(context, limit) }
    )
    // Every result is emitted, failures included.
    scope.emit(result)
}
