package app.request

import app.counter.Counter
import app.network2.ApiClient

/**
 * pager.count is sent as the offset, and every request asks for 20 items.
 */
suspend fun fetchPagedRoutine(
    page: Int?,
    authToken: String,
    userId: String,
    categoryId: String,
    searchQuery: String,
    pager: Counter
) = ApiClient.apiService.fetchProducts(
    authToken,
    userId,
    page,
    categoryId,
    searchQuery,
    pager.count,
    20
)
