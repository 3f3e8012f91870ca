/*
 * Loads one page of the product list for a page-keyed paging source. The request goes through the
 * loading wrapper, and the resulting products go to either the initial-load or the later-load
 * callback. For the first page, a LiveData is told whether the list is empty. The caller's Ref
 * holders carry the state across calls: page is read as the current offset and then overwritten
 * with the response's skip, flagHolder marks a first-page load, and refreshing is cleared after
 * every request. The class runs this function on a CoroutineScope, passing its fields in order.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExProductListAllResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun productListLoader2(
    flagHolder: Ref.BooleanRef,
    page: Ref.IntRef,
    activity: Context,
    refreshing: Ref.BooleanRef,
    totalPages: Ref.IntRef,
    pagingTotalLiveData: MutableLiveData<Boolean>,
    bodyId: String,
    token: String,
    listId: String,
    catId: String,
    transId: String,
    transType: String,
    date: String,
    pageSize: Int?,
    name: String,
    offsetString: String,
    pagingCallback: LoadInitialCallback<Long, Any>?,
    pagingCallback2: LoadCallback<Long, Any>?
) {
    // The product list request under the names this loader gives its values, in UserInfoUploader's order.
    suspend fun UserInfoUploader(
        context: Context, id: String, status: String, latitude: String, longitude: String, transactionId: String,
        transactionType: String, externalId: String, externalCustomerId: Int?, customerPhone: String, pageNumber: String,
        offset: Ref.IntRef
    ) = UserInfoUploader(context = context, name = id, mobile = status, email = latitude, address = longitude, city = transactionId,
        remark = transactionType, birthday = externalId, gender = externalCustomerId, avatar = customerPhone, nickname = pageNumber,
        pager = offset).invoke()

    // An offset of 0 means first page, and only then is the loader shown and the empty flag set on
    // success.
    val isFirstPage = page.element == 0
    // Set before the request starts, so flagHolder already holds the first-page state while the
    // call runs.
    flagHolder.element = isFirstPage

    val result = ApiClient.requestWithLoading(
        context = activity,
        showLoading = isFirstPage,
        call = {
            UserInfoUploader(
                context = activity,
                id = bodyId,
                status = token,
                latitude = listId,
                longitude = catId,
                transactionId = transId,
                transactionType = transType,
                externalId = date,
                externalCustomerId = pageSize,
                customerPhone = name,
                pageNumber = offsetString,
                offset = page
            )
        }
    )

    // Cleared whether the request succeeded or failed.
    refreshing.element = false

    if (result is Success2) {
        // A success is read as BaseResponse<ExProductListAllResponse>, with no check on its shape.
        val companyResponse = result.response as BaseResponse<ExProductListAllResponse>
        // A missing data object gives -1. Through the final step, that leaves page at -1, so the
        // next call is not treated as a first page.
        totalPages.element = companyResponse.data?.skip ?: -1
        val realList = companyResponse.data?.productsAll

        // A null product list calls no callback and sets no empty flag, even on the first page.
        if (realList != null) {
            val itemCount = realList.size
            if (page.element == 0) {
                if (pagingCallback != null) {
                    // The initial callback path gets the key 1L, the item count and the list.
                    m1_2.w(1L, pagingCallback, itemCount, realList)
                }
                // An empty first page sets the flag to true, and any items set it to false.
                pagingTotalLiveData.setValue(realList.isEmpty())
            } else {
                // Later pages pass the current offset along with the later-load callback and the
                // list.
                val start = page.element
                if (pagingCallback2 != null) {
                    m1_2.v(start, pagingCallback2, realList)
                }
            }
        }
    } else {
        // On a failed first page the list is reported as empty.
        val emptyList = true
        // A failure on a later page leaves the empty flag unchanged.
        if (isFirstPage) pagingTotalLiveData.setValue(emptyList)
    }

    // If the response carried skip 20, the next call starts at offset 20 and takes the later-page
    // branch. On failure, page takes whatever totalPages held before.
    page.element = totalPages.element
}


/** The product search (LoadPageLambda state 0), with the job's holders and filters in its order. */
class ProductListLoader2Coroutine(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val categoryId: String,
    private val languageId: String,
    private val getFilters: String,
    private val minPrice: String,
    private val maxPrice: String,
    private val cropId: String,
    private val diseaseId: String,
    private val hasDroneService: Int?,
    private val sortBy: String,
    private val searchText: String,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fields map by position: loading to flagHolder, skip to page, started to refreshing,
     * nextSkip to totalPages and emptyList to pagingTotalLiveData.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        productListLoader2(loading, skip, context, started, nextSkip, emptyList, categoryId, languageId, getFilters, minPrice, maxPrice, cropId, diseaseId, hasDroneService, sortBy, searchText, firstPage, laterPages)
}
