package app.sync

import app.network2.ApiClient
import app.network2.ApiResult

/**
 * pageNo may be null and is forwarded as is, with no default.
 */
suspend fun fetchStorePageQuery(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    pageNo: Int?,
): ApiResult = ApiClient.getApiService().getAddressList(keyA, keyB, keyC, keyD, pageNo)
