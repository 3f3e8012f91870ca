/*
 * Wraps a getMarketPriceSetup call with a token, a user id and an order number as a no-argument
 * suspend function that returns the Retrofit Response, so the caller checks the HTTP status and
 * the body itself.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPriceSetUpBean

class OrderCancelQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val orderNo: String?
) : suspend () -> Response<BaseResponse<MarketPriceSetUpBean>> {
    override suspend fun invoke(): Response<BaseResponse<MarketPriceSetUpBean>> =
        ApiClient.apiService.getMarketPriceSetup(accessToken, userId, orderNo)
}
