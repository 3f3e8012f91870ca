/*
 * Queries getDroneAvailability for a typeId and loanType, with the context's session fields, and
 * emits the outcome. requestWithLoading gets false as its flag, and the class can be given
 * directly to a liveData builder.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class LoanTypeEmitter(
    private val context: Context,
    private val repository: Repository,
    private val typeId: Int?,
    private val loanType: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(result: LiveDataScope<Any?>) {
        result.emit(
            repository.appHelper.requestWithLoading(
                false,
                context
            ) { ApiClient.apiService.getDroneAvailability("3", context.deviceId(), context.userId(), context.userToken(), null, typeId, loanType) }
        )

    }
}
