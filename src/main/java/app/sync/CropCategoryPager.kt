/*
 * Loads one page of crop categories per invocation and routes it to paging callbacks, keeping
 * state across calls in Ref holders shared with the caller. attemptCounter counts invocations. The
 * call with counter 0 shows loading, feeds the initial callback and posts whether the list is
 * empty. Each later call feeds the page callback instead. isLoading is cleared once a response
 * arrives, and skipValue keeps the response's skip value for the caller.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropCategoryListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CropCategoryPager(
    private val context: Context,
    private val liveData: MutableLiveData<Boolean>,
    private val cacheListener: LoadCallback<Long, Any>?,
    private val successListener: LoadInitialCallback<Long, Any>?,
    private val page : Int?,
    private val limit : Int?,
    private val offset : Int?,
    private val query : String?,
    private val region : String?,
    private val language : String?,
    continuation: Continuation<*>?,
    private val isFirstLoad: Ref.BooleanRef,
    private val isLoading: Ref.BooleanRef,
    private val attemptCounter: Ref.IntRef,
    private val skipValue: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first invocation shows the loading indicator: a counter of 0 gives true, and a
        // counter of 2 gives false.
        isFirstLoad.element = attemptCounter.element == 0
        val response =
            ApiClient.requestWithLoading(
                showLoading = isFirstLoad.element,
                context = context,
                call = ProductPageFetcher(page, limit, offset, query, region, language, attemptCounter)
            )
        // This is cleared for every response type; if requestWithLoading throws, this line and the
        // counter increment are both skipped.
        isLoading.element = false
        when (response) {
            is Success2 -> {
                val data = (response.response as BaseResponse<CropCategoryListResponse>).data
                // This falls back to -1 when either the data or its skip is null.
                skipValue.element = (data?.skip)?:-1
                (response.response as BaseResponse<CropCategoryListResponse>).data?.let { data ->
                    data.cropCategory?.let { adData ->
                        // Later pages go to the fallback listener; the first page also reports whether the list is empty
                        if (attemptCounter.element != 0) {
                            cacheListener.let {
                                if (it != null) {
                                    m1_2.v(attemptCounter.element, it, adData)
                                }
                            }
                        } else {
                            successListener.let {
                                if (it != null) {
                                    m1_2.w(1L, it, adData.size, adData)
                                }
                            }
                            val value = adData.isEmpty()
                            // setValue must be called on the main thread, so this block is
                            // expected to run there.
                            liveData.setValue(value)
                        }
                    }
                }
            }
            else -> {
                // On the first page, any response other than Success2 posts true, the same as an empty first page.
                if (attemptCounter.element == 0) liveData.setValue(true)
            }
        }
        // The counter advances after every completed invocation, success or not, so the next call
        // counts as a later page: after the first load, 0 becomes 1.
        attemptCounter.element = attemptCounter.element + 1
    }

}
