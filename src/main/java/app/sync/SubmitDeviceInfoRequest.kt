package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.data.model.CropLstBean

suspend fun submitDeviceInfoRequest(
    context: Context,
    farmType: Int?,
    page: Int?,
    size: Int?,
    automationMode: Int?,
    uiLanguageCode: Int?,
    firmwareVersion: String?
): Response<BaseResponse<CropLstBean>> {
    // Device id, user id and token are read from storage on every call rather than passed in.
    val deviceId: String = PreferencesHelper.createHelper(context).getString("device_id")
    val userId: String? = m1_2.k(context, "user_id")
    val token: String? = PreferencesHelper.createHelper(context).getString("user_token", "")
    // The leading "3" and the trailing 0 and 200 are the same on every call.
    return ApiClient.getApiService().getCrops(
        "3",
        deviceId, userId, token,
        farmType, page, size,
        automationMode,
        uiLanguageCode,
        firmwareVersion, 0, 200
    )
}
