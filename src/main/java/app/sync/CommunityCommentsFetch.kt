/*
 * Loads one page of community comments into a paging data source. Each invoke reads the shared
 * offset, requests 10 items through ApiClient.requestWithLoading, then moves the offset to the
 * returned continueId. Offset 0 is the first page: it goes to the initial-load callback and posts
 * to the LiveData whether the list is empty, while other offsets go to the append callback.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CommunityCommentsFetch(
    private val context: Context,
    private val resultLiveData: MutableLiveData<Boolean>,
    private val itemListener: LoadCallback<Any?, Any?>?,
    private val countListener: LoadInitialCallback<Any?, Any?>?,
    private val startId: Int?,
    private val minValue: Int?,
    private val maxValue: Int?,
    private val searchText: String?,
    private val sortOrder: String?,
    private val region: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val refreshFlag: Ref.BooleanRef,
    private val loadingFlag: Ref.BooleanRef,
    private val offsetRef: Ref.IntRef,
    private val nextCursorRef: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // True only for the first page, and passed as the first argument of requestWithLoading.
        refreshFlag.element = (offsetRef.element == 0)
        val result = ApiClient.requestWithLoading(
            refreshFlag.element,
            context,
            {
                ApiClient.apiService.getCommunityComments(
                    startId,
                    searchText,
                    sortOrder,
                    region,
                    minValue,
                    maxValue,
                    offsetRef.element,
                    10
                )
            }
        )
        // Cleared after every request, whatever the result.
        loadingFlag.element = false
        // A first page that is not Success2 posts true, the same signal as an empty first page.
        when (result) {
            is Success2 -> {
                //处理列表
                nextCursorRef.element = result.response.data?.continueId ?: 0
                // A null list skips both callbacks and the LiveData post, but the offset still
                // advances below.
                result.response.data?.communityComments?.let { data ->
                    when (offsetRef.element) {
                        0 -> {
                            countListener?.let {
                                m1_2.w(1L, it, data.size, data)
                            }
                            // Posts true for an empty first page and false otherwise.
                            resultLiveData.postValue(data.isEmpty())
                        }
                        else -> {
                            itemListener?.let {
                                m1_2.v(offsetRef.element, it, data)
                            }
                        }
                    }
                }
            }
            else -> {
                //处理错误
                if (offsetRef.element == 0) resultLiveData.postValue(true)
            }
        }
        // Example: a continueId of 37 makes the next call request offset 37, while a missing
        // continueId resets it to 0, so the next call is treated as a first page again.
        offsetRef.element = nextCursorRef.element
    }
}
