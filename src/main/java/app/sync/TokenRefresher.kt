/*
 * Emits into a live-data scope the result of AppHelper.offer, which is given the context, token,
 * user id and current continuation.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.network.AppHelper

class TokenRefresher(
    private val repository: Repository,
    private val context: Context,
    private val token: String?,
    private val userId: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(result: LiveDataScope<Any?>) {
        // If offer returns COROUTINE_SUSPENDED, the coroutine waits until the continuation is
        // resumed; any other return value is used at once.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { AppHelper.offer(context, token, userId, it) }
        result.emit(response)
    }

}
