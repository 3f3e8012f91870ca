/*
 * Loads one page of farmer visits for a paging source and hands it to the matching paging
 * callback. The shared Ref objects carry state between calls. pageRef is the key sent as the page
 * argument, with a page size of 20, and after each call it takes whatever offsetRef holds. The
 * first page (key 0) shows loading, updates the total count and reports emptiness through
 * loadingLiveData; later pages go to pageCallback.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import app.network2.ApiClient
import app.network2.Success2
import kotlin.jvm.internal.Ref
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EventListLoader(

    private val context: Context,
    private val  loadingLiveData: MutableLiveData<Any?>,
    private val countLiveData: MutableLiveData<Any?>,
    private val  pageCallback: LoadCallback<Long, Any>?,
    private val  itemsCallback: LoadInitialCallback<Long, Any>?,
    private val  requestType: Int?,
    continuation: Continuation<*>?,
    private val  hasMoreRef: Ref.BooleanRef,
    private val  loadingRef: Ref.BooleanRef,
    private val  pageRef: Ref.IntRef,
    private val  offsetRef: Ref.IntRef,

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only key 0 counts as the initial load; a key of -1, which is left when a response had no
        // skip, is treated as a later page.
        val isFirst = pageRef.element == 0
        hasMoreRef.element = isFirst
        val result = ApiClient.requestWithLoading(isFirst, context) {
            ApiClient.getApiService().getFarmerVisits("3", context.deviceId(), context.userId(), context.userToken(), requestType, pageRef.element, 20)
        }
        // 处理结果
        loadingRef.element = false
        when (result) {
            is Success2 -> {

                val fallback =  result.response
                val endData = fallback.data
                // Example: a skip of 40 stores 40, which becomes the next key; a null data or skip
                // stores -1.
                offsetRef.element = endData?.skip?.toInt() ?: -1
                val items = fallback.data?.items
                if (items != null) {
                    if (endData != null) {
                        var totalCount = endData.totalCount
                        // A missing totalCount falls back to this page's item count; endData.items
                        // is the items list already checked as non-null, so the !! does not throw.
                        if(totalCount == null)
                        {
                            totalCount = endData.items!!.size
                        }
                        countLiveData.setValue(totalCount)
                    }


                    val emptyList = items.isEmpty()

                    val ref = pageRef.element
                    val cb = pageCallback
                    ref?.let { safeRef ->
                        if (safeRef != 0) {
                            cb?.let { callback ->
                                m1_2.v(
                                    safeRef,
                                    callback,
                                    items
                                )
                            }
                        } else {
                            itemsCallback?.let { callback ->
                                m1_2.w(1L, callback, items.size, items)
                            }
                            val isEmptyNow = emptyList
                            // True here means the first page came back with no items.
                            loadingLiveData.setValue(isEmptyNow)
                        }
                    }
                }

            }

            else -> {
                // A non-Success first page shows the end-of-list state.
                val isEndListVisible = true
                if (isFirst) loadingLiveData.setValue(isEndListVisible)
            }
        }


        // On failure offsetRef keeps its previous value, so the next key repeats the last one that
        // was stored.
        val newOffset = offsetRef.element
        pageRef.element = newOffset


    }
}
