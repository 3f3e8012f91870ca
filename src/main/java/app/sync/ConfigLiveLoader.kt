/*
 * Emits one result into the LiveData scope: what ApiClient.requestWithLoading returns for false,
 * the context and a lambda building UserTokenSender.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.loadConfig(
    repository: Repository,
    context: Context,
    accountId: Int?
) {
    emit(
        ApiClient.requestWithLoading(
            false, context,
            { UserTokenSender(context, accountId) }
        )
    )
}
