/*
 * Posts 41 caller-supplied fields to apiService.createBriteRoAfterPayment, preceded only by "3"
 * and the stored device_id. Here MediaSourceHelper is an import alias for
 * app.common.PreferencesHelper, not the adapters class of the same name.
 */
package app.sync

import android.content.Context
import app.common.PreferencesHelper as MediaSourceHelper
import app.network2.ApiResult

/**
 * No user id or user_token is sent. Fields are passed by position, so their order must match the
 * service method; swapping two fields of the same type still compiles.
 */
suspend fun submitDeviceInfoCoroutine(context: Context, field1: String?, field2: String?, field3: Int?, field4: String?, field5: String?, field6: String?, field7: Int?, field8: Int?, field9: Int?, field10: Int?, field11: String?, field12: String?, field13: String?, field14: String?, field15: String?, field16: String?, field17: String?, field18: Int?, field19: Int?, field20: Int?, field21: Int?, field22: String?, field23: Int?, field24: String?, field25: String?, field26: String?, field27: String?, field28: String?, field29: String?, field30: Int?, field31: Int?, field32: Int?, field33: Int?, field34: String?, field35: String?, field36: String?, field37: Int?, field38: String?, field39: String?, field40: Int?, field41: String?): retrofit2.Response<com.zallalia.api.BaseResponse<Any>> =
    MediaSourceHelper
        .createHelper(context)
        .getString("device_id")
        .let { deviceId ->
            app.network2.ApiClient.apiService.createBriteRoAfterPayment("3", deviceId, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field38, field39, field40, field41)
        }
