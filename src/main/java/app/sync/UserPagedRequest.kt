/*
 * Calls getEvvoMexFarmerRequests with "3", the stored device id, a user_id lookup and user_token
 * (empty if unset), then cropId, userId, mSkip's value and 20; mSkip is only read.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.util.CommonUtils
import kotlin.jvm.internal.Ref

suspend fun userPagedRequest(
    context: Context,
    cropId: Int?,
    userId: Int?,

    mSkip: Ref.IntRef
) = ApiClient.getApiService().getEvvoMexFarmerRequests("3", PreferencesHelper.createHelper(context).getString("device_id"),com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getStringOrDefault("user_token",""),cropId,userId, mSkip.element,20)
