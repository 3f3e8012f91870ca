/*
 * Builds one marketplace page request. It gathers the stored device id, the user id from m1_2.k
 * and the stored user token with an empty default. It then asks for 20 entries from the shared
 * offset with the given sort, keyword and remark. The Retrofit response is returned unchanged.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPlaceBean

class FarmerPageFetcher(
    private val context: Context,
    private val remark: Int?,
    private val sortBy: String?,
    private val keyword: String?,
    private val offset: Ref.IntRef) : suspend () -> Response<BaseResponse<MarketPlaceBean>> {

    override suspend fun invoke(): Response<BaseResponse<MarketPlaceBean>> {
        val createHelper: PreferencesHelper = PreferencesHelper.createHelper(context);
        val deviceId: String? = createHelper.getString("device_id");
        val mContext: Context = context;
        val userId: String? = m1_2.k(mContext, "user_id");
        val createHelper2: PreferencesHelper = PreferencesHelper.createHelper(context);
        val token: String? = createHelper2.getStringOrDefault("user_token", "");
        // The offset is read at call time, so advancing the holder between calls moves to the next
        // window.
        val skip: Int? = offset.element;
        return ApiClient.getApiService().getMarketplaceList("3", deviceId, userId, token,
            sortBy, keyword, skip, 20, remark
        );
    }
}
