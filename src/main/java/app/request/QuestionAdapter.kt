/*
 * A zero-argument suspend function object that, when invoked, calls getProductCategories with its
 * stored values and returns the raw Retrofit response.
 */
package app.request

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductCategoryBean
import kotlin.coroutines.Continuation
import retrofit2.Response

class QuestionAdapter(
    private val appId: String?,
    private val authKey: String?,
    private val itemId: Int?,
    private val digit: Int?,
    private val digit1: Int,
    private val digit2: Int,
    continuation: Continuation<*>? = null
) : suspend () -> Response<BaseResponse<ProductCategoryBean>> {
 override suspend fun invoke(): Response<BaseResponse<ProductCategoryBean>> {
 // The third argument is always null. digit1 and digit2 are the only non-nullable values passed.
 return ApiClient.getApiService().getProductCategories(appId,authKey,null,itemId,digit,digit1,digit2)
 }
}
