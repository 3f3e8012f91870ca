/*
 * Runs SessionSyncTask for itemId through ApiClient.requestWithLoading with the loading indicator
 * shown, then emits the returned result into the LiveData scope passed to load.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.sync.Repository

class ExecutiveStatusLoader(
    private val repository: Repository,
    private val context: Context,
    private val itemId: Int?
) {
    suspend fun load(scope: LiveDataScope<ApiResult<*>>) {
        val result = ApiClient.requestWithLoading(true, context, SessionSyncTask(context, itemId))
        scope.emit(result)
    }
}
