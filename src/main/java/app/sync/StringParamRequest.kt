/*
 * Sends an OTP validation call with the six given strings in constructor order and returns the
 * service result untyped as Any?.
 */
package app.sync

import app.network2.ApiClient

class StringParamRequest(
    private val phone: String?,
    private val state: String?,
    private val type: String?,
    private val username: String?,
    private val address: String?,
    private val tokenMetadata: String?
) {

    suspend operator fun invoke(): Any? {
        return ApiClient.getApiService().validateOtp(phone, state, type, username, address, tokenMetadata)
    }
}
