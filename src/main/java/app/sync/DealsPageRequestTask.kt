/*
 * Gathers the version string "3", the stored device id and user token, and m1_2.k's value for
 * "user_id", then returns the getDraveNor response for one page, typed as Any.
 */
package app.sync

import android.content.Context
import app.common.PreferencesHelper.createHelper as getSharePreference
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

suspend fun DealsPageRequestTask(
    ctx: Context,
    id: Int?,
    pageNumber: String?,
    pageSize: String?,
    text: Ref.IntRef
): Any = ctx.let {
    val version = "3"
    val deviceId = getSharePreference(ctx).getString("device_id")
    val userId = m1_2.k(ctx, "user_id")
    val userToken = getSharePreference(ctx).getString("user_token", "")
    // text.element is read when this call is built, so changes made to it later don't alter this
    // request.
    ApiClient.create().getDraveNor(
        version, deviceId, userId, userToken, pageNumber, pageSize, text.element, 20, id
    )
}
