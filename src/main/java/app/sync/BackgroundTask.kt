package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Runs the device-info job once, with the loading indicator, and emits its result into the scope.
 */
class BackgroundTask(
    private val mNewtaskId: LiveDataScope<Any?>,
    private val newLogin: Repository,
    private val mContext: Context
) {
    suspend fun run() {
        mNewtaskId.emit(ApiClient.requestWithLoading(true, mContext, SendDeviceInfoJob(mContext)))
    }
}
