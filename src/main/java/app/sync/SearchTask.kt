package app.sync

import app.network2.ApiClient
import ref.Counter

class SearchTask(
    private val videoId: String,
    private val sourceId: String,
    private val parentId: Int?,
    private val replyId: Int?,
    private val pageState: Counter
) {
    suspend fun execute(): Any? {
        // Reads pageState as the offset for pages of 10 and never advances it.
        return ApiClient.getApiService().getVideoComments(videoId, sourceId, parentId, replyId, pageState.value, 10)
    }
}
