/*
 * Issues one getProductsFiltered call built partly from its arguments and partly from stored
 * preferences. The device id and user token come from PrefsHelper, the token defaulting to an
 * empty string. Both user-id slots are filled by m1_2.k(context, "user_id").
 */
package app.sync

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import app.common.PreferencesHelper as PrefsHelper

/**
 * retryCounter is read once, when the call is built, and is never changed here. 10 is passed as
 * the final argument.
 */
private suspend fun deviceReportRequest(
    context: Context,
    appVersion: String,
    deviceModel: String,
    osVersion: String,
    brand: String,
    manufacturer: String,
    carrier: String,
    timeZone: String,
    visitId: Int?,
    language: String,
    region: String,
    retryCounter: Ref.IntRef
) = ApiClient.apiService.getProductsFiltered(
    "3",
    PrefsHelper.createHelper(context).getString("device_id"),
    m1_2.k(context, "user_id"),
    appVersion,
    deviceModel,
    osVersion,
    brand,
    manufacturer,
    carrier,
    timeZone,
    visitId,
    m1_2.k(context, "user_id"),
    PrefsHelper.createHelper(context).getStringOrDefault("user_token", ""),
    language,
    region,
    retryCounter.element,
    10
)
