/*
 * Emits one result into the LiveData scope from ApiClient.requestWithLoading, given true, the
 * context and a SubmitStoreQuery.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.loadProducts(
    context: Context,
    repository: Repository,
    accountId: Int?,
    noteId: Int?,
    alarmType: String,
    systemType: String,
    mobileOsType: String,
    appToken: String,
    note: String
) {
    // SubmitStoreQuery takes these values by position in its own order, which differs from the
    // parameter order of this function.
    emit(
        ApiClient.requestWithLoading(
            true, context,
            SubmitStoreQuery(
                alarmType, systemType, accountId, mobileOsType,
                appToken, noteId, note, null
            )
        )
    )
}
