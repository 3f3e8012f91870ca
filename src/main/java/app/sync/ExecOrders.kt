@file:JvmName("ExecOrders")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiClient
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/*
 * The requests of the agent's ordering screens (the catalogue, the visit cart and its order, the
 * order history, the store switch) that no task class of the first commit starts: each a LiveData
 * of its ApiResult.
 */

/** The agent's current store (api-ae/stores/current), as FetchUserStatusBlock asks for it. */
fun currentStore(context: Context): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(false, context) { FetchUserStatusBlock(context).invoke() as Response<*> })
}

/** A farmer's delivery addresses (api-ae/listAddress), as the order's address list reads them. */
fun farmerAddressList(context: Context, farmerId: Int?): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(false, context) {
        ApiClient.apiService.getAeAddressList("3", context.deviceId(), context.userId(), context.userToken(), farmerId)
    })
}

/** A farmer's latest visit (api-ae/farmer/visits), for the order's "last visited" line. */
fun farmerLastVisit(context: Context, farmerId: Int?): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(false, context) {
        ApiClient.apiService.getFarmerVisits("3", context.deviceId(), context.userId(), context.userToken(), farmerId, 0, 1)
    })
}

/**
 * The order of a visit's cart for its farmer, once paid or for cash (api/orderCreateAfterPayment):
 * delivered to the farmer's address, of the cart type and visit given.
 */
fun farmerOrder(
    context: Context, name: String?, address: com.zallalia.data.model.AddressItem?, paymentToken: Int?, transactionId: String?,
    payableAmount: String?, paymentMode: Int?, cartType: Int?, visitId: Int?
): LiveData<Any?> = liveData(Dispatchers.IO) {
    emit(ApiClient.requestWithLoading(true, context) {
        ApiClient.apiService.createOrderAfterPayment(
            "3", context.deviceId(), context.userId(), context.userToken(), name, address?.phoneCode, address?.phone,
            address?.address1, address?.address2, address?.taluk, address?.cityId, address?.districtId, address?.stateId,
            address?.countryId, address?.pincode, 0, null, null, null, null, null, null, null, null, null, null, null,
            paymentToken, transactionId, payableAmount, paymentMode, null, address?.latitude, address?.longitude, cartType,
            visitId, null, null, null
        )
    })
}
