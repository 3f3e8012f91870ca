/*
 * Requests product filters for a channel, platform, locale and zone, sending the stored user id as
 * the owner and no device id or token.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class UserDetailTask(
    private val context: Context,
    private val zoneId: Int?,
    private val channel: String,
    private val platform: String,
    private val locale: String
) {
    suspend fun execute(): Any? {
        val ownerId = m1_2.k(context, "user_id")
        return ApiClient.getApiService().getProductFilters(channel, platform, ownerId, locale, zoneId)
    }
}
