/*
 * Runs one page load of a blog list as a coroutine block. It clears the loading flag, runs a
 * search built from the filter fields and pageCounter through ApiClient.requestWithLoading with no
 * loading indicator, then clears refreshing. On success the response's skip becomes offset, and
 * the blog items go to the first-page or later-page paging callback depending on pageCounter. The
 * caller and the block share state through Ref holders that are changed in place, so the caller
 * sees the new offset, counter and flags after each call.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.network2.ApiClient
import app.network2.Success2
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.BlogListResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BlogListLoader(
    private val loading: Ref.BooleanRef,
    private val context: Context,
    private val refreshing: Ref.BooleanRef,
    private val offset: Ref.IntRef,
    private val liveData: MutableLiveData<Boolean>,
    private val pageCounter: Ref.IntRef,
    private val hasMoreData: Boolean?,
    private val endReached: Ref.BooleanRef,
    private val crops: String?,
    private val seedType: String?,
    private val stateId: Int?,
    private val category: String?,
    private val year: String?,
    private val section: String?,
    private val filterText: String?,
    private val district: Int?,
    private val tehsil: Int?,
    private val pageListener: LoadInitialCallback<Any?, Any?>?,
    private val itemListener: LoadCallback<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.element = false

        val result = ApiClient.requestWithLoading(false, context) {
            CropSearchCoroutine(
                stateId,
                district,
                tehsil,
                crops,
                seedType,
                category,
                year,
                section,
                filterText,
                pageCounter
            ).search()
        }

        refreshing.element = false

        if (result is Success2) {
            // A skip of 40 gives offset 40; a null data or a null skip gives -1.
            offset.element = (result.response as BaseResponse<BlogListResponse>).data.let {
                if (it?.skip != null) {
                    it.skip!!.toInt()
                } else -1
            }
            (result.response as BaseResponse<BlogListResponse>).data?.let { itemList ->
                itemList.blog?.let { items ->
                    val counterVal = pageCounter.element
                    // A non-zero counter means a later page, so only itemListener is used; page 0
                    // goes to pageListener and also reports in liveData whether the first page was
                    // empty.
                    if (counterVal != 0) {
                        itemListener?.let {
                            m1_2.v(counterVal, it, items)
                        }
                    } else {
                        pageListener?.let { m1_2.w(1L, it, items.size, items) }
                        liveData.value = items.isEmpty()
                    }
                }
            }
        }
        else {
            // A failed first page is reported as empty; a failure on a later page leaves liveData
            // unchanged.
            if (pageCounter.element == 0) liveData.value = true
        }

        // The counter goes up after every call, success or failure, so only the first call counts
        // as page 0.
        pageCounter.element++
        if (this.hasMoreData == true)
            endReached.element = true
    }
}
