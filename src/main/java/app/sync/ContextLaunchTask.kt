/*
 * Runs sessionInfo once under requestWithLoading with the flag true and emits the result to the
 * LiveData scope. ContextLaunchTask adapts this as a suspend lambda.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Any?>.contextLaunchTask(
    appHelper: ZaldeVioViewModel,
    context: Context,
    mUserName: Int?,
    mUserToken: Int?,
    mDivId: Int?
) {
    val request = ApiClient.requestWithLoading(true,context) {
        sessionInfo(context,  mUserName,  mUserToken, mDivId)
    }
    emit(request)
}

/** The view model's loadContextData: a visit's cart listing. */
class ContextLaunchTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val cartType: Int?,
    private val visitId: Int?,
    private val cropId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * cartType, visitId and cropId fill mUserName, mUserToken and mDivId by position, and
     * appHelper is never read.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.contextLaunchTask(viewModel, context, cartType, visitId, cropId)
}
