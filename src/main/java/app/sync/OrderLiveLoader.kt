/*
 * Emits one result into the LiveData scope: ApiClient.requestWithLoading called with true, the
 * context and a SessionSyncCall holding the account, skip, OS type, limit and trigger.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.loadOrders(
    context: Context,
    repository: Repository,
    accountId: Int?,
    skip: Int?,
    mobileOsType: String,
    limit: String,
    trigger: String
) {
    emit(
        ApiClient.requestWithLoading(
            true, context,
            SessionSyncCall(
                context, accountId, skip,
                mobileOsType, limit, trigger, null
            )
        )
    )
}
