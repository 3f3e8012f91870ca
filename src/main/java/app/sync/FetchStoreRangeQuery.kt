/*
 * Holds the arguments for one getCartList call as a suspend function object, so the request runs
 * only when invoke is called and runs again with the same values each time it is invoked.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CartListBean
import kotlin.coroutines.Continuation
import retrofit2.Response

class FetchStoreRangeQuery(
    private val keyA: String?,
    private val keyB: String?,
    private val languageId: Int?,
    private val keyC: String?,
    private val keyD: String?,
    private val startPrice: Int?,
    private val endPrice: Int?,
    private val priceType: Int?,
    continuation: Continuation<*>?,
) : suspend () -> Response<BaseResponse<CartListBean>> {
    /**
     * The order differs from the constructor: languageId is sent fifth, after keyD, and the three
     * price values go last.
     */
    override suspend fun invoke(): Response<BaseResponse<CartListBean>> = ApiClient.getApiService().getCartList(
    keyA,
    keyB,
    keyC,
    keyD,
    languageId,
    startPrice,
    endPrice,
    priceType,
)
}
