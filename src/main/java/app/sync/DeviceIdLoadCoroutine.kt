/*
 * deviceIdLoad reads the stored device id and builds a DeviceParamsRequest with device type "3"
 * and the caller's values. It runs that request through ApiClient.requestWithLoading with the
 * loading flag true and emits the result into the LiveData scope. DeviceIdLoadCoroutine forwards
 * its constructor values to it, and the request, when invoked, sends them all as one map to
 * addToCartNew.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import com.google.gson.JsonArray
import kotlin.coroutines.Continuation

internal suspend fun deviceIdLoad(
    context: Context, firstText: String?, secondText: String?, firstNumber: Int?,
    payload: JsonArray?, secondNumber: Int?, thirdNumber: Int?,
    scope: LiveDataScope<Any?>
) {
    // When no device_id is stored, "0" is sent in its place.
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // Order is positional: firstNumber becomes languageId and firstText becomes userId, so
    // DeviceIdLoadCoroutine's userId and languageId end up under the right keys only while both
    // argument lists keep this order.
    val req = DeviceParamsRequest("3", deviceId, firstNumber, firstText, secondText, payload, secondNumber, thirdNumber)
    scope.emit(ApiClient.requestWithLoading(true, context, req))
}

/**
 * The liveData block ZaldeVioActionListener starts to put all of a week's advised products in the
 * cart (api/addToCartNew): products is their [{variant_id, quantity, product_id}] list.
 */
class DeviceIdLoadCoroutine(
    private val viewModel: ZaldeVioViewModel, private val context: Context, private val userId: String?,
    private val userToken: String?, private val languageId: Int?, private val products: JsonArray?,
    private val cartType: Int?, private val visitId: Int?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Values move across by position: userId to firstText, userToken to secondText, languageId to
     * firstNumber, products to payload, cartType to secondNumber and visitId to thirdNumber.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        deviceIdLoad(context, userId, userToken, languageId, products, cartType, visitId, scope)
}

/** The body of api/addToCartNew: the device and user, the products and the cart they go to. */
class DeviceParamsRequest(
    private val deviceType: String?, private val deviceId: String?, private val languageId: Int?, private val userId: String?,
    private val userToken: String?, private val products: JsonArray?, private val cartType: Int?, private val visitId: Int?
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.AddCartBean>> {
    /**
     * The map keys are the field names the server sees, and every key is put in even when its
     * value is null.
     */
    override suspend fun invoke() = ApiClient.getApiService().addToCartNew(
        hashMapOf(
            "device_type" to deviceType, "device_id" to deviceId, "language_id" to languageId, "user_id" to userId,
            "user_token" to userToken, "products" to products, "cart_type" to cartType, "visit_id" to visitId
        )
    )
}
