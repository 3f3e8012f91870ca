/*
 * Fetches machine work categories through getMachineWorkCategories, sending the fixed "3", the
 * device id and token from preferences and the user id from m1_2.k. Each call builds new
 * preferences helpers and returns the Retrofit response as it is.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechLoanType
import retrofit2.Response

internal class UserInfoFetcher(private val context: Context) {
    suspend fun fetch(): Response<BaseResponse<FintechLoanType>> {
        return ApiClient.getApiService()
            .getMachineWorkCategories(
                "3",
                PreferencesHelper.createHelper(context).getString("device_id"),
                m1_2.k(context, "user_id"),
                PreferencesHelper
                    .createHelper(context).getString("user_token", "")
            )
    }
}
