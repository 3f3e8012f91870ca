/*
 * Fetches an OrderDroneDetailResponse from getBriteRoDetails using contact details fixed at
 * construction, with no session fields. The Retrofit Response is returned unwrapped, so HTTP
 * errors reach the caller as status codes.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.OrderDroneDetailResponse
import retrofit2.Response

class LoanRequestFetcher(
    private val name: String,
    private val mobile: String,
    private val age: Int?,
    private val address: String,
    private val city: String,
    private val pincode: String
) {

    suspend operator fun invoke(): Response<BaseResponse<OrderDroneDetailResponse>> {
        return ApiClient.getApiService().getBriteRoDetails(
            name, mobile, age, address, city,
            pincode
        )
    }

}
