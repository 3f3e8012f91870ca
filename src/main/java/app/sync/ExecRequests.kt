@file:JvmName("ExecRequests")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.common.PreferencesHelper
import app.network2.ApiClient
import app.observer.DateRangeParams
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExGalroTiaBean
import com.zallalia.data.model.CropFarmList
import com.zallalia.data.model.DraveNorBean
import com.zallalia.data.model.ExEventListBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FintechListBean
import com.zallalia.data.model.MachineListBean
import com.zallalia.data.model.NotificationResponse
import com.zallalia.data.model.VisitListBean
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/*
 * The executive screens' paged lists, on the paging library: every api-ae list answers with the
 * skip of its next page (-1 or none at the end), and is asked for with skip and take.
 */

/** The device, user and token fields that every executive request sends after device_type "3". */
internal fun Context.deviceId(): String = PreferencesHelper.createHelper(this).getString("device_id")

internal fun Context.userId(): String = m1_2.k(this, "user_id")

internal fun Context.userToken(): String = PreferencesHelper.createHelper(this).getString("user_token", "")

/**
 * A paged list: pages of [pageSize], each asked for with the skip that the last page's answer
 * named. [empty] receives whether the first page came back empty (or failed), [count] the number
 * of items that [total] reads from the first answer.
 */
fun <T : Any> pagedList(
    empty: MutableLiveData<*>?,
    pageSize: Int,
    load: suspend (skip: Int, take: Int) -> Response<*>,
    items: (Any?) -> Pair<List<T>?, Int?>,
    count: MutableLiveData<Int>? = null,
    total: (Any?) -> Int? = { null }
): LiveData<PagedList<T>> {
    val factory = object : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = object : PageKeyedDataSource<Int, T>() {
            private fun page(skip: Int): Pair<List<T>, Int?> {
                val response = try {
                    runBlocking { load(skip, pageSize) }
                } catch (e: Exception) {
                    null
                }
                val body = response?.body() as BaseResponse<*>?
                if (skip == 0) count?.postValue(if (body?.errorcode == 0) total(body.data) ?: 0 else 0)
                val (list, next) = if (response != null && response.isSuccessful && body?.errorcode == 0) items(body.data) else Pair(null, null)
                if (list.isNullOrEmpty() && next != null && next > skip) return page(next)
                return Pair(list ?: emptyList(), if (next == null || next <= skip || list.isNullOrEmpty()) null else next)
            }

            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
                val (list, next) = page(0)
                @Suppress("UNCHECKED_CAST")
                (empty as MutableLiveData<Boolean>?)?.postValue(list.isEmpty())
                callback.onResult(list, null, next)
            }

            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
                val (list, next) = page(params.key)
                callback.onResult(list, next)
            }

            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            }
        }
    }
    val config = PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build()
    return LivePagedListBuilder(factory, config).build()
}

/**
 * The executive's visits between two dates (api-ae/visits), newest first; [empty] tells an empty
 * list. A filter id of 0 keeps only the visits not yet started (status 0), as the home's upcoming
 * visits are.
 */
fun visits(params: DateRangeParams, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> {
    val context = params.context
    return pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getVisits("3", context.deviceId(), context.userId(), context.userToken(), null, skip, take, params.id, params.startDate, params.endDate)
    }, { data ->
        val items = (data as VisitListBean?)?.items
        Pair(if (params.id == 0) items?.filter { it.status == 0 } else items, data?.skip?.toIntOrNull())
    })
}

/** The executive's farmers (api-ae/farmers), searched by name or phone. */
fun farmers(context: Context, search: String?, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getFarmers("3", context.deviceId(), context.userId(), context.userToken(), null, skip, take, null, null, null, search)
    }, { data -> Pair((data as FarmerExeBean?)?.items, data?.skip?.toIntOrNull()) })

/** The labour requests the executive made (api-ae/galroTia), between two dates when given. */
fun labours(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getGalroTia("3", context.deviceId(), context.userId(), context.userToken(), fromDate, toDate, skip, take, null)
    }, { data -> Pair((data as ExGalroTiaBean?)?.items?.filterNotNull(), data?.skip?.toIntOrNull()) }, count) { (it as ExGalroTiaBean?)?.totalCount }

/** The machine-hire requests the executive made (api-ae/machine/lists), between two dates when given. */
fun machines(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getMachineList("3", context.deviceId(), context.userId(), context.userToken(), fromDate, toDate, skip, take, null)
    }, { data -> Pair((data as MachineListBean?)?.items, data?.skip?.toIntOrNull()) }, count) { (it as MachineListBean?)?.totalCount }

/** The loan applications the executive made (api-ae/fintechList), between two dates when given. */
fun fintechs(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getFintechList("3", context.deviceId(), context.userId(), context.userToken(), fromDate, toDate, skip, take, null)
    }, { data -> Pair((data as FintechListBean?)?.items, data?.skip?.toIntOrNull()) }, count) { (it as FintechListBean?)?.totalCount }

/** The events and meetings the executive held (api-ae/events/list), newest first. */
fun events(context: Context, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getEvents("3", context.deviceId(), context.userId(), context.userToken(), null, skip, take)
    }, { data -> Pair((data as ExEventListBean?)?.items, data?.skip) })

/** The crop-growing deals the executive offered (api-ae/draveNor), between two dates when given. */
fun deals(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getDraveNor("3", context.deviceId(), context.userId(), context.userToken(), fromDate, toDate, skip, take, null)
    }, { data -> Pair((data as DraveNorBean?)?.items, data?.skip?.toIntOrNull()) }, count) { (it as DraveNorBean?)?.totalCount }

/** The farms with crop calendars that the executive made for farmers (api-ae/farmList), between two dates when given. */
fun farms(context: Context, fromDate: String?, toDate: String?, empty: MutableLiveData<*>?, count: MutableLiveData<Int>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getFarmList("3", context.deviceId(), context.userId(), context.userToken(), null, fromDate, toDate, skip, take)
    }, { data -> Pair((data as CropFarmList?)?.items, data?.skip?.toIntOrNull()) }, count) { (it as CropFarmList?)?.totalCount }

/** The executive's notifications (api-ae/userNotificationList), newest first. */
fun notifications(context: Context, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getNotificationsAe("3", context.deviceId(), context.userId(), context.userToken(), skip, take)
    }, { data -> Pair((data as NotificationResponse?)?.notifications, data?.skip) })

/** The purposes a visit can have (api-ae/visits/purposes), in pages. */
fun purposes(context: Context, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getVisitPurposes("3", context.deviceId(), context.userId(), context.userToken(), null, skip, take)
    }, { data -> Pair((data as com.zallalia.data.model.CropTypeBean?)?.items, data?.skip) })

/** The stores the executive can visit (api-ae/stores), in pages. */
fun stores(context: Context, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getStoreList("3", context.deviceId(), context.userId(), context.userToken(), null, skip, take)
    }, { data -> Pair((data as com.zallalia.data.model.StoreListBean?)?.items, data?.skip?.toIntOrNull()) })

/** One farmer's visits (api-ae/farmer/visits), in pages; [empty] tells an empty list. */
fun farmerVisits(context: Context, farmerId: Int?, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getFarmerVisits("3", context.deviceId(), context.userId(), context.userToken(), farmerId, skip, take)
    }, { data -> Pair((data as VisitListBean?)?.items, data?.skip?.toIntOrNull()) })

/** A farmer's soil tests (api-ae/evvoMexRequestList), in pages; [empty] tells an empty list. */
fun evvoMexRequests(context: Context, farmerId: Int?, empty: MutableLiveData<*>?): LiveData<PagedList<Any>> =
    pagedList(empty, 20, { skip, take ->
        ApiClient.apiService.getEvvoMexFarmerRequests("3", context.deviceId(), context.userId(), context.userToken(), 1, farmerId, skip, take)
    }, { data -> Pair((data as com.zallalia.data.model.EvvoMexFarmerListResponse?)?.evvoMexFarmerItems, null) })
