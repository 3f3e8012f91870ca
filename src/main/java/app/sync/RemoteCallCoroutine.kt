package app.sync

import app.network2.ApiClient

/**
 * p6 is passed through as parentId, and p7 carries imgdatas as a string.
 */
suspend fun RemoteCallCoroutine(
    p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: String
) = ApiClient.apiService.postCommunityComment(
    deviceid = p1,
    usertoken = p2,
    postId = p3,
    nickname = p4,
    content = p5,
    parentId = p6,
    imgdatas = p7
)
