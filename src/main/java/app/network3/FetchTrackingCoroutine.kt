/*
 * Holds the arguments for trackShipment so the call can be made later; invoke() passes them on
 * unchanged and returns the ApiResult.
 */
package app.network3

import android.content.Context
import app.network2.ApiResult

class FetchTrackingCoroutine(
    private val showProgress: Boolean,
    private val showError: Boolean,
    private val context: Context,
    private val callback: suspend () -> Any?
) {
    suspend operator fun invoke() : ApiResult<*> {
        return CourierTracker.trackShipment(showProgress, showError, context, callback)
    }


}
