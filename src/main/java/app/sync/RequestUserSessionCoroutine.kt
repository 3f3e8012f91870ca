/*
 * Fetches labour experience types through apiService.getLabourExperienceTypes, sending "3",
 * device_id, the m1_2.k user id and user_token.
 */
package app.sync

import android.content.Context
import app.common.PreferencesHelper
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechLoanType
import retrofit2.Response

/**
 * Takes no request parameters beyond the stored credentials; user_token comes from
 * getStringOrDefault with an empty-string fallback.
 */
suspend fun requestUserSessionCoroutine(context: Context): Response<BaseResponse<FintechLoanType>> =
    PreferencesHelper
        .createHelper(context)
        .getString("device_id")
        .let { deviceId ->
            com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
                .let { userId ->
                    PreferencesHelper
                        .createHelper(context)
                        .getStringOrDefault("user_token", "")
                        .let { userToken ->
                            app.network2.ApiClient.apiService.getLabourExperienceTypes("3", deviceId, userId, userToken)
                        }
                }
        }
