package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * dealershipId is sent as machineId. Credentials are read from storage again on every call.
 */
suspend fun UserTokenRequestCoroutine(context: Context, dealershipId: Int?) = ApiClient.apiService.getMachineDetail(
    deviceType = "3",
    deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
    aeId = m1_2.k(context, "user_id"),
    userToken =  PreferencesHelper.createHelper(context).getString("user_token","") ,
    machineId = dealershipId
)
