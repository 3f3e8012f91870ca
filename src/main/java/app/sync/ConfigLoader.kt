package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.repository.Repository

class ConfigLoader(
    private val repository: Repository,
    private val context: Context,
    private val userId: Int?
) {
    /**
     * Fetches the count without the loading indicator and emits the result unchanged.
     */
    suspend fun load(scope: LiveDataScope<ApiResult>) {
        val result = ApiClient.requestWithLoading(false, context, FetchCountBlock(context, userId))
        scope.emit(result)
    }
}
