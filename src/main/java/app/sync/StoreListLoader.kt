/*
 * Loads one page of store items and routes it to the initial or the later-page paging callback.
 * The page Ref is both input and output: 0 means the first load, and after each call it holds the
 * skip value from the response, or -1. The next call therefore requests from there.
 * StoreListLoader holds the callbacks and Refs and passes them to storeListLoader in its own
 * argument order when invoked.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.StoreListBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun storeListLoader(
    context: Context,
    cache: MutableLiveData<Boolean>,
    cropsList: LoadCallback<Long, Any>?,
    adapter: LoadInitialCallback<Long, Any>?,
    limit: Int?,
    isLoading: Ref.BooleanRef,
    error: Ref.BooleanRef,
    page: Ref.IntRef,
    skip: Ref.IntRef
) {
    // Set true only when page is 0; every later page sets it false.
    isLoading.element = page.element == 0

    val result = ApiClient.requestWithLoading(showLoading = false, context) {
        ItemsPageFetcher(context, limit, page)()
    }
    // Cleared after every request, whether it succeeded or not; nothing here sets it back to true.
    error.element = false
    when (result) {
        is Success2 -> {
            val data = (result.response as BaseResponse<StoreListBean>).data
            // A null data or skip gives -1, which the last line copies into page.
            skip.element = data?.skip?.toInt() ?: -1
            // If items is null, no callback runs and cache keeps its value, but skip has already
            // been updated.
            data?.items?.let { products ->

                if (page.element == 0) {
                    adapter?.let {
                        // m1_2.w receives the fixed 1L, the callback, the item count and the
                        // items.
                        m1_2.w(1L, it, products.size, products)
                    }
                    // cache becomes true only when the first page came back empty; later pages
                    // never change it.
                    cache.setValue(products.isEmpty())
                } else {
                    cropsList?.let {
                        // Later pages pass the current page value and the items to m1_2.v.
                        m1_2.v(page.element, it, products)
                    }
                }

            }

        }

        else -> {
            // A failed first load sets cache true, the same as an empty first page; a failed later
            // load leaves cache alone.
            if (page.element == 0) cache .setValue(true)
        }
    }
    // For example, a first call with page 0 and a response skip of 20 leaves page at 20, so the
    // next call takes the later-page branch. After a failure, skip is not touched, so page takes
    // whatever skip already held.
    page.element = skip.element
}

/** The agent's stores as DispatchedJobLauncher type 2 launches them, with the job's holders in its order. */
class StoreListLoader(
    private val context: Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val id: Int?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fields map by position: emptyList to cache, laterPages to cropsList, firstPage to adapter,
     * id to limit, loading to isLoading, started to error, skip to page and nextSkip to skip.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        storeListLoader(context, emptyList, laterPages, firstPage, id, loading, started, skip, nextSkip)
}
