package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

/**
 * Sends with the loading indicator off, so nothing visible marks the request.
 */
class UpdateAccountBlock(
    private val context: Context,
    private val repository: Repository,
    private val accountType: Int?,
    private val firstName: String,
    private val lastName: String
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // The `?: "0"` keeps the request non-null even if the pref read returns null.
        val deviceIdFromPrefs = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0")
        val result = ApiClient.requestWithLoading(
            isLoadingEnabled = false,
            context = context,
            apiBlock = AccountRequest(accountType, "3", deviceIdFromPrefs ?: "0", firstName, lastName)
        )
        liveDataScope.emit(result)
    }
}
