package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class LoanStatusEmitter(
    private val repository: Repository,
    private val context: Context,
    private val typeId: Int?
) {

    /**
     * Emits exactly one UiState per call, running the request through requestWithLoading with
     * true.
     */
    suspend operator fun invoke(result: LiveDataScope<UiState<LoanStatusPojo>>) {
        result.emit(repository.appHelper.requestWithLoading(true, context) { ApiClient.getLoanTypes(context, typeId) })

    }

}
