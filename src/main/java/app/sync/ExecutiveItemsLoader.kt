/*
 * Loads one page of executive items for a paging source. It fetches a product list for categoryId
 * and pageSize starting at offset, keeps only the allowed items and hands them to the first-page
 * or later-page callback. The loading indicator is shown only when offset is 0. The response's
 * skip is stored in nextOffset and copied into offset at the end of every call, so the next call
 * continues from there; after a failure, offset takes whatever nextOffset held before.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ItemsList
import com.zallalia.data.model.ServiceExeList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ExecutiveItemsLoader(
    private val loading: Ref.BooleanRef,
    private val offset: Ref.IntRef,
    private val context: Context,
    private val refreshing: Ref.BooleanRef,
    private val nextOffset: Ref.IntRef,
    private val liveData: MutableLiveData<Boolean>,
    private val categoryId: Int?,
    private val pageSize: Int?,
    private val pageListener: LoadInitialCallback<Long, Any>?,
    private val itemListener: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.element = (offset.element == 0)

        val result = ApiClient.requestWithLoading(loading.element, context,
            ProductListFetcher(
                context,
                firstFilter = categoryId,
                secondFilter = pageSize,
                skip = offset
            ))

        refreshing.element = false

        if (result is Success2) {
            var newAllowedList: List<ItemsList> = ArrayList()
            // A missing data or skip gives -1 as the next offset.
            nextOffset.element = (result.response as BaseResponse<ServiceExeList>).data.let {
                if (it?.skip != null) {
                    it.skip!!.toInt()
                } else -1
            }
            (result.response as BaseResponse<ServiceExeList>).data?.let { itemList ->
                itemList.items?.let { items ->
                    items.forEachIndexed { index, item ->
                        if (item?.allowExecutive != null && item.allowExecutive == 1) {
                            // Only items whose allowExecutive equals 1 are kept; null items and
                            // any other value are dropped, so flags 1, 0, null, 1 keep two items.
                            newAllowedList = newAllowedList + item
                        }
                    }

                    val offsetVal = offset.element
                    // offset still holds the value this page was requested with, so a non-zero
                    // value means a later page.
                    if (offsetVal != 0) {
                        itemListener?.let {
                            com.google.android.gms.internal.measurement.m1_2.v(offsetVal, it, newAllowedList)
                        }
                    } else {
                        // An empty filtered list skips pageListener and reports empty; otherwise
                        // pageListener gets the unfiltered size with the filtered items, and
                        // liveData gets whether the unfiltered list was empty.
                        val isEmpty = if (newAllowedList.isNotEmpty()) {
                            pageListener?.let { com.google.android.gms.internal.measurement.m1_2.w(1L, it, items.size, newAllowedList) }
                            items.isEmpty()
                        } else
                            true
                        liveData.value = isEmpty
                    }
                }
            }
        }
        else {
            // Only a failed first page marks liveData empty.
            if (offset.element == 0) liveData.value = true
        }

        offset.element = nextOffset.element
    }
}
