/*
 * Fetches the crop list, sending device type "3" and the stored credentials ahead of the filters,
 * in the order given.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * A missing token is sent as empty text; the closing 0 and 202 never vary.
 */
suspend fun ApiRequestCoroutine(
    context: Context,
    criteria: Int?,
    cropId: Int?,
    sortField: Int?,
    sortOrder: Int?,
    statusId: Int?,
    keyword: String?
) = ApiClient.apiService.getCrops(
    "3", PreferencesHelper.createHelper(context).getString("device_id"),
    m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString("user_token", ""), criteria, cropId, sortField, sortOrder, statusId, keyword, 0, 202
)
