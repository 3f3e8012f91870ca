/*
 * Fetches one page of requests, always 20 at a time, filtered by region, season, crop, station and
 * year.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EvvoMexRequestListResponse
import kotlin.jvm.internal.Ref

class MarketQueryTask(
    private val year: Int?,
    private val regionId: String,
    private val seasonId: String,
    private val cropId: String,
    private val stationId: String,
    private val pageState: Ref.IntRef
) : suspend () -> Response<BaseResponse<EvvoMexRequestListResponse>> {
    override suspend fun invoke(): Response<BaseResponse<EvvoMexRequestListResponse>> {
        // Read at invoke time rather than at construction, so the caller can advance the offset
        // between invocations of the same task.
        val skipIndex = pageState.element
        return ApiClient.getApiService().getEvvoMexRequests(regionId, seasonId, cropId, stationId, year, skipIndex, 20)
    }
}
