/*
 * Loads activity information for the given activity, type, farmer, keyword and sort options. It
 * runs EventSendCoroutine through ApiClient.requestWithLoading with the loading flag set to false,
 * then emits the resulting ApiResult into the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse

class PlanLiveData(
    private val context: Context,
    private val repository: Repository,
    private val activityId: Int?,
    private val type: Int?,
    private val farmerId: Int?,
    private val keyword: String?,
    private val sortBy: String?,
    private val sortOrder: String?
) {

    suspend operator fun invoke(liveDataScope: LiveDataScope<ApiResult<BaseResponse<ActivityInfoResponse>>>) {
        val requestWithLoading = ApiClient.requestWithLoading(
            false,
            context,
            EventSendCoroutine(context, activityId, type, farmerId, keyword, sortBy, sortOrder)
        );
        liveDataScope.emit(requestWithLoading);
    }
}
