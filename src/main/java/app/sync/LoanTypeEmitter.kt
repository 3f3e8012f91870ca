package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LoanTypeEmitter(
    private val context: Context,
    private val repository: Repository,
    private val typeId: Int?,
    private val loanType: String
) {

    /**
     * Same single-emit flow as LoanStatusEmitter, but passes false to requestWithLoading; typeId
     * may be null.
     */
    suspend operator fun invoke(result: LiveDataScope<UiState<LoanTypeModel>>) {
        result.emit(
            repository.appHelper.requestWithLoading(
                false,
                context
            ) { ApiClient.getAllLoanTypes(context, typeId, loanType) }
        )

    }
}
