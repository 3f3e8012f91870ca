/*
 * A suspend function over LiveDataScope, usable as a liveData builder block, that runs one
 * tracking request for awb with progress and error dialogs on and emits the single resulting
 * ApiResult.
 */
package app.network3

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class ObserveTrackingCoroutine(
    private val holder: SharedStateViewModel,
    private val context: Context,
    private val awb : String,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<ApiResult<*>>) {

        val observeTrackingRelatedStates = holder.sharedState
        val result = CourierTracker.trackShipment(true, true, context) {
            TrackOrderCoroutine(awb).invoke()
        }


        collector.emit(result)
    }

}
