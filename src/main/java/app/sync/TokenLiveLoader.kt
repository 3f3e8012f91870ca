/*
 * Emits one result into the LiveData scope: ApiClient.requestWithLoading with true, the context
 * and a lambda that builds an OrderDealsRequestTask.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

suspend fun LiveDataScope<Any?>.loadToken(
    context: Context,
    repository: Repository,
    accountId: Int?,
    sourceType: String,
    deviceId: String,
    alarmType: String
) {
    emit(
        ApiClient.requestWithLoading(
            true, context
        ) {
            // The device id comes from AppUtils.getStringPref with a default of "0", and a null
            // result also falls back to "0".
            OrderDealsRequestTask(
                "3",
                AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0")
                    ?: "0",
                accountId, sourceType, deviceId, alarmType
            )
        }
    )
}
