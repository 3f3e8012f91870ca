/*
 * Requests the fintech detail for one typeId, along with device type "3" and the stored device id,
 * user id and token.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechDataBean

internal class SendCountRequest(private val context: Context,
                                private val typeId: Int?) : suspend () -> Response<BaseResponse<FintechDataBean>> {
    override suspend fun invoke(): Response<BaseResponse<FintechDataBean>> {
        // The stored values are re-read on each invoke. A missing token is sent as an empty
        // string, and a null typeId is passed through as null.
        return ApiClient.getApiService().getFintechDetail("3", PreferencesHelper.createHelper(
            context).getString("device_id"),
            m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString(
                "user_token", ""), typeId)
    }
}
