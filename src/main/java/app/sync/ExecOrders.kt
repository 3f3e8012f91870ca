@file:JvmName("ExecOrders")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiClient
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/*
 * The requests of the agent's ordering screens (the catalogue, the visit cart and its order, the
 * order history, the store switch) that no task class of the first commit starts: each a LiveData
 * of its ApiResult.
 */

/** The agent's current store (api-ae/stores/current), as FetchUserStatusBlock asks for it. */
fun currentStore(context: Context): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(false, context) { FetchUserStatusBlock(context).invoke() as Response<*> })
}
