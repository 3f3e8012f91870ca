package app.request

import app.network2.ApiClient
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun questionAdapter(
    appId: String,
    authKey: String,
    itemId: Int?,
    digit: Int?,
    digit1: Int,
    digit2: Int
):Response<ResponseBody>{
 // Passes null in the third slot; the rest go in declared order.
 return ApiClient.getApiService().getProductCategories(appId,authKey,null,itemId,digit,digit1,digit2)
}
