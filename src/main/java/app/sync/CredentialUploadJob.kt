/*
 * Fetches market item price details from the API service, sending the device ID stored in
 * preferences together with the caller's kind, push token, package name, build version and brand.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketItemPriceList
import retrofit2.Response

suspend fun CredentialUploadJob(
    context: Context, kind: String?, fcmToken: String?,
    packageName: String?, appBuildVersion: String?, buildBrand: String?
): Response<BaseResponse<MarketItemPriceList>> {
    // The device ID is read from preferences on every call and goes right after the fixed "3"
    // argument.
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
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
