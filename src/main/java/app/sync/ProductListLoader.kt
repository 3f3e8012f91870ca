/*
 * Loads one page of products and routes it to the paging callbacks. ProductListLoader reads the
 * offset to request from pageInfo, sends it through ApiClient.requestWithLoading and
 * getAllProducts together with the filter fields, then writes the skip the server returns back
 * into pageInfo, so the next invoke goes on from there. Offset 0 counts as a refresh: it sets
 * firstPageFlag, hands the list to successCallback and tells liveData whether the list is empty.
 * Any other offset goes to errorCallback. ProductListLoaderCoroutine builds a loader from its own
 * fields and runs it once per invoke.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Ref holders belong to the caller, so writes to firstPageFlag, refreshFlag, pageIndex and
 * pageInfo are still visible after invoke returns.
 */
class ProductListLoader(
    private val firstPageFlag: Ref.BooleanRef,
    private val pageInfo: Ref.IntRef,
    private val context: Context,
    private val refreshFlag: Ref.BooleanRef,
    private val pageIndex: Ref.IntRef,
    private val liveData: MutableLiveData<Boolean>,
    private val keyword: String,
    private val categoryId: String,
    private val brandId: String,
    private val sortType: String,
    private val priceRange: String,
    private val region: String,
    private val tag: String,
    private val pageSize: Int?,
    private val startDate: String,
    private val endDate: String,
    private val successCallback: LoadInitialCallback<Long, Any>?,
    private val errorCallback: LoadCallback<Long, Any>?
) {
    suspend fun invoke() {
        // Only offset 0 is a refresh; every other value, -1 included, is handled as a later page.
        val isRefresh = pageInfo.element == 0

        firstPageFlag.element = isRefresh

        val result = ApiClient.requestWithLoading(
            isRefresh,
            context,
            {
                ApiClient.getApiService().getAllProducts(
                    "3",
                    PreferencesHelper.createHelper(context).getString("device_id"),
                    m1_2.k(context, "user_id"),
                    keyword,
                    categoryId,
                    brandId,
                    sortType,
                    priceRange,
                    region,
                    tag,
                    pageSize,
                    m1_2.k(context, "user_id"),
                    PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
                    startDate,
                    endDate,
                    pageInfo.element,
                    10
                )
            }
        )

        // refreshFlag is cleared whether or not the request succeeds.
        refreshFlag.element = false

        when (result) {
            is Success2 -> {
                // For example, a response with skip 20 makes the next invoke request offset 20,
                // and a response without a data body stores -1.
                pageIndex.element = result.response.data?.skip ?: -1

                result.response.data?.let { body ->
                    body.productsAll?.let { list ->
                        val page = pageInfo.element
                        // pageInfo still holds the offset that was requested, so this test gives
                        // the same answer as isRefresh.
                        if (page == 0) {
                            successCallback?.let { tracker ->
                                m1_2.w(1L, tracker, list.size, list)
                            }
                            // liveData gets true for an empty first page and false otherwise;
                            // later pages leave it as it is.
                            liveData.setValue(list.isEmpty())
                        } else {
                            // A later page passes its offset and the list together with
                            // errorCallback.
                            errorCallback?.let { tracker ->
                                m1_2.v(page, tracker, list)
                            }
                        }
                    }
                }
            }

            else -> {
                // A non-success first page passes true, the same value as an empty first page.
                if (isRefresh) liveData.setValue(true)
            }
        }

        // After a failure pageIndex is untouched, so pageInfo takes whatever pageIndex held
        // before, such as the skip from the last successful page.
        pageInfo.element = pageIndex.element
    }
}

/** The agent's product list (LoadPageLambda's other state), with the job's holders and filters in its order. */
class ProductListLoaderCoroutine(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val keyword: String,
    private val categoryId: String,
    private val brandId: String,
    private val sortType: String,
    private val priceRange: String,
    private val region: String,
    private val tag: String,
    private val pageSize: Int?,
    private val startDate: String,
    private val endDate: String,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke builds a new loader over the same Ref holders and callbacks, so paging state
     * carries across calls only through those holders.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        ProductListLoader(loading, skip, context, started, nextSkip, emptyList, keyword, categoryId, brandId, sortType, priceRange, region, tag, pageSize, startDate, endDate, firstPage, laterPages).invoke()
}
