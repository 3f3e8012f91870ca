/*
 * Returns a liveData emitting one response from requestWithLoading, passed true and a
 * SendCountRequest for itemId.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.liveData
import app.network2.ApiClient

fun Repository.fetchItemJob(context: Context, itemId: Int?) = liveData {
    val response = ApiClient.requestWithLoading(true, context, SendCountRequest(context, itemId))
    emit(response)
}
