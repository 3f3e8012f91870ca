package app.network3

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult

class ObserveTrackingCoroutine(
    private val holder: SharedStateViewModel,
    private val context: Context,
    private val awb : String
) {
    /**
     * Emits exactly one result per call; failures arrive as ErrorResult rather than as exceptions.
     */
    suspend operator fun invoke(collector: LiveDataScope<ApiResult<*>>) {

        val observeTrackingRelatedStates = holder.getSharedState()
        val result = CourierTracker.trackShipment(true, true, context) {
            TrackOrderCoroutine(awb).invoke()
        }


        collector.emit(result)
    }

}
