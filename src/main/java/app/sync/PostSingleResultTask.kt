/*
 * Sends deleteVisitImage for one section and category through requestWithLoading and emits the
 * result. The class adapts that call to a suspend lambda over a LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.postSingleResultTask(
    repository: Repository,
    appContext: Context,
    category: String?,
    section: Int?
): Unit {
    val appHelper = repository.appHelper
    // Device id, user id and token come from Context extension functions, not from
    // PreferencesHelper as in the other tasks.
    val result = ApiClient.requestWithLoading(false, appContext) { ApiClient.getApiService().deleteVisitImage("3", appContext.deviceId(), appContext.userId(), appContext.userToken(), section, category) }
    this.emit(result)
}

/** The view model's postSingleResult: removes one image of a visit. */
class PostSingleResultTask(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val id: Int?,
    private val remark: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * remark is passed as category and id as section, and the view model fills the repository
     * parameter.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.postSingleResultTask(viewModel, context, remark, id)
}
