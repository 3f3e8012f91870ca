/*
 * Fetches the banner list through ApiClient.requestWithLoading inside the repository's session
 * scope and emits the single result to a LiveDataScope. The class is itself a suspend function of
 * that scope, so an instance can be passed directly wherever such a block is expected, and invoke
 * only forwards to run.
 */
package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class CustomerRegistrationTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val deviceType: String?,
    private val deviceId: String?,
    private val type: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<QueryModule>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<QueryModule>) = run(emitter)

    /**
     * Emits one result per run. The request uses named fields, so nullable languageId and type
     * pass through as null unchanged.
     */
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.apply {
            emitter.emit(
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    call = { ApiClient.apiService.getBanners(languageId, deviceType, deviceId, type) }
                )
            )
        }
    }
}
