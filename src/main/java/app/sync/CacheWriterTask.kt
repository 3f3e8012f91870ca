/*
 * Builds a UserCreateQuery from the four keys and valueCount and sends it through
 * ApiClient.requestWithLoading. Whatever that call returns is emitted into the LiveDataScope the
 * task is invoked with.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class CacheWriterTask(
    private val repository: Repository,
    private val context: Context,
    private val keyA: String,
    private val keyB: String,
    private val keyC: String,
    private val keyD: String,
    private val valueCount: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The query object is passed as built rather than inside a lambda, and a null valueCount
        // is forwarded unchanged.
        scope.emit(ApiClient.requestWithLoading(
            true,
            context,
            UserCreateQuery(keyA, keyB, keyC, keyD, valueCount)
        ))
    }
}
