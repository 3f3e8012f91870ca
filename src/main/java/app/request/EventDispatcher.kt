/*
 * Forwards its seven arguments unchanged and in order to postProductFavorite, and returns the raw
 * Retrofit response for the caller to check.
 */
package app.request

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

suspend fun eventDispatcher(
    appId: String,
    appKey: String,
    digit1: Int?,
    string: String?,
    string1: String?,
    digit3: Int?,
    digit4: Int?
):Response<BaseResponse<Any>>{
    return ApiClient.getApiService().postProductFavorite(appId,appKey,digit1,string,string1,digit3,digit4)
}
