package app.network3

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The courier tracker's API: one GET of the tracking path under CourierTracker's base URL.
 */
interface ApiService {
    @GET
    suspend fun fetch(@Url trackingId: String): Response<Any>
}
