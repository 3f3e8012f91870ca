/*
 * Fetches visit images for a plant, status and plan id. It attaches the user id from m1_2.k and
 * the stored user token with an empty default, sends no device id, and returns the raw Retrofit
 * response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitImageBean

class VisitImagesFetcher(
    private val context: Context,
    private val planId: Int?,
    private val plantId: String?,
    private val status: String?
) : suspend () -> Response<BaseResponse<VisitImageBean>> {

    override suspend fun invoke(): Response<BaseResponse<VisitImageBean>> {
        val userId = m1_2.k(context, "user_id")
        val token = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        return ApiClient.getApiService().getVisitImages(
            plantId, status, userId, token, planId
        )
    }
}
