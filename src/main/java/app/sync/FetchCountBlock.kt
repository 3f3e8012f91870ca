/*
 * Fetches one page of the farmer address list from the shared API service. As a suspend function
 * value, it can be handed to a request wrapper, which decides when the call runs.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExAddressListResponse

class FetchCountBlock(
    private val context: Context,
    private val pageNo: Int?
) : suspend () -> Response<BaseResponse<ExAddressListResponse>> {
    override suspend fun invoke(): Response<BaseResponse<ExAddressListResponse>> {
        // Preferences are read when the call runs, not at construction, so a token saved later is
        // still sent.
        return ApiClient.getApiService().getFarmerAddressList(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            pageNo
        )
    }

}
