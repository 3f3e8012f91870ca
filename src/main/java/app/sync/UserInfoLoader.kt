/*
 * Fetches a page of FarmerExeBean data from getFarmers, combining the stored device, user and
 * token values with the filter fields. skipHolder is read only when invoke runs, so a caller that
 * updates it between calls moves to another page without a new instance.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FarmerExeBean

class UserInfoLoader(
    private val context: Context,
    private val farmId: Int?,
    private val skipHolder: Ref.IntRef,
    private val offset: Int?,
    private val keyword: String?,
    private val pageSize: String?,
    private val startDate: String?
) : suspend () -> Response<BaseResponse<FarmerExeBean>> {

    override suspend fun invoke(): Response<BaseResponse<FarmerExeBean>> {
        val api = ApiClient.getApiService()
        val device_id: String = PreferencesHelper.createHelper(context).getString("device_id")
        val user_id: String = m1_2.k(context, "user_id")
        // A missing user_token is sent as an empty string.
        val user_token: String = PreferencesHelper.createHelper(context).getString("user_token", "")
        // A farm id of 0 means no farm filter
        val pageSize1 = if (farmId == 0) null else farmId

        return api.getFarmers(
            "3",
            device_id,
            user_id,
            user_token,
            pageSize1,
            skipHolder.element,
            20,
            offset,
            keyword,
            pageSize,
            startDate
        )
    }
}
