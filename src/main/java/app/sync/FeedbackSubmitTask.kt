package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

internal suspend fun Repository.FeedbackSubmitTask(
    scope: LiveDataScope<Any?>,
    context: Context,
    payType: Int?,
    status: String,
    startDate: String,
    endDate: String
) {
    // These arguments are positional, so their order must match getMyDroneRentalRecordsStatistics:
    // clientType "3", device id (default "0"), payType, status, startDate, endDate.
    scope.emit(
        ApiClient.requestWithLoading(
            isShowLoading = true,
            context = context,
            fn = {
                ApiClient.getApiService()
                    .getMyDroneRentalRecordsStatistics(
                        "3",
                        AppUtils.getDefaultSharedPreferences(context)
                            .getString("device_id", "0") ?: "0",
                        payType,
                        status,
                        startDate,
                        endDate,
                        )
            })
    )
}
