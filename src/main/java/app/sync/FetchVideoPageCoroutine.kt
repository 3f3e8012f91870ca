package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiResult
import zl.n_2

/**
 * Requests a fixed page size of 20 at the offset page.a, which is passed as read and never
 * advanced here. An absent user_token becomes an empty string.
 */
suspend fun fetchVideoPageCoroutine(context: Context, filterId: Int?, page: n_2): ApiResult? =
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
                            app.network2.ApiClient.apiService.getVisitPurposes("3", deviceId, userId, userToken, filterId, page.a, 20)
                        }
                }
        }
