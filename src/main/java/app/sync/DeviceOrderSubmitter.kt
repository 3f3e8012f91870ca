/*
 * Builds a drone checkout from the stored fields plus the saved device id, runs it through
 * requestWithLoading with the flag false, and emits the result. invoke lets the object itself
 * serve as a liveData block.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceOrderSubmitter(
    private val context: Context,
    private val repository: Repository,
    private val category: Int?,
    private val typeId: Int?,
    private val orderNo: String?,
    private val remark: String?,
    private val address: String?,
    private val contact: String?,
    private val extra: String?,
    private val note: String?,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {

    /** Run as a liveData block (the drone booking's checkout): the checkout's result is emitted. */
    override suspend fun invoke(scope: LiveDataScope<Any?>) = submit(scope)

    suspend fun submit(scope: LiveDataScope<Any?>) {
        // An absent device_id falls back to "0"; the elvis only keeps the type non-null.
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // Values go by position, and orderNo comes before category here, unlike in the
        // constructor, so both lists must be checked when either one changes.
        val response = ApiClient.requestWithLoading(
            false,
            context,
            { ApiClient.apiService.checkoutDrone(
                "3",
                deviceId,
                orderNo,
                remark,
                category,
                typeId,
                address,
                contact,
                extra,
                note
            ) }
        )
        scope.emit(response)

    }
}
