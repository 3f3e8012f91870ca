/*
 * Calls deleteLabour with "3", the device id, user id and user token read from stored preferences,
 * and the given post id.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2 as m1

suspend fun UserTokenSender(ctx: Context, postId: Int?) = ApiClient.apiService.deleteLabour("3", PreferencesHelper.createHelper(ctx).getString("device_id"), m1.k(ctx,
    "user_id"), PreferencesHelper.createHelper(ctx).getStringOrDefault(
    "user_token",""), postId)
