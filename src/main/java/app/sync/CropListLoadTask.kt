/*
 * Loads one page of crops and hands it to the paging callbacks and a LiveData flag. The Ref
 * holders carry state between calls: skip picks the page, isRefresh and isLoading are set here,
 * and nextSkip takes the skip the server returns. At the end skip becomes nextSkip, so repeated
 * calls with the same holders walk the pages. The class is a suspend (CoroutineScope) -> Unit
 * whose invoke forwards its fields to the function.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.Success2
import kotlin.coroutines.Continuation
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CropListLoadTask(
    isRefresh: Ref.BooleanRef,
    skip: Ref.IntRef,
    context: Context,
    isLoading: Ref.BooleanRef,
    nextSkip: Ref.IntRef,
    resultLiveData: MutableLiveData<Boolean>,
    payBillStatus: String?,
    orderType: String?,
    payType: Int?,
    communityId: String?,
    isRenewal: Int?,
    pageSize: Int?,
    keyword: String?,
    startDate: String?,
    endDate: String?,
    listener: LoadInitialCallback<Long, Any>?,
    loadMoreTracker: LoadCallback<Long, Any>?
) {
    // A skip of 0 means the first page is being loaded
    isRefresh.element = skip.element == 0
    // showLoading follows isRefresh, so it is true only for the first page; the request sends
    // skip.element and then a fixed 20.
    val result = ApiClient.requestWithLoading(
        showLoading = isRefresh.element,
        context = context,
        call = {
            ApiClient.getApiService().getCropList(
                payBillStatus,
                orderType,
                payType,
                communityId,
                isRenewal,
                pageSize,
                keyword,
                skip.element, 20,
                startDate,
                endDate
            )
        }
    )
    // Cleared as soon as the request returns, whatever the outcome, before the result is examined.
    isLoading.element = false

    when (result) {
        is Success2<*> -> {
            val data = (result.response as BaseResponse<*>).data as CropListBean?
            nextSkip.element = data?.skip ?: -1
            val dataList = ((result.response as BaseResponse<*>).data as CropListBean?)?.crops
            if (dataList != null) {  //下载成功
                if (skip.element != 0) { //加载更多
                    if (loadMoreTracker != null) {
                        m1_2.v(skip.element, loadMoreTracker, dataList)
                    }
                } else { //下拉刷新
                    if (listener != null) {
                        m1_2.w(1L, listener, dataList.size, dataList)
                    }
                    val isEmpty = dataList.isEmpty()
                    // true marks an empty first page; LiveData.setValue throws when called off the
                    // main thread, so this code must run on it.
                    resultLiveData.setValue(if (isEmpty) true else false)
                }
            }
        }

        else -> {  //下载失败
            // On the first page, any result other than Success passes true, the same as an empty first page.
            if (skip.element == 0) resultLiveData.setValue(true)
        }
    }
    // Runs on every path; a failure leaves nextSkip untouched, so skip takes whatever nextSkip
    // held from the previous call.
    skip.element = nextSkip.element
}

/** The crop list (ConditionalJobLauncher type 1), with the job's holders in its order. */
class CropListLoadTask(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val deviceType: String?,
    private val deviceId: String?,
    private val languageId: Int?,
    private val categoryId: String?,
    private val hasDroneService: Int?,
    private val hasCropCalender: Int?,
    private val name: String?,
    private val userId: String?,
    private val userToken: String?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments go by position: loading fills isRefresh, started fills isLoading, emptyList
     * becomes resultLiveData, and the continuation parameter is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.CropListLoadTask(loading, skip, context, started, nextSkip, emptyList, deviceType, deviceId, languageId, categoryId, hasDroneService, hasCropCalender, name, userId, userToken, firstPage, laterPages)
}
