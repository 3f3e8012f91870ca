/*
 * Runs AuthInfoFetcher under requestWithLoading with the flag true and emits the result once;
 * appHelper is never read.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.initTask(appHelper: ZaldeVioViewModel,context: Context) {
    val request = ApiClient.requestWithLoading(true,context) {
        AuthInfoFetcher(context )
    }
    emit(request)
}
