/*
 * Reads the stored device id and sends it, together with the crop, farm, village, size and season
 * values, as a profile update. The request goes through the loading wrapper with no loader shown,
 * and the wrapper's result is then emitted into the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

suspend fun deviceIdFetch(
    scope: LiveDataScope<Any?>,
    context: Context,
    cropId: Int?,
    farmName: String,
    village: String,
    farmSize: Int?,
    seasonId: Int?
) {
    val storedId = AppUtils.getStringPref(
        context,
        "mContext",
        context,
        "getDefaultSharedPreferences(mContext)",
        "device_id",
        "0"
    )
    // A null from the preference lookup also becomes "0", so deviceId is never null when it
    // reaches the request.
    val deviceId = storedId ?: "0"

    // The values go in under the request's own field names: cropId as mobile, farmName as name,
    // village as email, farmSize as address and seasonId as state.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoading = false,
        call = {
            ProfileUpdater2(
                lang = "3",
                deviceId = deviceId,
                mobile = cropId,
                name = farmName,
                email = village,
                address = farmSize,
                state = seasonId
            )
        }
    )

    scope.emit(result)
}
