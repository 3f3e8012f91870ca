/*
 * Requests fintech details for one typeId, with session fields taken from the context, and emits
 * requestWithLoading's result. As a suspend function over LiveDataScope<Any?>, it can be passed
 * directly to a liveData builder.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class LoanStatusEmitter(
    private val repository: Repository,
    private val context: Context,
    private val typeId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(result: LiveDataScope<Any?>) {
        result.emit(repository.appHelper.requestWithLoading(true, context) { ApiClient.apiService.getFintechDetail("3", context.deviceId(), context.userId(), context.userToken(), typeId) })

    }

}
