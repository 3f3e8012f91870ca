/*
 * Applies a shipping charge to a cart through applyShippingCharge and emits the outcome into a
 * LiveData builder scope. SaveStoreRecord captures the values, and its invoke hands them to
 * saveStoreRecord. That function wraps AddressSaveRequest in ApiClient.requestWithLoading and
 * emits what it returns.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun saveStoreRecord(
    result: Repository,
    context: Context,
    token: String,
    regionId: String,
    categoryId: Int?,
    description: String,
    date: String,
    otp: Int?,
    staffId: Int?,
    cropType: Int?,
    stateFlow: LiveDataScope<Any?>
) {
    // showLoading is false here, unlike observeStoreResult, which passes true.
    val result = ApiClient.requestWithLoading(
        showLoading = false,
        context
    ) {
        AddressSaveRequest(
            token = token,
            regionId = regionId,
            categoryId = categoryId,
            description = description,
            date = date,
            otp = otp,
            staffId = staffId,
            cropType = cropType
        )
    }
    // The result is emitted without checking its type, so observers receive non-success results as
    // well as successes.
    stateFlow.emit(result)
}

/** The shipping charge of a visit's cart (api-ae/applyShippingCharge), under the names saveStoreRecord gives its values. */
private suspend fun AddressSaveRequest(token: String, regionId: String, categoryId: Int?, description: String, date: String, otp: Int?, staffId: Int?, cropType: Int?) =
    ApiClient.getApiService().applyShippingCharge(token, regionId, categoryId, description, date, otp, staffId, cropType)

/** The view model's saveStoreRecord: a shipping charge applied to a visit's cart. */
class SaveStoreRecord(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val deviceType: String,
    private val deviceId: String,
    private val languageId: Int?,
    private val userId: String,
    private val userToken: String,
    private val shippingId: Int?,
    private val visitId: Int?,
    private val cartType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    // Fields go to saveStoreRecord by position: deviceType arrives as token, deviceId as regionId,
    // languageId as categoryId, userId as description, userToken as date, shippingId as otp,
    // visitId as staffId and cartType as cropType. Reordering either side changes what is sent.
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        saveStoreRecord(viewModel, context, deviceType, deviceId, languageId, userId, userToken, shippingId, visitId, cartType, scope)
}
