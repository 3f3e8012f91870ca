/*
 * Reads the stored device id and emits the result of a TokenFetcher request made with it.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

class PrefsReaderTask(
    private val repository: ZaldeVioViewModel,
    private val context: Context
) {
    suspend fun execute(scope: LiveDataScope<Any?>) {
        // If the lookup yields null, the elvis fallback still gives "0", so TokenFetcher never
        // receives a null device id.
        val deviceId = AppUtils.getStringPref(
            context,
            "mContext",
            context,
            "getDefaultSharedPreferences(mContext)",
            "device_id",
            "0"
        ) ?: "0"

        scope.emit(
            ApiClient.requestWithLoading(
                true,
                context,
                TokenFetcher("3", deviceId)
            )
        )
    }
}
