/*
 * Returns a liveData emitting one response from requestWithLoading, whose lambda builds a
 * UserIdSyncJob.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.liveData
import app.network2.ApiClient

fun Repository.fetchUserJob(context: Context) = liveData {
    val response = ApiClient.requestWithLoading(true, context) { UserIdSyncJob(context) }
    emit(response)
}
