/*
 * A suspend function object: calling it posts its seven constructor values, in declared order,
 * through ApiClient.apiService.postProductWishlist and returns the Retrofit Response of
 * BaseResponse<Any>.
 */
package app.request

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

class ProductQueryRequest(
    private val deviceId: String,
    private val deviceName: String,
    private val userId: Int?,
    private val appVersion: String?,
    private val locale: String?,
    private val farmId: Int?,
    private val pageId: Int?,
) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke() =
        ApiClient.apiService.postProductWishlist(
            deviceId,
            deviceName,
            userId,
            appVersion,
            locale,
            farmId,
            pageId,
        )
}
