/*
 * Requests one video list page. The pager's element is read once, when the call is made, and the
 * last argument is always 10.
 */
package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

internal suspend fun pagedQueryCall(
    keyword: String?,
    sortOrder: String?,
    startId: Int?,
    endId: Int?,
    limit: Int?,
    filter: String?,
    pager: Ref.IntRef,
) = ApiClient.apiService.getVideoList(
    keyword, sortOrder, startId, endId, limit, filter, pager.element, 10
)
