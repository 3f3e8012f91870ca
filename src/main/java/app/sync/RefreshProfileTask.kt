package app.sync

import android.content.Context
import app.network2.ApiResult
import app.repository.Repository
import androidx.lifecycle.LiveDataScope

suspend fun RefreshProfileTask(
    scope: LiveDataScope<ApiResult<*>>,
    session: Repository,
    context: Context,
    userId: Int?
) {
    // Emits whatever getDealImages returns for userId, success or failure, unchanged.
    val result = session.getDealImages(context, userId)
    scope.emit(result)
}
