/*
 * Calls the service's deleteAddress with token, phone, code and password, and passes role last
 * even though it comes first in the constructor.
 */
package app.sync

import app.network2.ApiClient

class TokenUpdater(
    private val role: Int?,
    private val token: String,
    private val phone: String,
    private val code: String,
    private val password: String
) {
    suspend fun invoke() = run {
        ApiClient.getApiService().deleteAddress(
            token,
            phone,
            code,
            password,
            role
        )
    }
}
