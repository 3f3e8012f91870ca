package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitListBean

class FilteredListFetcher(
    private val context: Context,
    private val filterId: Int?,
    private val offset: Ref.IntRef,
    private val categoryId: Int?,
    private val sortBy: String,
    private val sortAs: String
) : suspend () -> Response<BaseResponse<VisitListBean>> {

    /**
     * The offset Ref is read at call time, and each page holds 20 rows. A filterId of null or 0
     * both send filter_id as null.
     */
    override suspend fun invoke(): Response<BaseResponse<VisitListBean>> =
        ApiClient.getApiService().getVisits(
            device_type = "3",
            device_id = PreferencesHelper.createHelper(context).getString("device_id"),
            user_id = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"),
            user_token = PreferencesHelper.createHelper(context)
                .getStringOrDefault("user_token", ""),
            // A filter id of 0 means no filter
            filter_id = if (filterId == 0) null else filterId,
            offset = offset.element,
            limit = 20,
            category_id = categoryId,
            sort_by = sortBy,
            sort_as = sortAs
        )
}
