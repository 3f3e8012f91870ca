package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class DeviceBindingUpdater(
    private val repository: Repository,
    private val context: Context,
    private val userId: Int?,
    private val farmId: Int?,
    private val status: Int?,
    private val appVersion: String?
) : suspend (LiveDataScope<Any?>) -> Unit {

    /** The payment screen's form: the trailing continuation is the one its Java call passes. */
    constructor(
        repository: Repository, context: Context, userId: Int?, farmId: Int?, status: Int?, appVersion: String?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(repository, context, userId, farmId, status, appVersion)

    override suspend fun invoke(scope: LiveDataScope<Any?>) = update(scope)

    /**
     * Only context is named. The other arguments are positional, so their order must match
     * CropDealPaymentTokenFetcher's parameters.
     */
    suspend fun update(scope: LiveDataScope<Any?>) {
        val call = CropDealPaymentTokenFetcher(
            context = context,
            userId,
            farmId,
            status,
            appVersion
        )
        // Runs without the loading indicator.
        val response = ApiClient.requestWithLoading(false, context, call)
        scope.emit(response)
    }
}
