/*
 * Implements a suspend function type that fetches feedback detail for the given type and status,
 * with the stored device id, user id and user token added, and returns the raw Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FarmerFeedbackBean

class UserTokenFetcher(
    private val context: Context,
    private val type: Int?,
    private val status: Int?
) : suspend () -> Response<BaseResponse<FarmerFeedbackBean>> {
    /**
     * The preferences are read on each invoke, so a token saved after construction is still used,
     * and a missing token goes out as an empty string.
     */
    override suspend fun invoke(): Response<BaseResponse<FarmerFeedbackBean>> = run {
        ApiClient.getApiService().getFeedbackDetail(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            type,
            status
        )
    }
}
