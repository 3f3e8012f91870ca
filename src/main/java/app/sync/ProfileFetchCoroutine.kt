/*
 * profileFetch runs a DeviceRequestJob for the given number through ApiClient.requestWithLoading
 * with the loading flag false, then emits the result.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun profileFetch(
    context: Context, number: Int?, scope: LiveDataScope<Any?>
) {
    val result = ApiClient.requestWithLoading(false, context, DeviceRequestJob(context, number))
    scope.emit(result)
}
