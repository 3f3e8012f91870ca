/*
 * Fetches categories for userId through the repository and emits the result to the LiveData scope,
 * success or failure, unchanged.
 */
package app.sync

import android.content.Context
import app.network2.ApiResult
import app.repository.Repository
import androidx.lifecycle.LiveDataScope

suspend fun RefreshAlertsTask(
    scope: LiveDataScope<ApiResult<*>>,
    session: Repository,
    context: Context,
    userId: Int?
) {
    val result = session.getCategories(context, userId)
    scope.emit(result)
}
