package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class FetchItemBlock(
    private val context: Context,
    private val postId: Int?
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // token stays named in fourth position. A null postId is sent as is.
        return ApiClient.getApiService().getFeedbackQuestionnaire(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            token = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            postId
        )
    }
}
