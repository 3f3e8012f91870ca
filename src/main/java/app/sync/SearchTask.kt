/*
 * Fetches comments for a video, source, parent and reply, ten per page, as a function object. The
 * completion argument is accepted but unused.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VideoCommentBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import retrofit2.Response

class SearchTask(
    private val videoId: String,
    private val sourceId: String,
    private val parentId: Int?,
    private val replyId: Int?,
    private val pageState: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<BaseResponse<VideoCommentBean>> {
    override suspend fun invoke(): Response<BaseResponse<VideoCommentBean>> {
        // The offset is read from pageState at invoke time, so an offset the caller has advanced
        // is used without building a new task.
        return ApiClient.getApiService().getVideoComments(videoId, sourceId, parentId, replyId, pageState.element, 10)
    }
}
