/*
 * Records a farm's completed payment through the API from a LiveData builder. The class holds the
 * values and, when invoked on a scope, passes them to the extension, which emits the result once
 * with loading shown.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.JobSubmitCoroutine(
    repository: Repository, context: Context, appBenefits: String, authors: String, first: String, p4: String, p5: Int?,
    p6: Int?, text: String, desc: String
) {
    emit(ApiClient.requestWithLoading(
        showLoading = true,
        context = context,
        call = { ApiClient.apiService.createFarmAfterPayment(
            appBenefits, authors, first, p4, p5, p6, text, desc
        ) }
    ))
}

/** The view model's submitJob: a farm's payment completed. */
class JobSubmitCoroutine(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val farmId: Int?,
    private val paymentToken: Int?,
    private val deviceType: String,
    private val deviceId: String,
    private val userId: String,
    private val userToken: String,
    private val transactionId: String,
    private val payableAmount: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Values bind by position: the four credentials fill appBenefits, authors, first and p4,
     * farmId and paymentToken fill p5 and p6, then transactionId and payableAmount fill text and
     * desc.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.JobSubmitCoroutine(viewModel, context, deviceType, deviceId, userId, userToken, farmId, paymentToken, transactionId, payableAmount)
}
