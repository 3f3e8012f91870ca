package app.sync

import android.content.Context
import androidx.lifecycle.o0
import app.network2.ApiClient
import app.network2.ApiResult
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import com.google.android.gms.internal.measurement.m1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CropListLoadTask(
    isRefresh: Ref.BooleanRef,
    skip: Ref.IntRef,
    context: Context,
    isLoading: Ref.BooleanRef,
    nextSkip: Ref.IntRef,
    resultLiveData: o0<Boolean>,
    payBillStatus: String,
    orderType: String,
    payType: Int?,
    communityId: String,
    isRenewal: Int?,
    pageSize: Int?,
    keyword: String,
    startDate: String,
    endDate: String,
    listener: LoadInitialCallback<Long, Any>?,
    loadMoreTracker: LoadCallback<Long, Any>?
) {
    // A skip of 0 means the first page is being loaded
    isRefresh.element = skip.element == 0
    // Only the first page shows the loading indicator, and later pages load silently.
    val result = ApiClient.requestWithLoading(
        isShowLoading = isRefresh.element,
        context = context,
        fn = {
            ApiClient.getApiService().getForestOrders(
                payType,
                isRenewal,
                pageSize,
                payBillStatus,
                orderType,
                communityId,
                keyword,
                startDate,
                endDate,
                skip.element
            )
        }
    )
    // Cleared whatever the outcome, so a failed request does not block the next load.
    isLoading.element = false

    when (result) {
        is ApiResult.Success<*> -> {
            // A null body sets nextSkip to -1, and the last step copies that into skip.
            val data = (result.data as BaseResponse<*>).data as CropListBean?
            nextSkip.element = data?.skip ?: -1
            val dataList = ((result.data as BaseResponse<*>).data as CropListBean?)?.crops
            // When crops is null, no tracker or resultLiveData update happens, but skip still
            // advances.
            if (dataList != null) {  //下载成功
                if (skip.element != 0) { //加载更多
                    if (loadMoreTracker != null) {
                        m1.v(skip.element, loadMoreTracker, dataList)
                    }
                } else { //下拉刷新
                    if (listener != null) {
                        m1.w(1L, listener, dataList.size, dataList)
                    }
                    val isEmpty = dataList.isEmpty()
                    // Passes true only when the first page came back empty.
                    resultLiveData.k(if (isEmpty) true else false)
                }
            }
        }

        else -> {  //下载失败
            // Any result other than Success passes true, the same as an empty first page.
            resultLiveData.k(true)
        }
    }
    // This runs after both branches. On failure nextSkip is left unchanged, so skip takes the
    // value nextSkip held before this call.
    skip.element = nextSkip.element
}
