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
 * One page of a farmer's visits (api-ae/farmer/visits) for DispatchedJobLauncher type 0, paged as
 * its other loaders page: the first page (skip 0) goes to [firstPage] and sets [emptyList], later
 * pages go to [laterPages] ([emptyList] gets the first page's count, as the screen's empty view reads it), and [skip] moves on to the skip the server names (-1 when none).
 */
class VisitListLoader(
    private val context: Context,
    private val emptyList: MutableLiveData<Any?>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val farmerId: Int?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.element = skip.element == 0
        val result = ApiClient.requestWithLoading(loading.element, context) {
            ApiClient.getApiService().getFarmerVisits("3", context.deviceId(), context.userId(), context.userToken(), farmerId, skip.element, 20)
        }
        started.element = false
        if (result is Success2) {
            val data = result.response.data
            nextSkip.element = data?.skip?.toIntOrNull() ?: -1
            data?.items?.let { items ->
                if (skip.element == 0) {
                    firstPage?.let { m1_2.w(1L, it, items.size, items) }
                    emptyList.value = items.size
                } else {
                    laterPages?.let { m1_2.v(skip.element, it, items) }
                }
            }
        } else if (skip.element == 0) {
            emptyList.value = 0
        }
        skip.element = nextSkip.element
    }
}
