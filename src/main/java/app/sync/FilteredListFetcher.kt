/*
 * Requests one page of the visit list as a suspend function object. Each invocation reads the
 * credentials from preferences and asks getVisits for 20 rows, starting at the offset held in a
 * shared IntRef.
 */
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
     * The offset is read through its IntRef when the request is made, not copied at construction.
     * A pager that advances offset.element between calls therefore gets the next page: offset 40
     * asks for rows 40 to 59.
     */
    override suspend fun invoke(): Response<BaseResponse<VisitListBean>> =
        ApiClient.getApiService().getVisits(
            deviceType = "3",
            deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
            userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context)
                .getStringOrDefault("user_token", ""),
            // A filter id of 0 means no filter
            aeId = if (filterId == 0) null else filterId,
            skip = offset.element,
            take = 20,
            shortBy = categoryId,
            fromDate = sortBy,
            toDate = sortAs
        )
}
