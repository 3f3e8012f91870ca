/*
 * Fetches one page of the list using stored credentials and the caller's query and filter.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import kotlin.jvm.internal.Ref

/**
 * Page size is fixed at 20, and the IntRef's current element is read when the call is built, so
 * later changes to it do not reach this request.
 */
suspend fun PagedListTask(mContext: Context, query: String?, filter: String?, it: Ref.IntRef, page: Int?)
=
ApiClient.getApiService().getFintechList("3", PreferencesHelper.createHelper(mContext).getString("device_id"), com.google.android.gms.internal.measurement.m1_2.k(mContext, "user_id"), PreferencesHelper.createHelper(mContext).getStringOrDefault("user_token", ""), query, filter, it.element, 20, page)
