package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun LiveDataScope<Any?>.itemLoadScopeCall(
    repository: Repository,
    context: Context,
    id: Int?
) {
    // Passes false first, as pageLoadScopeCall does.
    val data = ApiClient.requestWithLoading(
        false,
        context,
        TokenRefreshTask(context,id)
    )
    emit(data)
}

/** The same request as a block for a LiveData, as the soil-test list hands it over when a test is cancelled. */
class ItemLoadScopeCall(private val repository: Repository, private val context: Context, private val id: Int?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.itemLoadScopeCall(repository, context, id)
}
