package app.sync

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

suspend fun deviceRegistrationTask(
    appContext: Context,
    userId: Int?,
    category: Int?
): Any? {
    val deviceId2 = MediaSourceHelper.createHelper(appContext).getString("device_id")
    val userId2 = m1_2.k(appContext, "user_id")
    // The token comes from getString rather than getStringOrDefault, so an absent token has no
    // empty-string fallback here.
    return ApiClient.getApiService().generatePlanChangePaymentAe("3", deviceId2, userId2, MediaSourceHelper.createHelper(appContext).getString("user_token"), userId, category)
}
