@file:JvmName("ExecForms")

package app.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/*
 * The single requests of the agent's forms, each as a LiveData of its result: device_type "3",
 * then the device, user and token that every api-ae call sends.
 */

/** Runs one request with the loading dialog and emits its result. */
fun <T> request(context: Context, call: suspend ApiService3.() -> Response<T>): LiveData<ApiResult<T>> =
    liveData(Dispatchers.IO) {
        emit(ApiClient.requestWithLoading(false, context) { ApiService3(context).call() })
    }

/** The api service with the caller's device, user and token at hand. */
class ApiService3(context: Context) {
    val api = ApiClient.apiService
    val deviceId = context.deviceId()
    val userId = context.userId()
    val userToken = context.userToken()
}

/** The banks (type 1) or wallets (type 2) a collection can be paid from. */
fun visitBanks(context: Context, type: Int): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitCategoryBean>>> =
    request(context) { api.getVisitBanks("3", deviceId, userId, userToken, null, 0, 50, type) }

/** The visit purposes (categories) a store visit can have. */
fun visitCategories(context: Context): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitCategoryBean>>> =
    request(context) { api.getVisitCategories("3", deviceId, userId, userToken, null, 0, 50) }

/** A farmer's profile (api-ae/farmer/profile), as UserTokenJob asks for it. */
@Suppress("UNCHECKED_CAST")
fun farmerProfile(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.FarmerData>>> =
    request(context) { UserTokenJob(context, farmerId) as Response<BaseResponse<com.zallalia.data.model.FarmerData>> }

/** A farmer's plan and the plans they can change to (api-ae/farmer/planDetails). */
fun farmerPlan(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.FarmerPlanBean>>> =
    request(context) { sendDeviceInfo(context, farmerId) }

/** A farmer's soil tests (api-ae/evvoMexRequestList), each with its report once the lab has sent it. */
fun farmerSoilTests(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.EvvoMexFarmerListResponse>>> =
    request(context) { api.getEvvoMexFarmerRequests("3", deviceId, userId, userToken, 1, farmerId, 0, 50) }

/** The payment token (and order) of a farmer's change to a plan. */
fun planChangeToken(context: Context, farmerId: Int?, planId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.PaymentTokenBean>>> =
    request(context) { deviceRegistrationTask(context, farmerId, planId) }

/** The plan change, once its payment was taken (transaction "-" when there was nothing to pay). */
fun planChangeAfterPayment(context: Context, farmerId: Int?, planId: Int?, paymentToken: Int?, transactionId: String?): LiveData<ApiResult<BaseResponse<Any>>> =
    request(context) { api.createPlanChangeAfterPaymentAe("3", deviceId, userId, userToken, farmerId, planId, paymentToken, transactionId) }

/** A farm's boundary marked on the map (api-ae/farmMapPost): its area, GeoJSON and centre. */
fun farmMap(context: Context, farmerId: Int?, farmId: Int?, area: String, mapData: String, latitude: String, longitude: String): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.CreateFarmResponse>>> =
    request(context) { ScheduledSendCoroutine("3", deviceId, 1, userId, userToken, farmerId, farmId, area, mapData, latitude, longitude) }

/** The payment of a marked farm, once it was taken (transaction "-" when there was nothing to pay). */
fun farmAfterPayment(context: Context, farmId: Int?, farmerId: Int?, paymentToken: Int?, transactionId: String?, amount: String?): LiveData<ApiResult<BaseResponse<Any>>> =
    request(context) { api.createFarmAfterPaymentAe("3", deviceId, userId, userToken, farmId, farmerId, paymentToken, transactionId, amount) }

/** The purposes a store visit can have (a purchase order, a collection). */
fun visitPurposeTypes(context: Context): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitCategoryBean>>> =
    request(context) { api.getVisitPurposeTypes("3", deviceId, userId, userToken, null, 0, 50) }

/** The modes a collection is paid in (cash, cheque, wallet). */
fun collectionModes(context: Context): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitCategoryBean>>> =
    request(context) { api.getCollectionModes("3", deviceId, userId, userToken, null, 0, 50) }

/** The visit modes (physical, call, ...). */
fun visitModes(context: Context): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitModeBean>>> =
    request(context) { api.getVisitModes("3", deviceId, userId, userToken, null, 0, 50) }

/** One visit with its store, purpose and collection. */
fun visitDetail(context: Context, visitId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitSingleDataBean>>> =
    request(context) { api.getVisitDetail("3", deviceId, userToken, visitId) }

/** The visit's cart: the products ordered on a store visit (cart type 3). */
fun visitCart(context: Context, cartType: Int?, visitId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitCartBean>>> =
    request(context) { api.getCartListing("3", deviceId, userId, userToken, cartType, visitId, null, 0, 100) }

/** One farmer by id, as the agent's farmer list gives it. */
fun farmerDetails(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.FarmerExeBean>>> =
    request(context) { api.getFarmers("3", deviceId, userId, userToken, farmerId, 0, 1, null, null, null, null) }

/** The farmer's saved addresses; a soil test is sent to the first. */
fun farmerAddresses(context: Context, farmerId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.ExAddressListResponse>>> =
    request(context) { api.getFarmerAddressList("3", deviceId, userId, userToken, farmerId) }

/** The payment token (and order) of a soil-test booking, before the payment. */
fun evvoMexPaymentToken(
    context: Context, farmerId: Int?, evvoMexPlanId: Int?, cropId: Int?, evvoMexLabId: Int?, cityId: Int?,
    districtId: Int?, stateId: Int?, countryId: Int?, payableAmount: String?
): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.PaymentTokenBean>>> =
    request(context) {
        api.generateEvvoMexPaymentToken("3", deviceId, userId, userToken, farmerId, evvoMexPlanId, cropId, evvoMexLabId,
            cityId, districtId, stateId, countryId, payableAmount)
    }

/** A booked soil test changed (api-ae/evvoMexEdit). */
fun editEvvoMex(
    context: Context, evvoMexId: Int?, providerId: Int?, farmerId: Int?, evvoMexPlanId: Int?, cropId: Int?,
    sowingDate: String?, surveyNumber: String?, area: String?, areaType: String?, soilType: String?, irrigation: String?,
    evvoMexLabId: Int?, name: String?, phoneCode: String?, phone: String?, address1: String?, address2: String?,
    taluk: String?, cityId: Int?, districtId: Int?, stateId: Int?, countryId: Int?, pincode: String?,
    saveAddress: Int?, setAsDefaultAddress: Int?
): LiveData<ApiResult<BaseResponse<Any>>> =
    request(context) {
        api.editEvvoMex("3", deviceId, userId, userToken, evvoMexId, providerId, farmerId, evvoMexPlanId, cropId,
            sowingDate, surveyNumber, area, areaType, soilType, irrigation, evvoMexLabId, name, phoneCode, phone,
            address1, address2, taluk, cityId, districtId, stateId, countryId, pincode, saveAddress, setAsDefaultAddress)
    }

/** The crop calendars of a farmer's farm and crop (api-ae/garviLiaList). */
fun garviLiaList(
    context: Context, deviceId: String?, languageId: Int?, userId: String?, userToken: String?, farmId: Int?,
    farmerId: Int?, cropId: Int?
): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.GarviLiaListResponse>>> =
    request(context) { api.getGarviLiaListAe("3", deviceId, languageId, userId, userToken, farmId, farmerId, cropId) }

/** The photos of a visit (api-ae/visits/images/get). */
fun visitImages(context: Context, visitId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.VisitImageBean>>> =
    request(context) { api.getVisitImages("3", deviceId, userId, userToken, visitId) }

/** Photos added to a visit (api-ae/visits/images/create): the visit's id and one images[] part per file. */
fun uploadVisitImages(context: Context, visitId: Int?, imagePaths: List<String>?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.FeedbackBean>>> =
    request(context) {
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("device_type", "3")
            .addFormDataPart("device_id", deviceId)
            .addFormDataPart("user_id", userId)
            .addFormDataPart("user_token", userToken)
            .addFormDataPart("visit_id", visitId?.toString() ?: "")
        imagePaths.orEmpty().forEach { path ->
            val file = java.io.File(path)
            body.addFormDataPart("images[]", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        sendBodyRequest(body)
    }

/** The drone providers serving a pin code and an area, for the agent's drone service form (api/droneProviders). */
fun droneProviders(context: Context, pincode: String?, area: String?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.DroneProvidersResponse>>> =
    request(context) { api.getDroneProviders("3", deviceId, pincode, area, null, null) }

/** A row taken out of the agent's cart for a visit (api-ae/removeToCart); the answer is the cart left. */
fun removeCartItem(context: Context, productId: Int?, variantId: Int?, languageId: Int?, cartType: Int?, visitId: Int?, cartId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.CartListBean>>> =
    request(context) { api.removeFromCartAe("3", deviceId, userId, userToken, productId, variantId, languageId, cartType, visitId, cartId) }

/** The app's settings (api/settings) asked for with the given device id: its countries and more. */
fun appSettings(context: Context, settingsDeviceId: String?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.SettingsResponse>>> =
    request(context) { api.getSettings("3", settingsDeviceId) }

/** One event, for its form to edit (api-ae/events/details). */
fun eventDetails(context: Context, eventId: Int?): LiveData<ApiResult<BaseResponse<com.zallalia.data.model.ExEventListBean>>> =
    request(context) { api.getEventDetails("3", deviceId, userId, userToken, eventId) }
