/*
 * configLoad builds a TokenRefreshJob for the given number inside a lambda, runs it through
 * ApiClient.requestWithLoading with the loading flag true, and emits the result into the LiveData
 * scope. ConfigLoadCoroutine passes its context and cropId on to configLoad.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

internal suspend fun configLoad(
    context: Context, number: Int?, scope: LiveDataScope<Any?>
) {
    // The job is built inside a trailing lambda, whereas the other calls here pass a finished
    // request object.
    scope.emit(ApiClient.requestWithLoading(true, context) { TokenRefreshJob(context, number) })
}

/** The view model's loadConfig: one visit's detail, emitted as its request's result. */
class ConfigLoadCoroutine(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val cropId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        configLoad(context, cropId, scope)
}
