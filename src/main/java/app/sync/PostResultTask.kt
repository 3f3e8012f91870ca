package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Sends one session request through ApiClient.requestWithLoading and emits its result to the
 * LiveData without inspecting it.
 */
suspend fun LiveDataScope<Any?>.postResultTask(
    repository: Repository,
    appContext: Context,
    userId: Int?,
    programId: String?,
    cropName: String?,
    ownerId: Int?,
    page: Int?
): Unit {
    val appHelper = repository.appHelper
    val result = ApiClient.requestWithLoading(false, appContext, SendAppSessionJob(appContext, userId, programId, cropName, ownerId, page))
    this.emit(result)
}
