/*
 * Runs UserInfoUpdateRequest through requestWithLoading with the flag true and emits the response,
 * unchecked, into the given LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceStatusLoader(
    private val repository: Repository,
    private val context: Context
) {

    suspend fun load(scope: LiveDataScope<Any?>) {
        val call = UserInfoUpdateRequest(context)
        val response = ApiClient.requestWithLoading(true, context, call)
        scope.emit(response)
    }
}
