/*
 * Submits an order by calling submitOrder inside the repository's session scope and emitting its
 * result. This class is not function-typed, so callers must call run directly with an emitter.
 */
package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope

class OrderSubmitTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val orderId: String,
    private val paymentStatus: String,
    private val phoneNumber: Int?,
    private val address: Int?,
    private val longitude: Int?,
    private val latitude: Int?
) {
    suspend fun run(emitter: LiveDataScope<QueryModule>) {
        repository.session.apply {
            // Arguments are passed by position, in an order that differs from the constructor's.
            // The device id sits between latitude and orderId and is read from default preferences
            // on each run, with "0" used when absent.
            emitter.emit(
                submitOrder(
                    context,
                    phoneNumber,
                    address,
                    longitude,
                    latitude,
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("device_id", "0") ?: "0",
                    orderId,
                    paymentStatus
                )
            )
        }
    }
}
