/*
 * Loads one page of news through LoadListItems and passes the items to the paging callbacks,
 * sharing its cursor and flags with the caller through Ref holders. Page 0 is the initial load: it
 * feeds the initial callback and the empty-state LiveData. Later pages go to the load-more
 * callback. The page counter advances by one after every call rather than following the server's
 * skip.
 */
package app.sync

import android.content.Context
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.network2.ApiClient
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.NewsListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NewsListFetch(
    private val loadingFlag: Ref.BooleanRef,
    private val context: Context,
    private val finishedFlag: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyResult: androidx.lifecycle.MutableLiveData<Boolean>,
    private val page: Ref.IntRef,
    private val refreshFlag: Boolean?,
    private val hasMoreFlag: Ref.BooleanRef,
    private val keyword: String?,
    private val category: String?,
    private val stateId: Int?, private val fromDate: String?,
    private val toDate: String?, private val language: String?,
    private val sortOrder: String?, private val limit: Int?,
    private val offset: Int?, private val onFirstPage: LoadInitialCallback<Any?, Any?>?,
    private val onNextPage: LoadCallback<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadingFlag is cleared before the request starts, and finishedFlag only once the request
        // returns.
        loadingFlag.element = false

        val result = ApiClient.requestWithLoading(
            false,
            context,
            LoadListItems(typeId = stateId, pageNumber = limit, pageSize = offset, token = category,
                name = keyword, first = fromDate, second = toDate, paging = page,
                third = language, fourth = sortOrder))
        finishedFlag.element = false
        when (result) {
            is Success2 -> {
                // nextSkip records the server's skip value, or -1 when it is absent; the page
                // counter below does not use it.
                nextSkip.element = (result.response as BaseResponse<NewsListResponse>).data?.skip ?: -1
                val items = (result.response as BaseResponse<NewsListResponse>).data?.news
                if (items != null) {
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
        // The page grows by one even on failure or when items are null, so a failed first load
        // moves the next call to page 1. A true refreshFlag also sets hasMoreFlag.
        page.element++
        if (refreshFlag ?: false) hasMoreFlag.element = true
    }
}
