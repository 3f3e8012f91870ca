package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import zl.n_2

/**
 * The page number comes from pageCounter.a. The page size is fixed at 20 and toActualPay at 1.
 */
suspend fun UserStatsCoroutine(context: Context, pageCounter: n_2) = ApiClient.apiService.getOrderHistory(
    appId = "3",
    deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
    userId = m1_2.k(context, "user_id"),
    userToken = PreferencesHelper.createHelper(context).getString("user_token"),
    page = pageCounter.a,
    rows = 20,
    toActualPay = 1
)
