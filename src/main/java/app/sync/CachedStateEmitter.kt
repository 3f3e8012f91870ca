/*
 * Emits into a liveData block the result of requestWithLoading, called with the flag false, for a
 * DeviceIdTask; the class is a suspend lambda whose invoke forwards to the extension of the same
 * name.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.CachedStateEmitter(binding: ZaldeVioViewModel, ctx: Context, p1: String?, customerId: Int?)
                = emit(ApiClient.requestWithLoading(false, ctx, DeviceIdTask(ctx, customerId,p1)))

/** The view model's emitCachedState: blocks a community post, emitted as its request's result. */
class CachedStateEmitter(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val id: Int?,
    private val value: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    // Hands value on as p1 and id as customerId, so the constructor's order differs from the
    // extension's.
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.CachedStateEmitter(viewModel, context, value, id)
}
