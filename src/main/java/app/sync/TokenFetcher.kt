package app.sync

import app.network2.ApiClient

class TokenFetcher(private val firstText: String, private val secondText: String) {
    suspend fun fetch(): Any? {
        val service = ApiClient.getApiService()
        // Both texts are forwarded unchanged, in constructor order.
        return service.getLanguages(firstText, secondText)
    }
}
