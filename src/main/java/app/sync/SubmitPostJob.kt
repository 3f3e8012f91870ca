package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.liveData
import androidx.preference.PreferenceManager
import app.network2.ApiClient

/**
 * The block starts when the returned LiveData gains an active observer, and it emits exactly one
 * response.
 */
fun Repository.submitPostJob(
    context: Context,
    categoryId: Int?,
    postTypeId: Int?,
    title: String?,
    description: String?,
    address: String?,
    addressCode: Int?,
    postCodeId: Int?,
    cityId: Int?,
    districtId: Int?,
    contactName: String?,
    contactPhone: String?,
    contactEmail: String?,
    currencyType: String?,
    price: String?,
    samplingType: String?,
    acreCount: String?,
    minQuantity: Int?,
    maxQuantity: Int?,
    companyIds: Int?,
    resellerIds: Int?,
    companyName: String?,
    zilaId: Int?,
    website: String?,
    reviewReport: String?,
    upazillaName: String?,
    houseDetail: String?,
    areaDetail: String?,
    typeName: String?,
    buildingSize: Int?,
    registerNumber: Int?,
    rentMinAmount: Int?,
    rentMaxAmount: Int?,
    service: String?,
    propertyImages: String?,
    propertyVideos: String?,
    rentType: Int?,
    propertyVideoUrl: String?,
    resellerName: String?,
    upazillaId: Int?,
    valuationFee: String?,
) = liveData {
    // The Int id is sent as its decimal text, so 42 becomes "42".
    val userId = "${PreferencesHelper.createHelper(context).getInt("user_id")}"
    // The elvis covers getString's nullable result, so a missing key and a stored null both become
    // "0".
    val userToken = PreferenceManager.getDefaultSharedPreferences(context).getString("user_token", "0") ?: "0"

    // Arguments are positional. userId and userToken come right after context, and the rest follow
    // the parameter order. Neighbouring values of the same type would swap without a compile
    // error.
    val response = ApiClient.requestWithLoading(
        true,
        context,
        ProfileUploadJob(
            context, userId, userToken, categoryId, postTypeId, title, description,
            address, addressCode, postCodeId, cityId, districtId, contactName, contactPhone,
            contactEmail, currencyType, price, samplingType, acreCount, minQuantity, maxQuantity,
            companyIds, resellerIds, companyName, zilaId, website, reviewReport, upazillaName,
            houseDetail, areaDetail, typeName, buildingSize, registerNumber, rentMinAmount,
            rentMaxAmount, service, propertyImages, propertyVideos, rentType, propertyVideoUrl,
            resellerName, upazillaId, valuationFee
        )
    )
    emit(response)
}

/**
 * The agent's drone booking for an existing farmer, sent once it is paid
 * (api-ae/briteRoCreateAfterPayment): the farmer, provider, area, point and crop, what the crop
 * has, the farmer's address twice (billing the same), the requested day and time, then the
 * payment's token, transaction, amount and mode, and the notes.
 */
class SubmitPostJob(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val farmerId: Int?, private val providerId: Int?,
    private val area: String?, private val latitude: String?, private val longitude: String?,
    private val cropId: Int?, private val hasPest: Int?, private val hasDisease: Int?, private val hasSpray: Int?,
    private val name: String?, private val email: String?, private val phoneCode: String?, private val phone: String?,
    private val address1: String?, private val address2: String?, private val taluk: String?,
    private val cityId: Int?, private val districtId: Int?, private val stateId: Int?, private val countryId: Int?,
    private val pincode: String?,
    private val differentBillingAddress: Int?,
    private val billingName: String?, private val billingPhoneCode: String?, private val billingPhone: String?,
    private val billingAddress1: String?, private val billingAddress2: String?, private val billingTaluk: String?,
    private val billingCityId: Int?, private val billingDistrictId: Int?, private val billingStateId: Int?,
    private val billingCountryId: Int?, private val billingPincode: String?,
    private val requestedDate: String?, private val requestedTime: String?,
    private val paymentToken: Int?, private val transactionId: String?,
    private val payableAmount: String?, private val paymentMode: Int?,
    private val notes: String?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (androidx.lifecycle.LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: androidx.lifecycle.LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = {
                ApiClient.apiService.createBriteRoAfterPaymentAe(
                    "3", context.deviceId(), context.userId(), context.userToken(),
                    farmerId, providerId, area, latitude, longitude, cropId, hasPest, hasDisease, hasSpray,
                    name, email, phoneCode, phone, address1, address2, taluk, cityId, districtId, stateId, countryId, pincode,
                    differentBillingAddress, billingName, billingPhoneCode, billingPhone, billingAddress1, billingAddress2,
                    billingTaluk, billingCityId, billingDistrictId, billingStateId, billingCountryId, billingPincode,
                    requestedDate, requestedTime, paymentToken, transactionId, payableAmount, paymentMode, notes
                )
            }
        ))
    }
}
