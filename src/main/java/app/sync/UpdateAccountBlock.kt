package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

/**
 * The addresses of the user, or of a field agent's farmer (api/listAddress). Sends with the loading
 * indicator off, so nothing visible marks the request.
 */
class UpdateAccountBlock(
    private val context: Context,
    private val repository: ViewModel,
    private val accountType: Int?,
    private val firstName: String,
    private val lastName: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // The `?: "0"` keeps the request non-null even if the pref read returns null.
        val deviceIdFromPrefs = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0")
        val result = ApiClient.requestWithLoading(false, context) {
            fetchStorePageQuery("3", deviceIdFromPrefs ?: "0", firstName, lastName, accountType)
        }
        liveDataScope.emit(result)
    }
}
