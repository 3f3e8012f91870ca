package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class DeviceInfoRequest(private val context: Context, private val phone : String, private val email : String) {

    /**
     * Returns the raw service result untyped; failures are thrown to the caller rather than
     * wrapped in UiState.
     */
    suspend operator fun invoke() : Any?{
        return ApiClient.getApiService().getDuties("3",PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context,"user_id"),PreferencesHelper.createHelper(context).getString("user_token",""),
            phone,email)
    }
}
