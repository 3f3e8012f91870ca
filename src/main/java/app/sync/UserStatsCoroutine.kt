/*
 * Fetches order history in pages of twenty, with language id 1.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

/**
 * skip is read from pageCounter.element at call time, so an element of 20 requests the second
 * page; the token read has no empty default.
 */
suspend fun UserStatsCoroutine(context: Context, pageCounter: Ref.IntRef) = ApiClient.apiService.getOrderHistory(
    deviceType = "3",
    deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
    userId = m1_2.k(context, "user_id"),
    userToken = PreferencesHelper.createHelper(context).getString("user_token"),
    skip = pageCounter.element,
    take = 20,
    languageId = 1
)
