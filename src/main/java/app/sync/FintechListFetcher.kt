package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import app.state.BooleanHolder
import app.state.Counter
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechListBean

suspend fun fetchFintechList(context: Context, emptyLiveData: MutableLiveData<Boolean>, totalCountLiveData: MutableLiveData<Int?>, itemsCallbackOther: LoadCallback<Long, Any>?, itemsCallback: LoadInitialCallback<Long, Any>?, cropTypeId: Int?, keyword: String?, sortOrder: String?, loadingFlag: BooleanHolder, refreshingFlag: BooleanHolder, pageState: Counter, pageCursor: Counter) {
    // A page state of 0 marks the first page, and only the first page shows the blocking loading
    // indicator.
    val isFirst = pageState.value == 0
    loadingFlag.value = isFirst
    val result = ApiClient.requestWithLoading(isFirst, context, PagedListTask(context, cropTypeId, keyword, sortOrder, trigger = null, pageState))
    // The refreshing flag is cleared whatever the result, including failure.
    refreshingFlag.value = false
    when (result) {
        is Success2 -> {
            val d = (result.response as BaseResponse<FintechListBean>).data
            // A missing skip becomes -1, so after this call the page state is -1 and is never
            // again treated as the first page.
            pageCursor.value = d?.skip?.toInt() ?: -1
            (result.response as BaseResponse<FintechListBean>).data?.items?.let { items ->
                totalCountLiveData.value = (result.response as BaseResponse<FintechListBean>).data?.totalCount ?: (result.response as BaseResponse<FintechListBean>).data?.items?.size
                // Page 0 replaces the list and sets the empty flag. Later pages are handed to the
                // other callback with their offset. Total count falls back to the item count when
                // absent.
                when (pageState.value) {
                    0 -> {
                        itemsCallback?.let { com.google.android.gms.internal.measurement.m1_2.w(1L, it, items.size, items) }
                        emptyLiveData.value = items.isEmpty()
                    }
                    else -> itemsCallbackOther?.let { com.google.android.gms.internal.measurement.m1_2.v(pageState.value, it, items) }
                }
            }
        }
        else -> emptyLiveData.value = true
    }
    // Move on to the cursor returned by the server for the next page
    pageState.value = pageCursor.value
}
