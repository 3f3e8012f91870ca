package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPlaceBean
import com.google.android.gms.internal.measurement.m1_2
import ref.BooleanHolder
import ref.Counter

class MarketPageTask(
    private val context: Context,
    private val loadingLiveData: MutableLiveData<Boolean>,
    private val totalCountLiveData: MutableLiveData<Int>,
    private val errorCallback: LoadCallback<Long, Any>?,
    private val successCallback: LoadInitialCallback<Long, Any>?,
    private val pageSize: Int?,
    private val category: String,
    private val keyword: String,
    private val hasMoreFlag: BooleanHolder,
    private val pageState: Counter,
    private val loadingFlag: BooleanHolder,
    private val skipState: Counter
) {
    suspend fun execute() {
        // The loading indicator is requested only for the first page, when pageState is 0.
        hasMoreFlag.value = pageState.value == 0
        val fetcher = FarmerPageFetcher(context, pageSize, category, keyword, null, pageState)
        val result = ApiClient.requestWithLoading(hasMoreFlag.value, context, fetcher)
        loadingFlag.value = false
        if (result is Success2) {
            val data = (result.response as BaseResponse<*>).data as MarketPlaceBean?
            skipState.value = data?.skip?.toInt() ?: -1
            data?.items?.let { items ->
                totalCountLiveData.setValue(data.totalCount ?: items.size)
                if (pageState.value != 0) {
                    // Later pages go to errorCallback, and the first page goes to successCallback
                    // along with the empty-list flag.
                    errorCallback?.let { m1_2.v(pageState.value, it, items) }
                } else {
                    successCallback?.let { m1_2.w(1L, it, items.size, items) }
                    loadingLiveData.setValue(items.isEmpty())
                }
            }
        } else {
            loadingLiveData.setValue(true)
        }
        // Runs on failure too, when pageState takes whatever skipState held before this call.
        pageState.value = skipState.value
    }
}
