/*
 * Wraps one call to the API service's removeEventVisitor endpoint as a suspend function object, so
 * a caller can invoke it later and receive the raw Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse

class DeviceProfileFetcher(
    private val context: Context,
    private val categoryId: Int?,
    private val subCategoryId: Int?
) : suspend () -> Response<BaseResponse<Any>> {

    /**
     * Device id and user token are read from preferences on every invocation, and the token falls
     * back to an empty string. The device type is fixed at 3, categoryId is sent as visitorId and
     * subCategoryId as eventId.
     */
    override suspend fun invoke(): Response<BaseResponse<Any>> =
        ApiClient.getApiService().removeEventVisitor(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context)
                .getStringOrDefault("user_token", ""),
            visitorId = categoryId,
            eventId = subCategoryId
        )
}
