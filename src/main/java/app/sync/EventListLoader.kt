package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import app.network2.ApiClient
import app.network2.Success2
import app.counting.BooleanHolder
import app.counting.Counter
import com.google.android.gms.internal.measurement.m1_2

class EventListLoader(

    private val context: Context,
    private val  loadingLiveData: MutableLiveData<Any?>,
    private val countLiveData: MutableLiveData<Any?>,
    private val  pageCallback: LoadCallback<Long, Any>?,
    private val  itemsCallback: LoadInitialCallback<Long, Any>?,
    private val  requestType: Int?,
    private val  hasMoreRef: BooleanHolder,
    private val  loadingRef: BooleanHolder,
    private val  pageRef: Counter,
    private val  offsetRef: Counter,

) {
    suspend operator fun invoke() {
        // Page 0 marks a first load. Only then is loading shown and hasMoreRef set true; later
        // pages set it false.
        val isFirst = pageRef.value == 0
        hasMoreRef.value = isFirst
        val result = ApiClient.requestWithLoading(isFirst, context) {
            FarmPageFetcher(
                context,
                requestType,
                pageRef,
                null
            ).invoke()
        }
        // 处理结果
        loadingRef.value = false
        // loadingRef is already cleared here, whether the request succeeded or not.
        when (result) {
            is Success2 -> {

                val fallback =  result.data
                val endData = fallback.getData()
                // A missing skip stores -1, which is copied into pageRef at the end.
                offsetRef.value = endData?.skip?.toInt() ?: -1
                val items = fallback.getData()?.items
                if (items != null) {
                    if (endData != null) {
                        var totalCount = endData.totalCount
                        if(totalCount == null)
                        {
                            // When totalCount is absent, this page's item count is used instead:
                            // 20 items gives 20.
                            totalCount = endData.items!!.size
                        }
                        countLiveData.setValue(totalCount)
                    }


                    val emptyList = items.isEmpty()

                    val ref = pageRef.value
                    val cb = pageCallback
                    // A null page value skips both callbacks and the empty-state update.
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
                            // Only the first page goes to itemsCallback and updates the empty
                            // flag; later pages go to pageCallback.
                            itemsCallback?.let { callback ->
                                m1_2.w(1L, callback, items.size, items)
                            }
                            val isEmptyNow = emptyList
                            loadingLiveData.setValue(isEmptyNow)
                        }
                    }
                }

            }

            else -> {
                // Any non-Success result shows the end-of-list state.
                val isEndListVisible = true
                loadingLiveData.setValue(isEndListVisible)
            }
        }


        val newOffset = offsetRef.value
        // pageRef takes the server's skip value, not page+1: skip 20 makes the next call fetch
        // from 20. After a failure it reuses the last stored offset.
        pageRef.value = newOffset


    }
}
