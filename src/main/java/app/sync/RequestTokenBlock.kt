package app.sync

import app.network2.ApiClient

/**
 * Returns the raw service result instead of emitting it.
 */
class RequestTokenBlock(
    private val grantType: String,
    private val email: String,
    private val fullName: String,
    private val password: String,
    private val confirmPassword: String,
) : suspend () -> Any {
    /**
     * All five arguments are Strings, so their order must match submitContactUs.
     */
    override suspend operator fun invoke(): Any = ApiClient.getApiService()
        .submitContactUs(
            grantType,
            email,
            fullName,
            password,
            confirmPassword
        )
}
