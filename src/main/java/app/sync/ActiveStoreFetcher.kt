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
import com.zallalia.data.model.ActiveStoreBean

suspend fun fetchActiveStores(context: Context, loadingFlag: BooleanHolder, pageState: Counter, refreshingFlag: BooleanHolder, totalCountLiveData: MutableLiveData<Int?>, pageCursor: Counter, itemsEmptyLiveData: MutableLiveData<Boolean>, cropTypeId: Int?, itemsCallback: LoadInitialCallback<Long, Any>?, itemsCallbackOther: LoadCallback<Long, Any>?) {
    // A page state of 0 means the first page, which alone shows the loading indicator.
    val isFirst = pageState.value == 0
    loadingFlag.value = isFirst
    val result = ApiClient.requestWithLoading(isFirst, context, CropListPagedFetch(context, cropTypeId, pageState))
    // The refreshing flag is cleared regardless of success or failure.
    refreshingFlag.value = false
    when (result) {
        is Success2 -> {
            // A missing total count is reported as 0 rather than null.
            totalCountLiveData.value = (result.response as BaseResponse<ActiveStoreBean>).data?.totalCount ?: 0
            // A missing skip gives -1, so afterwards the page state is never 0 again.
            pageCursor.value = (result.response as BaseResponse<ActiveStoreBean>).data?.skip?.toInt() ?: -1
            (result.response as BaseResponse<ActiveStoreBean>).data?.let { d ->
                d.items?.let { items ->
                    when (pageState.value) {
                        // The first page replaces the list and updates the empty flag. Later pages
                        // go to the other callback with their offset.
                        0 -> {
                            itemsCallback?.let { com.google.android.gms.internal.measurement.m1_2.w(1L, it, items.size, items) }
                            itemsEmptyLiveData.value = items.isEmpty()
                        }
                        else -> itemsCallbackOther?.let { com.google.android.gms.internal.measurement.m1_2.v(pageState.value, it, items) }
                    }
                }
            }
        }
        else -> itemsEmptyLiveData.value = true
    }
    // Move on to the cursor returned by the server for the next page
    pageState.value = pageCursor.value
}
