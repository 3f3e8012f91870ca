package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.repository.Repository
import app.util2.AppUtils

class ServiceRequestLoader(
    private val repository: Repository,
    private val context: Context,
    private val brand: String,
    private val model: String,
    private val language: Int?,
    private val state: Int?,
    private val cropId: Int?,
    private val districtId: Int?
) {
    suspend fun load(scope: LiveDataScope<Any?>) {
        // Device id from the default shared preferences, "0" when missing
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)",
            "device_id", "0") ?: "0"

        // This goes through the repository helper, not ApiClient, and emits whatever it returns,
        // which is why the scope takes Any?.
        val result = repository.getAppHelper().getServiceRequestList(
            context, language, state, cropId, districtId,
            deviceId, brand, model
        )
        scope.emit(result)
    }
}
