package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

suspend fun CredentialUploadJob(
    context: Context, kind: String, fcmToken: String,
    packageName: String, appBuildVersion: String, buildBrand: String
): Any? {
    val deviceId = MediaSourceHelper.createHelper(context).getValue("device_id")
    // Only the device id is read locally. Every other value, including the String build version,
    // comes from the caller in order.
    return ApiClient.getApiService().getMarketPriceDetails(
        "3",
        deviceId,
        kind,
        fcmToken,
        packageName,
        appBuildVersion,
        buildBrand
    )
}
