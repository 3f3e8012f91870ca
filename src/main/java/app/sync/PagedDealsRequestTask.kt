/*
 * Builds the version string, stored device id, user token and m1_2.k's "user_id" value from ctx,
 * then returns the getVisitCategories response for id, typed as Any.
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

suspend fun PagedDealsRequestTask(ctx: Context, id: Int?): Any =
    ctx.let {
        val version = "3"
        val deviceId = app.common.PreferencesHelper.createHelper(ctx).getString("device_id")
        val userId = m1_2.k(ctx, "user_id")
        val userToken = app.common.PreferencesHelper.createHelper(ctx).getString("user_token", "")
        // The trailing 0 and 10 are fixed, so no caller can ask for a different range.
        ApiClient.create().getVisitCategories(
            version, deviceId, userId, userToken, id, 0, 10
        )
    }
