/*
 * Starts an event-creation request and publishes its result. On invoke it gives
 * ApiClient.requestWithLoading the loading flag true, the context and a lambda that builds an
 * ApiRequestCoroutine from the context and six stored values. It then emits whatever that call
 * returns into the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class EventCreator(
    private val mContext: Context,
    private val repository: Repository,
    private val otpNumber: Int?,
    private val existingLists: Int?,
    private val mName: Int?,
    private val deviceIdentifier: Int?,
    private val currentLocale: Int?,
    private val imagePlaceHolder: String?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(mNewTaskCreated: LiveDataScope<Any?>) {
        mNewTaskCreated.emit(
            ApiClient.requestWithLoading(
                true,
                mContext,
                { ApiRequestCoroutine(mContext, otpNumber, existingLists, mName, deviceIdentifier, currentLocale, imagePlaceHolder) }
            )
        )
    }
}
