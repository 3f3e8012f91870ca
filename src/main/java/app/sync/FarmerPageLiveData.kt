/*
 * Runs one farmers-list request with the loading flag set to false and emits its result into the
 * LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class FarmerPageLiveData(
    private val repository: Repository,
    private val context: Context,
    private val keyword: String?,
    private val status: String?,
    private val farmerId: Int?,
    private val planId: Int?,
    private val page: Int,
    private val pageSize: Int,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // Device id, user id and token come from Context extension functions at call time. The two
        // slots before status are sent as null, and page and pageSize pass straight through.
        val requestWithLoading = ApiClient.requestWithLoading(false, context) { ApiClient.getApiService().getFarmers(keyword, context.deviceId(), context.userId(), context.userToken(), farmerId, page, pageSize, planId, null, null, status) }
        liveDataScope.emit(requestWithLoading)
    }
}
