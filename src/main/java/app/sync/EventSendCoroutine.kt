package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * p1–p3 map to farmerId, cropId and dealId. p4–p6 map to the payment token, the transaction id
 * and the payable amount.
 */
suspend fun EventSendCoroutine(
    p1: Int?, p2: Int?, p3: Int?, p4: String, p5: String, p6: String, ctx: Context
) = ApiClient.apiService.createUserDealAfterPayment(
    deviceType = "3",
    deviceId = PreferencesHelper.createHelper(ctx).getString("device_id"),
    userId = m1_2.k(ctx, "user_id"),
    userToken = PreferencesHelper.createHelper(ctx).getString("user_token", ""),
    farmerId = p1,
    cropId = p2, dealId = p3,
    paymentToken = p4,
    transactionId = p5,
    payableAmount = p6
)
