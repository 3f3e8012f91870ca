package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient

class LiveProductFetch(
    val viewModel: ShopViewModel,
    val `$context`: Context,
    val `$token`: String?,
    val `$sessionId`: String?,
    val `$pageNumber`: Int?,
    val `$keyword`: String?,
    val `$categoryId`: Int?,
    val `$brandId`: Int?,
    val `$minPrice`: Int?,
    val `$maxPrice`: Int?,
    val `$sortType`: Int?,
    val `$regionId`: Int?,
    val `$statusCode`: Int?,
    val `$levelId`: Int?,
    val `$typeId`: Int?,
    val `$orderNo`: String?,
    val `$channel`: String?,
    val `$versionCode`: Int?,
    val `$flagCode`: Int?
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // The stored device_id is read on every invocation. It falls back to "0" both when the key
        // is absent and when the helper returns null, so the request never gets a null device id.
        val pref = AppUtils.getStringPref(`$context`, "mContext", `$context`, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        // The result of requestWithLoading is emitted unchanged. The scope is typed Any, so
        // observers must check the type themselves.
        liveDataScope.emit(
            ApiClient.requestWithLoading(
                true,
                `$context`,
                VendorDetails(
                    "3", pref, `$token`, `$sessionId`, `$pageNumber`, `$keyword`, `$categoryId`,
                    `$brandId`, `$minPrice`, `$maxPrice`, `$sortType`, `$regionId`, `$statusCode`,
                    `$levelId`, `$typeId`, `$orderNo`, `$channel`, `$versionCode`, `$flagCode`, null
                )
            )
        )
    }
}
