/*
 * Runs a CacheClearTask through ApiClient.requestWithLoading with the loading flag set to true. It
 * then emits whatever that call returns into the given LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class CacheClearer(
    private val repository: Repository,
    private val context: Context
) {

    suspend fun clear(scope: LiveDataScope<Any?>) {
        val result = ApiClient.requestWithLoading(
            true,
            context,
            CacheClearTask(context)
        )
        scope.emit(result)
    }
}
