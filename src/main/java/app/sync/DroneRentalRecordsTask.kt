/*
 * Fetches drone rental records filtered by status, time range, renter and bill and pay status,
 * with page and pageSize passed through. The result of requestWithLoading is emitted into the
 * LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

internal suspend fun Repository.DroneRentalRecordsTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    status: Int?,
    startTime: String,
    endTime: String,
    rentUserName: String,
    billStatus: Int?,
    payStatus: Int?,
    rentUserAge: String,
    page: Int?,
    pageSize: Int?
) {
    // clientType is fixed at "3". The device id comes from default preferences under "device_id";
    // the default argument and the elvis both supply "0", so an absent or null value is sent as
    // "0".
    scope.emit(
        ApiClient.requestWithLoading(
            isShowLoading = true,
            context = context,
            fn = {
                ApiClient.getApiService()
                    .getMyDroneRentalRecords(
                        clientType = "3",
                        deviceId = AppUtils.getDefaultSharedPreferences(context).getString(
                            "device_id",
                            "0"
                        ) ?: "0",
                        status = status,
                        rentUserName = rentUserName,
                        billStatus = billStatus,
                        payStatus = payStatus,
                        rentUserAge = rentUserAge,
                        pageSize = pageSize,
                        page = page,
                        startTime = startTime,
                        endTime = endTime
                    )
            })
    )
}
