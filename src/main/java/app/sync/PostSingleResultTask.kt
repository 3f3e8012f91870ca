package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.postSingleResultTask(
    repository: Repository,
    appContext: Context,
    category: String?,
    section: Int?
): Unit {
    val appHelper = repository.appHelper
    // UserSessionFetcher takes section before category, the reverse of this function's parameter
    // order.
    val result = ApiClient.requestWithLoading(false, appContext, UserSessionFetcher(appContext, section, category))
    this.emit(result)
}
