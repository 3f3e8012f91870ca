package app.sync

import app.network2.ApiClient

private class UserCreateQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val name: String?,
    private val mobile: String?,
    private val role: Int?
) {
    /**
     * Arguments are positional; the result is returned, not emitted.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.removeFarm(accessToken, userId, name, mobile, role)
}
