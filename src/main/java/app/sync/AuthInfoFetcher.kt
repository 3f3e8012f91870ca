package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

/**
 * Role is fixed at "3", and credentials are read from storage on every call.
 */
suspend fun fetchAuthInfo(context: Context) = ApiClient.getApiService().getLabourPurposes(role = "3", deviceId = MediaSourceHelper.createHelper(context).getString("device_id"), userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"), userToken = MediaSourceHelper.createHelper(context).getString("user_token", ""))
