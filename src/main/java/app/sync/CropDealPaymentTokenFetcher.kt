/*
 * Builds one request for a crop-deal payment token. On invoke it reads the device id and user
 * token from preferences and gets a user id from m1_2.k. It then passes these, with the constant
 * "3" and the mandi, month, year and capital values, to the API service and returns the raw
 * Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.PaymentTokenBean

class CropDealPaymentTokenFetcher(
    private val context: Context,
    private val mandiId: Int?,
    private val month: Int?,
    private val year: Int?,
    private val capital: String?
) : suspend () -> Response<BaseResponse<PaymentTokenBean>> {
    override suspend fun invoke(): Response<BaseResponse<PaymentTokenBean>> {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val accessToken = PreferencesHelper.createHelper(context).getString("user_token", "")

        // The nullable constructor values are forwarded as they are; nothing here checks them for
        // null.
        return ApiClient.getApiService().generateCropDealPaymentToken("3", deviceId, userId, accessToken, mandiId, month, year, capital)
    }
}
