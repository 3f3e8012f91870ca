/*
 * Runs FirstPageFetcher for the given page through requestWithLoading, with false as its first
 * argument, and emits whatever result comes back to the LiveData.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.fetchItemLiveDataTask(
    repository: Repository,
    appContext: Context,
    page: Int?
): Unit {
    val appHelper = repository.appHelper
    val result = ApiClient.requestWithLoading(false, appContext, FirstPageFetcher(appContext, page))
    this.emit(result)
}
