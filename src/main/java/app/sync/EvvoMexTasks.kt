/*
 * Two LiveData blocks for the soil-test booking, each running one request through
 * ApiClient.requestWithLoading and emitting the ApiResult it returns, success or failure alike.
 * The plan lookup sends only the device id and language and hides the loading dialog; the booking
 * creation adds the user id and token and shows the dialog. Identity values come from the context
 * on each invoke, so neither block holds state of its own.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/*
 * The soil-test booking's requests as the screen hands them to a LiveData: each emits its
 * request's result, sent with device_type "3" and the agent's device, user and token.
 */

/** The soil-test plans and labs (api-ae/evvoMexPlan) in the given language. */
class ZaldeVioLoadTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val languageId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Emits once per run; observers get the ApiResult wrapper, not the raw response.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // false keeps the loading dialog hidden for this lookup.
        scope.emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getAeEvvoMexPlanServices("3", context.deviceId(), languageId)
        })
    }
}

/** The paid soil-test booking (api-ae/evvoMexCreateAfterPayment), with the farmer's address. */
class DealsLoadTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val farmerId: Int?,
    private val evvoMexPlanId: Int?,
    private val cropId: Int?,
    private val sowingDate: String?,
    private val surveyNumber: String?,
    private val area: String?,
    private val areaType: String?,
    private val soilType: String?,
    private val irrigation: String?,
    private val evvoMexLabId: Int?,
    private val name: String?,
    private val phoneCode: String?,
    private val phone: String?,
    private val address1: String?,
    private val address2: String?,
    private val taluk: String?,
    private val cityId: Int?,
    private val districtId: Int?,
    private val stateId: Int?,
    private val countryId: Int?,
    private val pincode: String?,
    private val paymentToken: Int?,
    private val transactionId: String?,
    private val payableAmount: String?,
    private val saveAddress: Int?,
    private val setAsDefaultAddress: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(true, context) {
            // Arguments are positional and many share String? or Int?, so their order must match
            // the service method exactly; a swapped pair would still compile but send wrong
            // fields.
            ApiClient.apiService.createAeEvvoMexAfterPayment(
                "3", context.deviceId(), context.userId(), context.userToken(), farmerId, evvoMexPlanId, cropId,
                sowingDate, surveyNumber, area, areaType, soilType, irrigation, evvoMexLabId, name, phoneCode, phone,
                address1, address2, taluk, cityId, districtId, stateId, countryId, pincode, paymentToken,
                transactionId, payableAmount, saveAddress, setAsDefaultAddress
            )
        })
    }
}
