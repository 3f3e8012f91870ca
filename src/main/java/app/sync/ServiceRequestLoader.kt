package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

class ServiceRequestLoader(
    private val repository: Repository,
    private val context: Context,
    private val userId: String?,
    private val userToken: String?,
    private val languageId: Int?,
    private val cartCountOnly: Int?,
    private val includeShipping: Int?,
    private val cartType: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = load(scope)

    suspend fun load(scope: LiveDataScope<Any?>) {
        // Device id from the default shared preferences, "0" when missing
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)",
            "device_id", "0") ?: "0"

        // The cart list request; its ApiResult is emitted as it is, which is why the scope takes Any?.
        val result = ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getCartList("3", deviceId, userId, userToken, languageId,
                cartCountOnly, includeShipping, cartType)
        }
        scope.emit(result)
    }
}
