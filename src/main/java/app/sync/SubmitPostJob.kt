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
