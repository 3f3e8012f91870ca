/*
 * Emits a payment-token request result into a LiveData builder. invoke reads the device_id
 * preference (or "0") and passes it, with the fixed "3" and every constructor value, to a private
 * VendorDetails that requestWithLoading runs with true first. VendorDetails then forwards all of
 * them to generateOrderPaymentToken. The extra constructor takes a trailing Continuation and drops
 * it.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient
import kotlin.coroutines.Continuation
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.PaymentTokenBean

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
    /**
     * Accepts and ignores a trailing continuation, forwarding the other nineteen values unchanged
     * to the primary constructor.
     */
    constructor(
        viewModel: ShopViewModel, context: Context, token: String?, sessionId: String?, pageNumber: Int?, keyword: String?,
        categoryId: Int?, brandId: Int?, minPrice: Int?, maxPrice: Int?, sortType: Int?, regionId: Int?, statusCode: Int?,
        levelId: Int?, typeId: Int?, orderNo: String?, channel: String?, versionCode: Int?, flagCode: Int?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(viewModel, context, token, sessionId, pageNumber, keyword, categoryId, brandId, minPrice, maxPrice, sortType, regionId,
        statusCode, levelId, typeId, orderNo, channel, versionCode, flagCode)

    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        val pref = AppUtils.getStringPref(`$context`, "mContext", `$context`, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        // VendorDetails binds by position, so $token becomes userId, $sessionId userToken,
        // $pageNumber paymentMode, $keyword payableAmount, $categoryId cityId, and so on through
        // $flagCode as visitId; reordering either list changes what the server receives.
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

/** The order's payment token (api/orderGeneratePaymentToken) in the order LiveProductFetch hands its values. */
private class VendorDetails(
    private val deviceType: String?, private val deviceId: String?, private val userId: String?, private val userToken: String?,
    private val paymentMode: Int?, private val payableAmount: String?, private val cityId: Int?, private val districtId: Int?,
    private val stateId: Int?, private val countryId: Int?, private val differentBillingAddress: Int?, private val billingCityId: Int?,
    private val billingDistrictId: Int?, private val billingStateId: Int?, private val billingCountryId: Int?,
    private val latitude: String?, private val longitude: String?, private val cartType: Int?, private val visitId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Response<BaseResponse<PaymentTokenBean>> {
    /**
     * Sends the nineteen fields in declaration order through the ApiClient.apiService property
     * rather than getApiService(); the continuation is never stored.
     */
    override suspend fun invoke(): Response<BaseResponse<PaymentTokenBean>> = ApiClient.apiService.generateOrderPaymentToken(
        deviceType, deviceId, userId, userToken, paymentMode, payableAmount, cityId, districtId, stateId, countryId,
        differentBillingAddress, billingCityId, billingDistrictId, billingStateId, billingCountryId, latitude, longitude, cartType, visitId)
}
