package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal class SendCountRequest(private val context: Context,
                                private val typeId: Int?){
    /**
     * Credentials are read when invoked. "" is given as the fallback for user_token.
     */
    suspend operator fun invoke(): Any {
        return ApiClient.getApiService().getFintechDetail("3", PreferencesHelper.createHelper(
            context).getString("device_id"),
            m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString(
                "user_token", ""), typeId)
    }
}
