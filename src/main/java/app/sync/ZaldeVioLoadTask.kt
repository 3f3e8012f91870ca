/*
 * Emits the wrapped getEvvoMexPlans result for one id, with showLoading false. The request carries
 * client type "3" and the stored "device_id", falling back to "0".
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

internal suspend fun Repository.ZaldeVioLoadTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    id: Int?
) {
    scope.emit(
        ApiClient.requestWithLoading(
            showLoading = false,
            context = context,
            call = {
                ApiClient.getApiService().getEvvoMexPlans("3",
                    android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0")
                        ?: "0", id
                )
            })
    )
}
