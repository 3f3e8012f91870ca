/*
 * Passes its six arguments unchanged and in order to ApiClient.apiService.addOfferProduct and
 * returns its result.
 */
package app.request

import app.network2.ApiClient

suspend fun submitOrderRoutine(
    authToken: String,
    userId: String,
    page: Int?,
    searchQuery: String?,
    sortOrder: String?,
    pageSize: Int?
) = ApiClient.apiService.addOfferProduct(
    authToken,
    userId,
    page,
    searchQuery,
    sortOrder,
    pageSize
)
