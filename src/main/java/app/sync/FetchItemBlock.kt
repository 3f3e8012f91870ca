/*
 * Fetches the feedback questionnaire for one post id as a suspend function value. LoadDeviceBlock
 * hands an instance to ApiClient.requestWithLoading, which runs it.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class FetchItemBlock(
    private val context: Context,
    private val postId: Int?
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.QuestionaireFeedback>> {
    override suspend operator fun invoke(): retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.QuestionaireFeedback>> {
        // A new preferences helper is created for each read, and the token read uses an empty
        // string as its fallback.
        return ApiClient.getApiService().getFeedbackQuestionnaire(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            postId
        )
    }
}
