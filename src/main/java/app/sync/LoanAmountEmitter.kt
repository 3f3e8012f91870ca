/*
 * Posts a multipart form to createFintech and emits whatever requestWithLoading returns. The form
 * carries the session fields taken from the context plus the loan values given at construction.
 * The class is itself a suspend function over LiveDataScope<Any?>, so an instance can be handed
 * straight to a liveData builder, and each invoke builds a fresh body.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

class LoanAmountEmitter(
    private val repository: Repository,
    private val context: Context,
     farmerId: Int?,
    private val loanType: Int?,
    private val purpose: Int?,
    private val amount : Int?,
    private val term : Int?,
    private val interestRate : Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {

    /**
     * This property is needed because invoke() cannot see the constructor's farmerId, which is not
     * a val. Each nullable Int goes through toString(), so a null farmerId, loanType, amount, term
     * or rate is sent as the text "null", not left out.
     */
    private val farmerId: Int? = farmerId

    override suspend fun invoke(result: LiveDataScope<Any?>) {

        result.emit(
            repository.appHelper.requestWithLoading(
                true, context
            ) {
                // The loan's first step: its farmer, type, purpose, amount, term and rate as a form.
                ApiClient.apiService.createFintech(MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("device_type", "3").addFormDataPart("device_id", context.deviceId())
                    .addFormDataPart("user_id", context.userId()).addFormDataPart("user_token", context.userToken())
                    .addFormDataPart("farmer_id", farmerId.toString()).addFormDataPart("loan_type", loanType.toString())
                    .addFormDataPart("purpose", purpose.toString()).addFormDataPart("amt", amount.toString())
                    .addFormDataPart("term", term.toString()).addFormDataPart("interest_rate", interestRate.toString())
                    .build())
            })
    }
}
