package app.network3

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Suspending call: the result is delivered through the continuation argument, not returned
 * directly.
 */
interface ApiService {
    @GET
    suspend fun fetch(@Url trackingId: String?): Response<Any>
}
