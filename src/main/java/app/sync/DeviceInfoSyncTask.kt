/*
 * Sends one list request built from the stored device_id and user_token, the m1_2.k result for
 * "user_id" and the caller's userId, section and counter, then returns the raw Retrofit Response
 * for the caller to check.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExBriteRoListResponse

suspend fun deviceInfoSyncTask(
    appContext: Context,
    userId: Int?,
    section: Int?,
    counter: Ref.IntRef
): Response<BaseResponse<ExBriteRoListResponse>> {
    val deviceId2 = PreferencesHelper.createHelper(appContext).getString("device_id")
    val userId2 = m1_2.k(appContext, "user_id")
    // counter is only read here, so advancing it between calls is left to the caller.
    return ApiClient.getApiService().getBriteRoListAe("3", deviceId2, userId2, PreferencesHelper.createHelper(appContext).getStringOrDefault("user_token", ""), userId, section, counter.element, 20)
}
