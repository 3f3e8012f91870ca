/*
 * Wraps one getDuties call: the date range is fixed when the object is built, while the device id
 * and user token are read from PreferencesHelper on each invoke(). Values saved after construction
 * are therefore still picked up.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExDutiesBean
import retrofit2.Response

class DeviceInfoRequest(private val context: Context, private val fromDate : String?, private val toDate : String?) {

    /**
     * Returns the service's response; failures are thrown to the caller rather than wrapped in
     * UiState.
     */
    suspend operator fun invoke() : Response<BaseResponse<ExDutiesBean>> {
        // The arguments follow the order of getDuties' parameters. fromDate and toDate may be null
        // and are passed through unchanged.
        return ApiClient.getApiService().getDuties("3",PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context,"user_id"),PreferencesHelper.createHelper(context).getString("user_token",""),
            fromDate,toDate)
    }
}
