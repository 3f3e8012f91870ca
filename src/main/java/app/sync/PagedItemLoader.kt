/*
 * Requests getFarmerSoilTests for one customer, sending the device id, user id and user token read
 * from stored preferences.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2 as m1

/**
 * The trailing 0 and 20 are fixed, so every call sends the same values.
 */
suspend fun PagedItemLoader(ctx: Context, customerId: Int?) = ApiClient.apiService.getFarmerSoilTests("3", PreferencesHelper.createHelper(ctx).getString("device_id"), m1.k(ctx,
    "user_id"), PreferencesHelper.createHelper(ctx).getStringOrDefault(
    "user_token",""), customerId, 0, 20)
