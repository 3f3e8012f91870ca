/*
 * Submits a drone task built from the constructor's values through requestWithLoading with the
 * flag true, then emits the result into the LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DroneTaskSubmitter(
    private val context: Context,
    private val repository: Repository,
    private val taskType: Int?,
    private val areaId: Int?,
    private val duration: Int?,
    private val cropName: String?,
    private val remark: String?,
    private val deviceId: String?
) {

    suspend fun submit(scope: LiveDataScope<Any?>) {
        // deviceRequest sits inside a lambda, so it is not called here, only if requestWithLoading
        // invokes it; context is passed to both.
        val response = ApiClient.requestWithLoading(
            true,
            context,
            { deviceRequest(
                context,
                taskType,
                areaId,
                duration,
                cropName,
                remark,
                deviceId
            ) }
        )
        scope.emit(response)
    }
}
