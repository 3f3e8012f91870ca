package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1

/**
 * Sends the stored device id, user id and token before the caller's values. A missing token is
 * sent as an empty string.
 */
suspend fun DeviceRegistrar2(ctx: Context, p1: Int?, p2: Int?, p3: Int?, p4: Int?, p5: String, p6: Int?) = ApiClient.apiService.submitFeedback("3", PreferencesHelper.createHelper(ctx).getString("device_id"), m1.k(ctx,
    "user_id"), PreferencesHelper.createHelper(ctx).getStringOrDefault(
    "user_token",""), p1, p2, p3, p4, p5, p6)
