/*
 * Emits one request result into a LiveData builder: requestWithLoading, with false first, runs a
 * DeviceTokenSubmitter built from "3", the device_id preference, page size, token and session id.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient

class CategoryLiveFetch(
    val `$context`: Context,
    val viewModel: ShopViewModel,
    val `$pageSize`: Int?,
    val `$token`: String?,
    val `$sessionId`: String?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // The elvis makes the id "0" whenever getStringPref returns null.
        val pref = AppUtils.getStringPref(`$context`, "mContext", `$context`, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        liveDataScope.emit(
            ApiClient.requestWithLoading(
                false,
                `$context`,
                DeviceTokenSubmitter(`$pageSize`, "3", pref, `$token`, `$sessionId`, null)
            )
        )
    }
}
