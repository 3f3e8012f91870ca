package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Runs the executive-profile job once, with the loading indicator, and emits its result into the scope.
 */
class BackgroundTask(
    private val newLogin: ZaldeVioViewModel,
    private val mContext: Context,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(mNewtaskId: LiveDataScope<Any?>) {
        mNewtaskId.emit(ApiClient.requestWithLoading(true, mContext) { sendDeviceInfoJob(mContext) })
    }
}
