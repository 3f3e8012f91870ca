/*
 * Wraps one call to getCropAffectedParts as a parameterless suspend block, so a caller can run it
 * later, for example through a loading wrapper, and receive the raw Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import kotlin.coroutines.Continuation
import retrofit2.Response

/** The affected crop parts (api-ae/crops/affected-part) of one crop type, as a request block. */
class CropListFirstPageFetch(
    private val context: Context,
    private val categoryId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend () -> Response<BaseResponse<CropTypeBean>> {
    override suspend fun invoke(): Response<BaseResponse<CropTypeBean>> {
        // The arguments are positional: device type "3", the stored device id, the m1_2.k user id
        // and the stored token (empty if absent), then skip 0 and take 20, so only the first 20
        // parts are returned.
        return ApiClient.getApiService().getCropAffectedParts("3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getString("user_token",""),
            id = categoryId, 0, 20)
    }
}
