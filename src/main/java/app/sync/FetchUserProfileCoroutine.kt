/*
 * Reads device_id and user_token from MediaSourceHelper and a user id from m1_2.k, then calls
 * apiService.deleteFintech with "3", those three values and fintechId.
 */
package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiResult

/**
 * fintechId is forwarded unchanged, null included, and the token is read with an empty-string
 * fallback.
 */
suspend fun fetchUserProfileCoroutine(context: Context, fintechId: Int?): ApiResult? =
    MediaSourceHelper
        .createHelper(context)
        .getString("device_id")
        .let { deviceId ->
            com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
                .let { userId ->
                    MediaSourceHelper
                        .createHelper(context)
                        .getStringOrDefault("user_token", "")
                        .let { userToken ->
                            app.network2.ApiClient.apiService.deleteFintech("3", deviceId, userId, userToken, fintechId)
                        }
                }
        }
