package app.request

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.PreferencesHelper
import app.network2.ApiClient
import kotlinx.coroutines.Dispatchers

/**
 * The checkout's requests, each as a LiveData that emits the request's ApiResult once: the coupon
 * (applied or removed), the shipping charge, the payment token and the order after payment.
 */
private fun deviceId(context: Context): String = PreferencesHelper.createHelper(context).getString("device_id")

/** The user's coupons and the offers the cart does not qualify for (api/userCouponList). */
fun couponsRequest(context: Context, languageId: Int?, userId: String?, userToken: String?): LiveData<Any?> =
    liveData(Dispatchers.IO) { deviceRegistrationRetry(null, context, languageId, userId, userToken) }

/** Applies (addCoupon 1) or removes (0) a coupon on the cart (api/addRemoveCartPromoCode, or api-ae/ for an agent's cart). */
fun promoCodeRequest(
    context: Context, languageId: Int?, userId: String?, userToken: String?, couponCode: String?, addCoupon: Int?,
    cartType: Int?, visitId: Int?, isAe: Boolean?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        productSearchFetch(isAe, "3", deviceId(context), languageId, userId, userToken, couponCode, addCoupon, cartType, visitId)
    })
}

/** Applies a shipping method to the cart (api/applyShippingCharge). */
fun shippingChargeRequest(
    context: Context, languageId: Int?, userId: String?, userToken: String?, shippingId: Int?, visitId: Int?, cartType: Int?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        orderListFetch("3", deviceId(context), languageId, userId, userToken, shippingId, visitId, cartType)
    })
}

/** Asks for the order's payment token, and a payment order for online payment (api/orderGeneratePaymentToken). */
fun paymentTokenRequest(
    context: Context, userId: String?, userToken: String?, paymentMode: Int?, payableAmount: String?, cityId: Int?,
    districtId: Int?, stateId: Int?, countryId: Int?, differentBillingAddress: Int?, billingCityId: Int?,
    billingDistrictId: Int?, billingStateId: Int?, billingCountryId: Int?, latitude: String?, longitude: String?,
    cartType: Int?, visitId: Int?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        ApiClient.apiService.generateOrderPaymentToken(
            "3", deviceId(context), userId, userToken, paymentMode, payableAmount, cityId, districtId, stateId, countryId,
            differentBillingAddress, billingCityId, billingDistrictId, billingStateId, billingCountryId, latitude, longitude,
            cartType, visitId
        )
    })
}

/** Places the order once paid, or for cash on delivery (api/orderCreateAfterPayment). */
fun orderAfterPaymentRequest(
    context: Context, userId: String?, userToken: String?, name: String?, phoneCode: String?, phone: String?,
    address1: String?, address2: String?, taluk: String?, cityId: Int?, districtId: Int?, stateId: Int?, countryId: Int?,
    pincode: String?, paymentToken: Int?, transactionId: String?, payableAmount: String?, paymentMode: Int?,
    latitude: String?, longitude: String?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        ApiClient.apiService.createOrderAfterPayment(
            "3", deviceId(context), userId, userToken, name, phoneCode, phone, address1, address2, taluk, cityId, districtId,
            stateId, countryId, pincode, 0, null, null, null, null, null, null, null, null, null, null, null,
            paymentToken, transactionId, payableAmount, paymentMode, null, latitude, longitude, 0, null, null, null, null
        )
    })
}
