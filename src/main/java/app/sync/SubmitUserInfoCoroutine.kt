package app.sync

import android.content.Context
import app.common.PreferencesHelper as MediaSourceHelper
import app.network2.ApiResult

/**
 * Sends "3", device_id, the user_id from m1_2.k and user_token ahead of field1 through field26.
 * Unlike the other callers, user_token comes from getString with no empty default. Fields pass
 * positionally, so order must match createAeEvvoMexAfterPayment.
 */
suspend fun submitUserInfoCoroutine(context: Context, field1: Int?, field2: Int?, field3: Int?, field4: String, field5: String, field6: String, field7: String, field8: String, field9: String, field10: Int?, field11: String, field12: String, field13: String, field14: String, field15: String, field16: String, field17: Int?, field18: Int?, field19: Int?, field20: Int?, field21: String, field22: Int?, field23: String, field24: String, field25: Int?, field26: Int?) =
    MediaSourceHelper
        .createHelper(context)
        .getString("device_id")
        .let { deviceId ->
            com.google.android.gms.internal.measurement.m1_2.k(context, "user_id")
                .let { userId ->
                    MediaSourceHelper
                        .createHelper(context)
                        .getString("user_token")
                        .let { userToken ->
                            app.network2.ApiClient.apiService.createAeEvvoMexAfterPayment("3", deviceId, userId, userToken, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26)
                        }
                }
        }
