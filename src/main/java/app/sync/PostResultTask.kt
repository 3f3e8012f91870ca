/*
 * Adapts one request to a suspend lambda over a LiveDataScope. invoke runs SendAppSessionJob with
 * the stored constructor values through requestWithLoading and emits the result. Each invocation
 * sends a new request and emits exactly once.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class PostResultTask(
    private val repository: Repository,
    private val appContext: Context,
    private val userId: Int?,
    private val programId: String?,
    private val cropName: String?,
    private val ownerId: Int?,
    private val page: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
    val appHelper = repository.appHelper
    // false goes as requestWithLoading's first argument, the same as in the other LiveData tasks
    // here.
    val result = ApiClient.requestWithLoading(false, appContext) { SendAppSessionJob(appContext, userId, programId, cropName, ownerId, page) }
    liveDataScope.emit(result)
    }
}
