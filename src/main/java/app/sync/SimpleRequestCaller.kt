/*
 * Holds the arguments for a postBlogFavorite request and sends them in one call. Every value is
 * passed through unchanged, with no loading wrapper and no preference reads.
 */
package app.sync

import app.network2.ApiClient

class SimpleRequestCaller(
    private val deviceType: String,
    private val deviceId: String,
    private val userId: Int?,
    private val userToken: String,
    private val action: String,
    private val blogId: Int?,
    private val status: Int?
) {

    /**
     * Returns whatever the API service returns, with the return type inferred from
     * postBlogFavorite.
     */
    suspend fun call() =
        ApiClient.getApiService().postBlogFavorite(
            deviceType,
            deviceId,
            userId,
            userToken,
            action,
            blogId,
            status
        )
}
