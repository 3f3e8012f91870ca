/*
 * Builds the getNewsList request for one page of news items. Every filter value comes from the
 * constructor except the offset, which is shared through paging.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.NewsListResponse
import retrofit2.Response
import kotlin.jvm.internal.Ref

internal class LoadListItems(private val typeId: Int?,
                             private val pageNumber: Int?,
                             private val pageSize: Int?,
                             private val name: String?,
                             private val token: String?,
                             private val first: String?,
                             private val second: String?,
                             private val third: String?,
                             private val fourth: String?,
                             private val paging: Ref.IntRef) : suspend () -> Response<BaseResponse<NewsListResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<NewsListResponse>> {
        // The offset in paging is read at call time, so one instance can serve page after page.
        // The last argument is fixed at 10. No stored device or user values are sent; name and
        // token come from the caller.
        return ApiClient.getApiService().getNewsList(name, token,
            typeId, first, second, third, fourth, pageNumber, pageSize, paging.element, 10)
    }
}
