/*
 * Forwards its four keys and value to resendOtp in the same order and returns the Retrofit
 * response unchanged.
 */
package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import retrofit2.Response
import com.zallalia.api.BaseResponse

suspend fun fetchStoreCountQuery(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    value: Int,
): Response<BaseResponse<Any>> = ApiClient.getApiService().resendOtp(keyA, keyB, keyC, keyD, value)
