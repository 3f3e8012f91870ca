package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The agent's stores for InitializerLambdaDispatcher kind 2, as the other list launchers start their
 * loaders: called with the first page's callback or a later page's, it starts one ActiveStoreFetcher
 * at a time in [scope] while the next skip is not -1. [storeCount] receives the stores' total and
 * [emptyList] whether the first page was empty.
 */
class StoreListFetchLambda(
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val skip: Ref.IntRef,
    private val scope: CoroutineScope,
    private val loading: Ref.BooleanRef,
    private val context: Context,
    private val storeCount: MutableLiveData<Int?>,
    private val emptyList: MutableLiveData<Boolean>,
    private val id: Int?
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstPage: Any?, laterPages: Any?) {
        if (started.element) return
        started.element = true
        if (nextSkip.element != -1 && skip.element <= nextSkip.element) {
            val fetcher = ActiveStoreFetcher(context, emptyList, storeCount, laterPages as LoadCallback<Long, Any>?,
                firstPage as LoadInitialCallback<Long, Any>?, id, null, loading, started, skip, nextSkip)
            scope.launch { fetcher(this) }
        }
    }
}
