package app.sync

import app.network2.ApiClient

class LoginTask(private val username: String, private val password: String, private val deviceId: String, private val token: String) {
    suspend fun execute(): Any? {
        // Credentials are sent exactly as given, with nothing checked first.
        return ApiClient.getApiService().getGuestToken(username, password, deviceId, token)
    }
}
