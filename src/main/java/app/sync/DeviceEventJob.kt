package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

/**
 * packageName is typed Int? here, unlike the String in CredentialUploadJob.
 */
suspend fun DeviceEventJob(context: Context, packageName: Int?, appBuildVersion: String): Any? {
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
    return ApiClient.getApiService().getPopCropCategories(
        "3", deviceId, packageName, appBuildVersion
    )
}
