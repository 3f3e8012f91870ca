/*
 * Requests twenty visit banks starting at pageIndex, using the stored credentials. A null
 * cropTypeId is sent as type 0, and id is always 0.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun fetchPagedQuery(context: Context, cropTypeId: Int?, pageIndex: Int) = ApiClient.getApiService().getVisitBanks(deviceType = "3", deviceId = PreferencesHelper.createHelper(context).getString("device_id"), userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"), userToken = PreferencesHelper.createHelper(context).getString("user_token", ""), type = cropTypeId ?: 0, id = 0, take = 20, skip = pageIndex)
