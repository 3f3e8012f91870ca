/*
 * Calls ApiClient.apiService.getTopDeals with its three arguments in order.
 */
package app.request

import app.network2.ApiClient

suspend fun fetchCategoryRoutine(
    authToken: String,
    categoryId: String,
    page: Int?
) = ApiClient.apiService.getTopDeals(authToken, categoryId, page)
