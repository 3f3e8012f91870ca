/*
 * Runs one page load for a paged farmer list inside a coroutine. Paging state lives in Ref holders
 * shared with the caller. offset selects the page and is advanced here, isLoading is cleared once
 * the request returns, skip receives the server's skip value, and showLoading records the flag
 * given to requestWithLoading. The count and empty state go out through LiveData, and the items go
 * through m1_2 with either the first-page or the next-page callback.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one page of farmers, publishes the count and the empty state and hands the items
 * to the page trackers. The offset advances by 20 after every call.
 */
class FarmerListLoader(
    // Captured variables become constructor parameters
    private val showLoading: Ref.BooleanRef,
    private val offset: Ref.IntRef,
    private val context: Context,
    private val isLoading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val countLiveData: MutableLiveData<Int?>,
    private val listType: Int?,
    private val emptyLiveData: MutableLiveData<Boolean>,
    private val typeId: Int?,
    private val filter: String?,
    private val sortBy: String?,
    private val sortOrder: String?,
    private val firstPageTracker: LoadInitialCallback<Long, Any>?,
    private val nextPageTracker: LoadCallback<Long, FarmerListItem>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The flag is true only for the first page, when offset is 0.
        this.showLoading.element = this.offset.element == 0

        // UserInfoLoader receives the offset holder itself rather than its value, so it reads the
        // current offset. Only a Success2 result counts as success below.
        val result = ApiClient.requestWithLoading(
            this.showLoading.element,
            this.context,
            UserInfoLoader(
                this.context,
                this.listType,
                this.offset,
                this.typeId,
                this.filter,
                this.sortBy,
                this.sortOrder
            )
        ) as ApiResult<*>

        // This is cleared before the result is examined, so it is reset after a failure as well as
        // after a success.
        this.isLoading.element = false

        if (result is Success2) {
            // Stays -1 when the response has no data or no skip field. A skip string that is not a
            // number makes toInt throw NumberFormatException.
            var paginationSkip = -1

            val responseData = (result.response as BaseResponse<*>).data as FarmerExeBean?
            responseData?.skip?.let { skipString ->
                paginationSkip = skipString.toInt()
            }

            this.skip.element = paginationSkip
            val listType = this.listType
            // Example: listType 0 with items of plan ids 1, 2, 1, 3 gives a count of 2. Any other
            // listType, null included, uses the server's totalCount, or 0 when it is absent. For
            // type 0 with no item list the count is null.
            val totalCount = if (listType == null || listType != 0) {
                (((result.response as BaseResponse<*>).data as FarmerExeBean?)?.totalCount ?: 0)
            } else {
                // Only items whose plan id is not 1 are counted
                (((result.response as BaseResponse<*>).data as FarmerExeBean?)?.items?.let { list ->
                    list.count { item ->
                        item.planId != 1
                    }
                })
            }
            // LiveData.setValue requires the main thread, so these updates rely on the coroutine
            // running there.
            this.countLiveData.setValue(totalCount)

            val items = (((result.response as BaseResponse<*>).data as FarmerExeBean?)?.items)
            items?.let {
                // Offset 0 is the initial load: it goes to firstPageTracker and also sets the
                // empty state. With no item list in the response, neither tracker nor the empty
                // state is touched.
                if (this.offset.element == 0) {
                    val countTracker = this.firstPageTracker

                    // For type 0, only items whose plan id is not 1 reach the tracker, and the
                    // size passed with them is the size of that filtered list.
                    if (listType == null || listType != 0) {
                        if (countTracker != null) {
                            m1_2.w(1L, countTracker, it.size, it)
                        }
                    } else {
                        if (countTracker != null) {
                            val filteredList = it.filter { item -> item.planId != 1 }
                            m1_2.w(1L, countTracker, filteredList.size, filteredList)
                        }
                    }

                    // The empty state uses the list as shown, so a type 0 page holding only plan
                    // id 1 items is reported empty.
                    val isEmpty = if (listType == 0) it.none { item -> item.planId != 1 } else it.isEmpty()
                    this.emptyLiveData.setValue(isEmpty)
                } else {
                    val listTracker = this.nextPageTracker

                    if (listType == null || listType != 0) {
                        if (listTracker != null) {
                            // The offset passed here is still the value from before the increment
                            // at the end of this call.
                            m1_2.v(this.offset.element, listTracker, it)
                        }
                    } else {
                        if (listTracker != null) {
                            val filteredList = it.filter { item -> item.planId != 1 }
                            m1_2.v(this.offset.element, listTracker, filteredList)
                        }
                    }
                }
            }
        } else {
            // A non-success result on the first page marks the list empty.
            if (this.offset.element == 0) this.emptyLiveData.setValue(true)
        }

        // This also runs after a failed request, so the next call moves on to the following window
        // instead of repeating this one.
        this.offset.element += 20
    }
}
