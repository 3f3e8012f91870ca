/*
 * sessionInfo asks the API service's getCartListing for a cart listing and returns the Retrofit
 * response unchanged. It sends device type "3", the stored device id, the user id and the user
 * token, then the caller's three numbers, and finally the fixed values 0 and 20.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import app.common.PreferencesHelper
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitCartBean

internal suspend fun sessionInfo(
    context: Context, firstNumber: Int?, secondNumber: Int?, thirdNumber: Int?
): Response<BaseResponse<VisitCartBean>> {
    // A new PreferencesHelper is created for each of the two stored values read here.
    val x = ApiClient.getApiService().getCartListing(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""), firstNumber, secondNumber, thirdNumber,
        0, 20 )
    return x
}
