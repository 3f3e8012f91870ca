/*
 * Posts a news bookmark, passing all seven parameters to postNewsBookmark unchanged and in
 * declared order.
 */
package app.sync

import app.network2.ApiClient

internal suspend fun recordPostCall(
    title: String,
    body: String,
    categoryId: Int?,
    authorName: String,
    imageUrl: String,
    pageNumber: Int?,
    pageSize: Int?,
) = ApiClient.apiService.postNewsBookmark(
    title, body, categoryId, authorName, imageUrl, pageNumber, pageSize
)
