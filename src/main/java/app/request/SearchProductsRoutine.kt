/*
 * Forwards its arguments to ApiClient.apiService.removeFromCart, reordering them so that
 * categoryId and searchQuery are sent before page.
 */
package app.request

import app.network2.ApiClient

suspend fun searchProductsRoutine(
    authToken: String?,
    userId: String?,
    page: Int?,
    categoryId: String?,
    searchQuery: String?,
    pageSize: Int?,
    sortOrder: Int?,
    maxCount: Int?,
) = ApiClient.apiService.removeFromCart(
    authToken,
    userId,
    categoryId,
    searchQuery,
    page,
    pageSize,
    sortOrder,
    maxCount
)
