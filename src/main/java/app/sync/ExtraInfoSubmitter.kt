/*
 * Sends a visit's crop type, affected part, crop status and two extra ids, together with the
 * stored credentials and device type 3, to the removeFromCartAe call.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

/**
 * extraId1 is sent as nitrogenDemands and extraId2 as potassiumDemands. Null ids are passed on to
 * the service as they are.
 */
suspend fun submitExtraInfo(context: Context, visitId: Int?, cropTypeId: Int?, affectedPartId: Int?, cropStatusId: Int?, extraId1: Int?, extraId2: Int?) = ApiClient.getApiService().removeFromCartAe(deviceType = "3", deviceId = PreferencesHelper.createHelper(context).getString("device_id"), userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"), userToken = PreferencesHelper.createHelper(context).getString("user_token", ""), visitId = visitId, cropTypeId = cropTypeId, affectedPartId = affectedPartId, cropStatusId = cropStatusId, nitrogenDemands = extraId1, potassiumDemands = extraId2)
