package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1

/**
 * Sends the same stored identity values. postId is forwarded as given, including null.
 */
suspend fun UserTokenSender(ctx: Context, postId: Int?) = ApiClient.apiService.deleteLabour("3", app.crops.adapters.MediaSourceHelper.createHelper(ctx).getString("device_id"), m1.k(ctx,
    "user_id"), app.crops.adapters.MediaSourceHelper.createHelper(ctx).getStringOrDefault(
    "user_token",""), postId)
