package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LifecycleFetchTask(
    private val context: Context,
    private val repository: Repository,
    private val limit: Int?,
    private val cacheKey: String
) {
    suspend fun execute(scope: LiveDataScope<Any?>) {
        // Passes false as the first flag, unlike the other emitting tasks here, which pass true.
        scope.emit(ApiClient.requestWithLoading(false, context, VendorDetails(context, limit, cacheKey)))
    }
}
