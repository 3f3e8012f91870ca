/*
 * Calls getTopSellers with these fields, reading pager.element at call time, plus a fixed 20 as
 * the last argument.
 */
package app.request

import kotlin.jvm.internal.Ref
import app.network2.ApiClient

suspend fun fetchPagedRoutine(
    page: Int?,
    authToken: String?,
    userId: String?,
    categoryId: String?,
    searchQuery: String?,
    pager: Ref.IntRef
) = ApiClient.apiService.getTopSellers(
    authToken,
    userId,
    page,
    categoryId,
    searchQuery,
    pager.element,
    20
)
