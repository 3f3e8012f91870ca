package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * The identity fields are read fresh on each call; a missing user_token becomes an empty string,
 * then the three ids follow.
 */
internal suspend fun serverRegisterCall(
    context: Context,
    accountId: Int?,
    groupId: Int?,
    roleId: Int?,
) = ApiClient.apiService.getVisitProducts(
    "3",
    MediaSourceHelper.createHelper(context).getString("device_id"),
    m1_2.k(context, "user_id"),
    MediaSourceHelper.createHelper(context).getStringOrDefault("user_token", ""),
    accountId,
    groupId,
    roleId
)
