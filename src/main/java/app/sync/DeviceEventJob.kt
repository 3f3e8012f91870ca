/*
 * Requests the pop crop category list for the device ID saved in preferences, passing the caller's
 * package name (an Int here) and build version through unchanged.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.PopCropCategoryListResponse
import retrofit2.Response

suspend fun DeviceEventJob(context: Context, packageName: Int?, appBuildVersion: String?): Response<BaseResponse<PopCropCategoryListResponse>> {
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
    return ApiClient.getApiService().getPopCropCategories(
        "3", deviceId, packageName, appBuildVersion
    )
}
