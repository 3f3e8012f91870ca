/*
 * Wraps the drone order edit as a LiveData builder block: invoke runs the edit through
 * ApiClient.requestWithLoading and emits whatever result that returns. Every order field comes in
 * through the constructor and is forwarded unchanged. Only the device id, user id and token are
 * read from the context, at call time.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * Saves the changes to an agent's drone order (api-ae/briteRoEdit) and emits the request's
 * result; the arguments follow the endpoint's fields in order.
 */
class ProductUploadCoroutine(
    private val viewModel: Any?, private val context: Context,
    private val id: Int?, private val farmerId: Int?, private val providerId: Int?, private val area: String?,
    private val latitude: String?, private val longitude: String?, private val cropId: Int?,
    private val hasPest: Int?, private val hasDisease: Int?, private val hasSpray: Int?,
    private val name: String?, private val email: String?, private val phoneCode: String?, private val phone: String?,
    private val address1: String?, private val address2: String?, private val taluk: String?,
    private val cityId: Int?, private val districtId: Int?, private val stateId: Int?, private val countryId: Int?,
    private val pincode: String?, private val differentBillingAddress: Int?,
    private val billingName: String?, private val billingPhoneCode: String?, private val billingPhone: String?,
    private val billingAddress1: String?, private val billingAddress2: String?, private val billingTaluk: String?,
    private val billingCityId: Int?, private val billingDistrictId: Int?, private val billingStateId: Int?,
    private val billingCountryId: Int?, private val billingPincode: String?,
    private val requestedDate: String?, private val requestedTime: String?, private val notes: String?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The billing fields are sent whatever differentBillingAddress holds, since nothing here
        // branches on it, and no field is checked for null first.
        scope.emit(ApiClient.requestWithLoading(true, context) {
            // The arguments are positional and most neighbours share a type (Int? or String?), so
            // a swapped pair still compiles and sends a value to the wrong field. Keep the
            // constructor, this call and editBriteRo's parameters in the same order.
            ApiClient.apiService.editBriteRo(
                "3", context.deviceId(), context.userId(), context.userToken(), id, farmerId, providerId, area,
                latitude, longitude, cropId, hasPest, hasDisease, hasSpray, name, email, phoneCode, phone,
                address1, address2, taluk, cityId, districtId, stateId, countryId, pincode, differentBillingAddress,
                billingName, billingPhoneCode, billingPhone, billingAddress1, billingAddress2, billingTaluk,
                billingCityId, billingDistrictId, billingStateId, billingCountryId, billingPincode,
                requestedDate, requestedTime, notes
            )
        })
    }
}
