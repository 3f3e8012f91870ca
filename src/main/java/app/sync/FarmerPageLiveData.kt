package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

class FarmerPageLiveData(
    private val repository: Repository,
    private val context: Context,
    private val keyword: String?,
    private val status: String?,
    private val farmerId: Int?,
    private val planId: Int?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun invoke(liveDataScope: LiveDataScope<ApiResult<FarmerPageResponse>>) {
        // Passes false for the loading flag. Whatever ApiResult comes back is emitted once into
        // the scope.
        val requestWithLoading = ApiClient.requestWithLoading(false, context, UserRequestTask(page, pageSize, context, farmerId, planId, keyword, status))
        liveDataScope.emit(requestWithLoading)
    }
}
