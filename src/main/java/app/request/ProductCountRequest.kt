/*
 * A suspend function object: calling it sends its six constructor values, in declared order, to
 * ApiClient.apiService.getProductOfferDetails and returns the Retrofit Response of
 * BaseResponse<BogoBean>.
 */
package app.request

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.BogoBean
import retrofit2.Response

class ProductCountRequest(
    private val deviceId: String,
    private val deviceName: String,
    private val userId: Int?,
    private val appVersion: String?,
    private val locale: String?,
    private val farmId: Int?,
) : suspend () -> Response<BaseResponse<BogoBean>> {
    override suspend fun invoke() =
        ApiClient.apiService.getProductOfferDetails(
            deviceId, deviceName, userId, appVersion,
            locale, farmId,
        )
}
