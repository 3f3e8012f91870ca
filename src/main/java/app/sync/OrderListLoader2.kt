/*
 * Loads one page of an order list for a paged source and reports through paging callbacks and a
 * LiveData empty flag. Each load sends an OrderListRequest built with the shared page counter,
 * stores the returned skip value and then increments the counter.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.OrderListResponse
import com.google.android.gms.internal.measurement.m1_2
import zl.m_2
import zl.n_2

class OrderListLoader2(
    private val context: Context,
    private val emptyLiveData: MutableLiveData<Boolean>,
    private val emptyCallback: LoadCallback<Long, Any>?,
    private val listCallback: LoadInitialCallback<Long, Any>?,
    private val categoryId: Int?,
    private val startDate: String,
    private val endDate: String,
    private val brokerId: String,
    private val statusFilter: String,
    private val isLoading: m_2,
    private val isRefreshing: m_2,
    private val currentPage: n_2,
    private val skip: n_2
) {
    suspend fun load() {
        // Only counter value 0 sets isLoading and turns on the loading indicator in the request
        // below.
        isLoading.a = currentPage.a == 0

        val request = OrderListRequest(categoryId, startDate, endDate, brokerId, statusFilter, null, currentPage)

        val result = ApiClient.requestWithLoading(currentPage.a == 0, context, request)

        isRefreshing.a = false

        if (result is Success2) {
            val data = (result.response as BaseResponse<OrderListResponse>).data
            // A response without data stores -1 as skip.
            skip.a = data?.skip ?: -1

            val orders = data?.orders
            if (orders != null) {
                // At counter 0 the orders go to listCallback with 1L and the list size, and the
                // empty flag is updated; later pages go to emptyCallback and leave the flag alone.
                if (currentPage.a != 0) {
                    emptyCallback?.let { m1_2.v(currentPage.a, it, orders) }
                } else {
                    listCallback?.let { m1_2.w(1L, it, orders.size, orders) }
                    emptyLiveData.setValue(orders.isEmpty())
                }
            }
        } else {
            // A non-success result on the first page marks the list empty.
            if (currentPage.a == 0) emptyLiveData.setValue(true)
        }

        // The counter advances after failures too: a failed first load leaves it at 1, so the next
        // call is handled as a later page.
        currentPage.a++
    }
}
