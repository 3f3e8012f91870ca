/*
 * Wraps a getPurchaseOrderProducts request as a suspend function object. Each call fetches 20
 * products filtered by the id sent as name, starting at a shared offset.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitStoreProductBean

class PagedSearchFetcher(
    private val context: Context,
    private val id: String?,
    private val offset: Ref.IntRef
) : suspend () -> Response<BaseResponse<VisitStoreProductBean>> {

    /**
     * The offset is read at invocation, so offset 0 returns rows 0 to 19 and a caller that sets it
     * to 20 gets the next 20. Credentials are re-read from preferences on each call, with the
     * token defaulting to an empty string.
     */
    override suspend fun invoke(): Response<BaseResponse<VisitStoreProductBean>> =
        ApiClient.getApiService().getPurchaseOrderProducts(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context)
                .getStringOrDefault("user_token", ""),
            name = id,
            skip = offset.element,
            take = 20
        )
}
