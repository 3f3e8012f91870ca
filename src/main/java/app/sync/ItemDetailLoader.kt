/*
 * Submits a request built from ward, phone and greeting, together with the stored device id,
 * through ApiClient.requestWithLoading with the loading indicator shown, and emits the result into
 * the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

class ItemDetailLoader(
    private val context: Context,
    private val repository: Repository,
    private val ward: Int?,
    private val phone: String,
    private val greeting: String
) {
    suspend fun load(scope: LiveDataScope<Any?>) {
        // Device id from the default shared preferences, "0" when missing
        val deviceId = AppUtils.getStringPref(
            context,
            "mContext",
            context,
            "getDefaultSharedPreferences(mContext)",
            "device_id",
            "0"
        ) ?: "0"
        // The request block builds a CropSubmitContinuation from the fixed "3" and the device id
        // read above.
        val result = ApiClient.requestWithLoading(
            true, context,
        ) { CropSubmitContinuation("3", deviceId, this.ward, this.phone, this.greeting) }
        scope.emit(result)
    }
}
