/*
 * Calls submitFeedback with a fixed "3" first, then the device id, user id and user token read
 * from stored preferences, then the caller's six values in order.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * The user token falls back to the empty string given as its default.
 */
suspend fun FeedbackSubmitter(context: Context, lastId: Int?, endId: Int?, sliderId: Int?, type: Int?, endDate: String, startDate: Int?) = ApiClient.apiService.submitFeedback("3", PreferencesHelper.createHelper(context).getString("device_id"), m1_2.k(context,
    "user_id"), PreferencesHelper.createHelper(context).getStringOrDefault(
    "user_token",""), lastId, endId, sliderId, type, endDate, startDate)
