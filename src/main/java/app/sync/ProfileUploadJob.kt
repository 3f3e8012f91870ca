/*
 * Submits an order after payment through createBriteRoAfterPaymentAe. The device ID is read from
 * preferences, and the fixed "3" and that ID are placed in front of the caller's forty-two values.
 * The response body is typed as Any, so callers must cast what they read from it.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun ProfileUploadJob(
    context: Context, farmerName: String?, kind: String?, stateId: Int?,
    districtId: Int?, code: String?, villageName: String?, fcmToken: String?,
    blockId: Int?, cropId: Int?, sprayTypeId: Int?, acreCount: Int?,
    address: String?, uuid: String?, landmark: String?, pincode: String?,
    latitude: String?, longitude: String?, preferredDate: String?, guid: Int?,
    droneId: Int?, appBuildVersion: Int?, buildSdk: Int?, buildBoard: String?,
    buildBrand: Int?, buildModel: String?, paymentId: String?, transactionId: String?,
    paymentMode: String?, paymentStatus: String?, userId: String?, amount: Int?,
    discount: Int?, taxAmount: Int?, totalAmount: Int?, couponCode: String?,
    remarks: String?, referenceNumber: String?, pilotId: Int?, orderDate: String?,
    timeSlot: String?, operatorId: Int?, orderSource: String?
): retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
    // Unlike the other jobs, no user ID or token is read from preferences here; userId comes from
    // the caller.
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
    // The API receives forty-four positional arguments in exactly the order of this function's
    // parameters. Every value is nullable and is forwarded without checks, so a missing field
    // reaches the service as null. Reordering either list would shift values into the wrong fields
    // without a compile error wherever the types match.
    return ApiClient.getApiService().createBriteRoAfterPaymentAe(
        "3",
        deviceId,
        farmerName,
        kind,
        stateId,
        districtId,
        code,
        villageName,
        fcmToken,
        blockId,
        cropId,
        sprayTypeId,
        acreCount,
        address,
        uuid,
        landmark,
        pincode,
        latitude,
        longitude,
        preferredDate,
        guid,
        droneId,
        appBuildVersion,
        buildSdk,
        buildBoard,
        buildBrand,
        buildModel,
        paymentId,
        transactionId,
        paymentMode,
        paymentStatus,
        userId,
        amount,
        discount,
        taxAmount,
        totalAmount,
        couponCode,
        remarks,
        referenceNumber,
        pilotId,
        orderDate,
        timeSlot,
        operatorId,
        orderSource
    )
}
