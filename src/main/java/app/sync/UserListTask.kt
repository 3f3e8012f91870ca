/*
 * Fetches crop types for an optional crop type, as a function object that can be invoked. The
 * device id, user id and token are read from preferences on every invoke, so a task built earlier
 * sends whatever is stored when it runs.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean

class UserListTask(
    private val context: Context,
    private val cropType: Int?
) : suspend () -> Response<BaseResponse<CropTypeBean>> {
    /** The same task as the profile loader builds it, with a continuation that is not used. */
    constructor(context: Context, cropType: Int?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(context, cropType)

    override suspend fun invoke(): Response<BaseResponse<CropTypeBean>> {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        // The offset 0 and size 20 are fixed, so only the first 20 results can be requested
        // through this task.
        return ApiClient.getApiService().getCropTypes("3", deviceId, userId, userToken, cropType, 0, 20)
    }
}
