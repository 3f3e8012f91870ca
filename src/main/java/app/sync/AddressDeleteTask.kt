package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Deletes a saved address by its id (api/deleteAddress), as a liveData block: emits the request's
 * result.
 */
class AddressDeleteTask(
    private val context: Context,
    private val repository: Repository,
    private val addressId: Int?,
    private val userId: String,
    private val userToken: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        scope.emit(ApiClient.requestWithLoading(true, context) { TokenUpdater(addressId, "3", deviceId, userId, userToken).invoke() })
    }
}
