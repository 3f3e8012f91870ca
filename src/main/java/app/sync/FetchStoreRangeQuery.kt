package app.sync

import app.network2.ApiClient
import app.network2.ApiResult

/**
 * The four keys are positional, so their order must match the service method.
 */
suspend fun fetchStoreRangeQuery(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    startPrice: Int?,
    endPrice: Int?,
    priceType: Int?,
    inventoryType: Int?,
): ApiResult = ApiClient.getApiService().getCartList(
    keyA,
    keyB,
    keyC,
    keyD,
    startPrice,
    endPrice,
    priceType,
    inventoryType,
)
