package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * p1–p3 map to userDealId, sysExpressId and riderName. p4–p6 map to the serial number, the paid
 * price and the order key.
 */
suspend fun EventSendCoroutine(
    p1: Int?, p2: Int?, p3: Int?, p4: String, p5: String, p6: String, ctx: Context
) = ApiClient.apiService.createUserDealAfterPayment(
    appId = "3",
    deviceId = PreferencesHelper.createHelper(ctx).getString("device_id"),
    userId = m1_2.k(ctx, "user_id"),
    userToken = PreferencesHelper.createHelper(ctx).getString("user_token", ""),
    userDealId = p1,
    sysExpressId = p2, riderName = p3,
    orderPaySerialNo = p4,
    toActualPaymentPrice = p5,
    orderKeyId = p6
)
