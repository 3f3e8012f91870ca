/*
 * Sends one request through the shared API service with the stored device id and user token plus
 * the caller's visit fields unchanged, and returns that call's result directly without emitting it
 * anywhere.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun DeviceInfoTask(
    mContext: Context,
    visit_id: Int?,
    user_id: Int?,
    mode: Int?,
    type: Int?,
    farmer_id: Int?,
    crop_id: Int?,
    service_id: Int?,
    location: Int?,
    sector: String?
) = ApiClient.getApiService().generateEvvoMexPaymentToken("3", PreferencesHelper.createHelper(mContext).getString("device_id"), com.google.android.gms.internal.measurement.m1_2.k(mContext,"user_id"), PreferencesHelper.createHelper(mContext).getString("user_token"),visit_id,user_id,mode,type,farmer_id,crop_id,service_id,location,sector)
