/*
 * Wraps one request as a LiveData builder block: load runs FetchCountBlock for userId through
 * ApiClient.requestWithLoading with no loading indicator and emits the ApiResult. invoke only
 * forwards to load, so both entry points behave the same.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class ConfigLoader(
    private val repository: Repository,
    private val context: Context,
    private val userId: Int?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    /** As a LiveData's block: the trailing continuation is the caller's and not kept. */
    constructor(repository: Repository, context: Context, userId: Int?, continuation: Continuation<*>?) : this(repository, context, userId)

    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) = load(scope)

    suspend fun load(scope: LiveDataScope<ApiResult<*>>) {
        val result = ApiClient.requestWithLoading(false, context, FetchCountBlock(context, userId))
        scope.emit(result)
    }
}
