/*
 * Sends one generatePlanChangePaymentAe request for userId and category with the stored device and
 * token values, then returns the raw Retrofit Response without checking it.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient

suspend fun deviceRegistrationTask(
    appContext: Context,
    userId: Int?,
    category: Int?
): retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.PaymentTokenBean>> {
    val deviceId2 = PreferencesHelper.createHelper(appContext).getString("device_id")
    val userId2 = m1_2.k(appContext, "user_id")
    // user_token is read with getString here, not with getStringOrDefault as in the sibling tasks.
    return ApiClient.getApiService().generatePlanChangePaymentAe("3", deviceId2, userId2, PreferencesHelper.createHelper(appContext).getString("user_token"), userId, category)
}
