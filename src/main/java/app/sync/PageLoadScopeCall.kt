/*
 * Emits the result of a loading request into the LiveData scope, with the request built from
 * CropListFetch using the context and totalPages, and the flag false.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun LiveDataScope<Any?>.pageLoadScopeCall(
    repository: Repository,
    context: Context,
    totalPages: Int?
) {
    val data = ApiClient.requestWithLoading(
        false,
        context,
        CropListFetch(context,totalPages)
    )
    emit(data)
}
