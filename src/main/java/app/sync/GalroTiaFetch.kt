/*
 * Loads one page of a paged list through FetchHistoryPage and hands the items to the paging
 * callbacks. Shared Ref holders give the owning data source and this block the same page cursor
 * and flags. A page value of 0 marks the initial load: it goes to the initial callback and sets
 * the empty-state LiveData. Any other value goes to the load-more callback. After each call the
 * cursor is replaced by the server's skip value rather than incremented.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExGalroTiaBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GalroTiaFetch(
    private val context: Context,
    private val emptyResult: androidx.lifecycle.MutableLiveData<Boolean>,
    private val totalCountResult: androidx.lifecycle.MutableLiveData<Int>,
    private val onNextPage: LoadCallback<Long, Any>?,
    private val onFirstPage: LoadInitialCallback<Long, Any>?,
    private val districtId: Int?,
    private val keyword: String?, private val labourType: String?, continuation: Continuation<*>?,
    private val refreshing: Ref.BooleanRef,
    private val loadingMore: Ref.BooleanRef,
    private val page: Ref.IntRef,
    private val nextSkip: Ref.IntRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the initial load (page 0) passes true as the first argument of requestWithLoading.
        refreshing.element = page.element == 0

        val result = ApiClient.requestWithLoading(
            refreshing.element,
            context,
            FetchHistoryPage(
                context,
                limit = districtId,
                name = keyword,
                token = labourType,
                paging = page
            ))
        loadingMore.element = false
        when (result) {
            is Success2 -> {
                // A success without a skip value stores -1, and the next call then runs as a
                // load-more page. A failure leaves nextSkip unchanged, so the cursor below is set
                // to its previous value.
                nextSkip.element = (result.response as BaseResponse<ExGalroTiaBean>).data?.skip?.toInt() ?: -1

                val items = (result.response as BaseResponse<ExGalroTiaBean>).data?.items
                if (items != null) {
                    // When totalCount is missing, 12 returned items report a total of 12;
                    // LiveData.setValue must be called on the main thread.
                    val totalCount = (result.response as BaseResponse<ExGalroTiaBean>).data?.totalCount ?: items.size
                    totalCountResult.setValue(totalCount)
                    if (page.element == 0) {
                        onFirstPage?.let { m1_2.w(1L, it, items.size, items) }
                        emptyResult.setValue(items.isEmpty())
                    } else {
                        onNextPage?.let { m1_2.v(page.element, it, items) }
                    }
                }
            }
            else -> if (page.element == 0) emptyResult.setValue(true)
        }
        // The next request continues from the skip value returned by the server
        page.element = nextSkip.element
    }
}
