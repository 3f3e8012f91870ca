package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

/**
 * packageName is typed Int? here, unlike the String in CredentialUploadJob.
 */
suspend fun DeviceEventJob(context: Context, packageName: Int?, appBuildVersion: String): Any? {
    val deviceId = MediaSourceHelper.createHelper(context).getValue("device_id")
    return ApiClient.getApiService().getPopCropCategories(
        "3", deviceId, packageName, appBuildVersion
    )
}
