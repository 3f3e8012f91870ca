/*
 * Sends ten record fields to apiService.stopStoreCollection after "3", device_id, the m1_2.k user
 * id and user_token; MediaSourceHelper is an alias for PreferencesHelper.
 */
package app.sync

import android.content.Context
import app.common.PreferencesHelper as MediaSourceHelper
import app.network2.ApiResult

/**
 * field2 through field4 and field8 through field10 are non-null Strings, while the Int? fields may
 * be null; all are passed by position, so their order must match stopStoreCollection.
 */
suspend fun submitRecordCoroutine(context: Context, field1: Int?, field2: String, field3: String, field4: String, field5: Int?, field6: Int?, field7: Int?, field8: String, field9: String, field10: String): retrofit2.Response<com.zallalia.api.BaseResponse<Any>> =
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
                            app.network2.ApiClient.apiService.stopStoreCollection("3", deviceId, userId, userToken, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10)
                        }
                }
        }
