package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.registerDeviceJob(
    context: Context,
    crop_title: String?,
    crop_id: String?,
    is_paddy: Int?,
    area_id: Int?,
    delivery_charge: String?,
    is_hall: String?,
    delivery_time: String?,
    bookingType: String?,
    exe_detail: Int?,
    exe_comment: Int?,
    exe_phone: Int?,
    crop_health: Int?,
    ret_title: String?,
    issue_type: Int?,
    price: String?,
    desc: String?,
    commision: Int?,
    showMobile: Boolean?
) {
    // A missing or null device_id falls back to "0", so a non-null id is always sent.
    val DEVICE_ID = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // showMobile goes first and "3" second, ahead of DEVICE_ID. The rest follow the parameter
    // order, so both lists must change together.
    val response = ApiClient.requestWithLoading(
        true,
        context
    ) {
        uploadSession(
            showMobile,
            "3",
            DEVICE_ID,
            crop_title,
            crop_id,
            is_paddy,
            area_id,
            delivery_charge,
            is_hall,
            delivery_time,
            bookingType,
            exe_detail,
            exe_comment,
            exe_phone,
            crop_health,
            ret_title,
            issue_type,
            price,
            desc,
            commision
        )
    }
    emit(response)
}

/**
 * Saves an address (api/saveAddress, or api-ae/saveAddress when isAe is true) as a liveData block,
 * with the fields in the endpoint's order: user id and token, the address id (0 for a new one), phone
 * code and phone, the two address lines, taluk, city, district, state and country ids, pincode, the
 * default mark, latitude, longitude and the field agent's farmer.
 */
class RegisterDeviceJob(
    private val viewModel: ViewModel,
    private val context: Context,
    private val userId: String?,
    private val userToken: String?,
    private val addressId: Int?,
    private val phoneCode: Int?,
    private val phone: String?,
    private val address1: String?,
    private val address2: String?,
    private val taluk: String?,
    private val cityId: Int?,
    private val districtId: Int?,
    private val stateId: Int?,
    private val countryId: Int?,
    private val pincode: String?,
    private val setAsDefault: Int?,
    private val latitude: String?,
    private val longitude: String?,
    private val farmerId: Int?,
    private val isAe: Boolean?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.registerDeviceJob(
        context, userId, userToken, addressId, phoneCode, phone, address1, address2, taluk, cityId, districtId,
        stateId, countryId, pincode, setAsDefault, latitude, longitude, farmerId, isAe
    )
}
