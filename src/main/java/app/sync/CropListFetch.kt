/*
 * Fetches the first page of visit-purpose types, up to 20 from offset 0, for an optional category
 * id, as a suspend block that returns the raw Retrofit response; the device id and token are read
 * again from stored preferences on every call.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitCategoryBean

class CropListFetch(private val context: Context, private val categoryId: Int?) : suspend () -> Response<BaseResponse<VisitCategoryBean>> {
    override suspend fun invoke(): Response<BaseResponse<VisitCategoryBean>> {
        return ApiClient.getApiService().getVisitPurposeTypes(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getString("user_token",""),
            id = categoryId, skip = 0, take = 20)
    }
}
