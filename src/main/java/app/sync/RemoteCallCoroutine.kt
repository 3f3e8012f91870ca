package app.sync

import app.network2.ApiClient

/**
 * Forwards the seven values in order: device type and id, language, user id and token, the
 * post's id and the comment.
 */
suspend fun RemoteCallCoroutine(
    p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: String
) = ApiClient.apiService.postCommunityComment(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7
)
