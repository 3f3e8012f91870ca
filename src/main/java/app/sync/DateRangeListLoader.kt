package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.network2.ApiClient
import app.network2.Success2
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the agent's visits between two dates (api-ae/visits) for RetryFetchLambda's date-range
 * state, paged as the other list loaders page: the first page (skip 0) goes to [firstPage] and sets
 * [emptyList], later pages go to [laterPages], and [skip] moves on to the skip the server names (-1
 * when none). A [sortBy] of 0 keeps only the visits not yet started (status 0).
 */
class DateRangeListLoader(
    private val context: Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val sortBy: Int?,
    private val agentId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.element = skip.element == 0
        val result = ApiClient.requestWithLoading(loading.element, context) {
            ApiClient.getApiService().getVisits("3", context.deviceId(), context.userId(), context.userToken(), agentId, skip.element, 20, sortBy, fromDate, toDate)
        }
        started.element = false
        if (result is Success2) {
            val data = result.response.data
            nextSkip.element = data?.skip?.toIntOrNull() ?: -1
            data?.items?.let { all ->
                val items = if (sortBy == 0) all.filter { it.status == 0 } else all
                if (skip.element == 0) {
                    firstPage?.let { m1_2.w(1L, it, items.size, items) }
                    emptyList.value = items.isEmpty()
                } else {
                    laterPages?.let { m1_2.v(skip.element, it, items) }
                }
            }
        } else if (skip.element == 0) {
            emptyList.value = true
        }
        skip.element = nextSkip.element
    }
}
