/*
 * Supplies the request block for one store-list page. Each call runs getStoreList for categoryId
 * with the device id and token from preferences, the user id from m1_2.k, pageIndex's current
 * value as skip and a fixed take of 20.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.StoreListBean

internal class ItemsPageFetcher(
    private val context: Context,
    private val categoryId: Int?,
    private val pageIndex: Ref.IntRef
) : suspend () -> Response<BaseResponse<StoreListBean>> {
    override suspend fun invoke(): Response<BaseResponse<StoreListBean>> {
        // pageIndex is a shared Ref read at call time, so a caller that changes it between calls
        // gets another page without a new instance.
        return ApiClient.getApiService().getStoreList(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"),
            PreferencesHelper
                .createHelper(context).getString("user_token", ""),
            id = categoryId,
            skip = pageIndex.element,
            take = 20
        )
    }
}
