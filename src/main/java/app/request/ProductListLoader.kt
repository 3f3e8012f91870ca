/*
 * Loads one page of products for a PageKeyedDataSource, keeping paging state in Ref holders passed
 * in by the caller. skipRef is the skip value sent with the request and skipCountRef the one
 * returned; loadingRef and isFirstPageRef are flags this loader sets. A skip of 0 routes the list
 * to onFirstPage, any other skip to onMorePages, and liveData reports whether the first page came
 * back empty or failed.
 */
package app.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProductListLoader(
    private val isFirstPageRef: Ref.BooleanRef,
    private val skipRef: Ref.IntRef,
    private val context: Context,
    private val loadingRef: Ref.BooleanRef,
    private val skipCountRef: Ref.IntRef,
    private val liveData: MutableLiveData<Boolean?>,
    private val categoryId: String?,
    private val region: String?,
    private val species: String?,
    private val season: String?,
    private val brand: String?,
    private val sortKey: String?,
    private val keyword: String?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val origin: String?,
    private val grade: String?,
    private val packaging: String?,
    private val pageSize: Int?,
    private val currency: String?,
    private val locale: String?,
    private val source: String?,
    private val onFirstPage: LoadInitialCallback<Long, Any>?,
    private val onMorePages: LoadCallback<Long, Any>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts an extra continuation that is ignored and forwards every other argument unchanged to
     * the primary constructor.
     */
    constructor(
        isFirstPageRef: Ref.BooleanRef, skipRef: Ref.IntRef, context: Context, loadingRef: Ref.BooleanRef, skipCountRef: Ref.IntRef,
        liveData: MutableLiveData<Boolean?>, categoryId: String?, region: String?, species: String?, season: String?, brand: String?,
        sortKey: String?, keyword: String?, minPrice: String?, maxPrice: String?, origin: String?, grade: String?, packaging: String?,
        pageSize: Int?, currency: String?, locale: String?, source: String?, onFirstPage: LoadInitialCallback<Long, Any>?,
        onMorePages: LoadCallback<Long, Any>?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(isFirstPageRef, skipRef, context, loadingRef, skipCountRef, liveData, categoryId, region, species, season, brand, sortKey,
        keyword, minPrice, maxPrice, origin, grade, packaging, pageSize, currency, locale, source, onFirstPage, onMorePages)

    /** Launched by ProductLoadLambda: loads one page. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The first page is identified only by a skip of 0: skip 0 makes this true, while any
        // other value, including -1, makes it false.
        isFirstPageRef.element = skipRef.element == 0
        // DetailRequestCall gets the skipRef holder itself, not a copy of its current value.
        val result = ApiClient.requestWithLoading(
            isFirstPageRef.element,
            context,
            DetailRequestCall(
                categoryId, region, species, season, brand, sortKey, keyword, minPrice, maxPrice, origin,
                grade, packaging, pageSize, currency, locale, source, skipRef
            )
        )
        // Cleared once the request has returned, whatever its outcome.
        loadingRef.element = false
        // On a non-Success2 result skipCountRef is not updated, so the closing assignment copies
        // its earlier value back into skipRef.
        when (result) {

            is Success2 -> {
                // This value becomes the next skipRef, so a response with skip 20 makes the next
                // call send 20; a missing data block or skip stores -1.
                skipCountRef.element = result.response.data?.skip ?: -1
                result.response.data?.products?.let { filteredProduct ->

                    when (skipRef.element) {
                        0 -> {
                            onFirstPage?.let { m1_2.w(1L, it, filteredProduct.size, filteredProduct) }

                            // liveData is false for a non-empty first page and true for an empty
                            // one; a failed first page also sets it true below.
                            liveData.setValue(filteredProduct.isEmpty())
                        }

                        else -> onMorePages?.let { m1_2.v(skipRef.element, it, filteredProduct) }
                    }
                }
            }
            else -> if (skipRef.element == 0) liveData.setValue(true)
        }
        // Carry the latest skip value over to the next request
        skipRef.element = skipCountRef.element
    }
}
