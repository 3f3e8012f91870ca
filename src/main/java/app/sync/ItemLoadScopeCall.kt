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
