package app.sync

import android.content.Context
import app.network2.ApiResult
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.network2.ApiClient

suspend fun RefreshProfileTask(
    scope: LiveDataScope<ApiResult<*>>,
    session: Repository,
    context: Context,
    userId: Int?
) {
    // Emits whatever getCropGrowingDetail returns for userId, success or failure, unchanged.
    val result = ApiClient.requestWithLoading(true, context) { ApiClient.getApiService().getCropGrowingDetail("3", context.deviceId(), context.userId(), context.userToken(), userId) }
    scope.emit(result)
}

/** The view model's refreshProfile: one crop deal with its images. */
class RefreshProfileTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val cropGrowingId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) =
        RefreshProfileTask(scope, viewModel, context, cropGrowingId)
}
