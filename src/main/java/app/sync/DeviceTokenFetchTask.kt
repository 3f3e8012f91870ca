/*
 * Collects the version string, stored device id, user token and m1_2.k's "user_id" value from ctx,
 * then returns the getEventDetails response for id, typed as Any.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

suspend fun DeviceTokenFetchTask(ctx: Context, id: Int?): Any =
    ctx.let {
        val version = "3"
        val deviceId = getSharePreference(ctx).getString("device_id")
        val userId = m1_2.k(ctx, "user_id")
        val userToken = getSharePreference(ctx).getString("user_token", "")
        ApiClient.create().getEventDetails(
            version, deviceId, userId, userToken, id
        )
    }
