package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.britero.BriteRoParam
import app.common.PreferencesHelper
import app.network.AppHelper
import app.network2.ApiClient
import app.orders.OrderParam
import kotlinx.coroutines.Dispatchers

/**
 * The view model that the farm-services screens and their loaders share under this name (the
 * calendar-task feedback, the farm forms, the pagers): its request helper is what the loaders read.
 */
open class Repository : ViewModel() {
    @JvmField
    val helper = AppHelper(null)

    /** Drone-spraying orders (PagerLambda 11): set the params to load, observe the pages; the flag is true for an empty first page. */
    @JvmField
    val emptyList11 = MutableLiveData<Any?>()
    @JvmField
    val briteRoParams = MutableLiveData<BriteRoParam>()
    @JvmField
    val briteRoOrders: LiveData<Any?> = Transformations.switchMap(briteRoParams) { PagerLambda(this, 11).invoke(it) as LiveData<Any?> }

    /** Shop orders (PagerLambda 25), as the drone orders above. */
    @JvmField
    val emptyList25 = MutableLiveData<Any?>()
    @JvmField
    val orderParams = MutableLiveData<OrderParam>()
    @JvmField
    val orders: LiveData<Any?> = Transformations.switchMap(orderParams) { PagerLambda(this, 25).invoke(it) as LiveData<Any?> }

    /** One shop order with its lines (api/orderDetails); emits the request's ApiResult. */
    fun loadOrderDetail(context: Context, languageId: Int?, userId: String?, userToken: String?, customerOrderId: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) { loadToken(context, this@Repository, languageId, userId.toString(), userToken.toString(), customerOrderId.toString()) }

    /** One drone-spraying order with its lines (api/briteRoDetails); emits the request's ApiResult. */
    fun loadBriteRoDetail(context: Context, languageId: Int?, userId: String, userToken: String, customerOrderId: String): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { LoanRequestFetcher("3", deviceId, languageId, userId, userToken, customerOrderId)() })
        }

    /** Cancels the order line id of the order (api/orderCancel); emits the request's ApiResult. */
    fun cancelOrder(context: Context, id: Int?, userId: String?, userToken: String?, customerOrderId: String?): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
            emit(ApiClient.requestWithLoading(true, context) { ReportFetcher("3", deviceId, id, userId, userToken, customerOrderId).fetch() })
        }
}
