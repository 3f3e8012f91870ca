package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LoanAmountEmitter(
    private val repository: Repository,
    private val context: Context,
     farmerId: Int?,
    private val loanType: Int?,
    private val purpose: Int?,
    private val amount : Int?,
    private val term : Int?,
    private val interestRate : Int?
) {

    private val farmerId: Int? = farmerId

    /**
     * Nullable ids and numbers go unchanged to createDeviceLoanStep; one UiState is emitted per
     * call, with requestWithLoading given true.
     */
    suspend operator fun invoke(result: LiveDataScope<UiState<DefaultResponse>>) {

        result.emit(
            repository.appHelper.requestWithLoading(
                true, context
            ) {
                ApiClient.createDeviceLoanStep(
                    context, farmerId,
                    loanType, purpose,amount,term,interestRate
                )
            })
    }
}
