package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.repository.Repository
import app.util2.AppUtils

class ItemDetailLoader(
    private val context: Context,
    private val repository: Repository,
    private val ward: Int?,
    private val phone: String,
    private val greeting: String
) {
    suspend fun load(scope: LiveDataScope<ApiResult>) {
        // Device id from the default shared preferences, "0" when missing
        val deviceId = AppUtils.getStringPref(
            context,
            "mContext",
            context,
            "getDefaultSharedPreferences(mContext)",
            "device_id",
            "0"
        ) ?: "0"
        // Submits ward, phone and greeting with the stored device id under the loading indicator,
        // then emits the result once.
        val result = ApiClient.requestWithLoading(
            true, context,
            CropSubmitContinuation(this.ward, "3", deviceId, this.phone, this.greeting)
        )
        scope.emit(result)
    }
}
