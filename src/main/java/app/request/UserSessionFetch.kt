/*
 * Calls getUserSession with "3", the device_id and user_token preferences, the result of m1_2.k
 * for "user_id", the caller's three values, then the fixed 0 and 20.
 */
package app.request

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

public suspend fun userSessionFetch(
   mContext: Context,
   showLoading: Int?,
   smallPic: Int?,
   region: Int?
) = (ApiClient.apiService.getUserSession("3", PreferencesHelper.createHelper(mContext).getString("device_id"), m1_2.k(mContext, "user_id"), PreferencesHelper.createHelper(mContext).getStringOrDefault("user_token", ""),showLoading,smallPic,region,0,20))
