/*
 * Fetches one page of active stores for an optional category; the page start comes from a shared
 * mutable offset, so the same instance can request successive pages.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ActiveStoreBean

class CropListPagedFetch(private val context: Context, private val categoryId: Int?, private val offset: Ref.IntRef) : suspend () -> Response<BaseResponse<ActiveStoreBean>> {
    override suspend fun invoke(): Response<BaseResponse<ActiveStoreBean>> {
        // offset.element is read when invoke runs, not at construction; if the owner sets it to 40
        // before invoking, this asks for stores 40 to 59.
        return ApiClient.getApiService().getActiveStores(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getString("user_token",""),
            id = categoryId, skip = offset.element, take = 20)
    }
}
