/*
 * Creates a farm record with createFarm and emits the result of ApiClient.requestWithLoading to a
 * LiveDataScope. It is the only task here that passes true as requestWithLoading's first argument
 * and calls getApiService() instead of apiService.
 */
package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope

class ProductUploadTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val plotName: String,
    private val plotOwner: String,
    private val soilType: Int?,
    private val areaSize: Int?,
    private val fertilizer: String,
    private val pesticide: String,
    private val cropType: Int?,
    private val email: String,
    private val latitude: String,
    private val longitude: String,
    private val remark: String?,
    private val monitor: String?,
    private val imagePath: String?,
    private val traceId: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Emits exactly one result per run. Arguments are passed by position, so their order must
     * match createFarm's parameters (api/farmPost). Swapping two String or Int? values still compiles but
     * sends wrong data.
     */
    override suspend fun invoke(emitter: LiveDataScope<Any?>) = run(emitter)

    suspend fun run(emitter: LiveDataScope<Any?>) {
        // This run is the standard scope function on the task itself, not repository.session, so
        // createFarm is reached only through the ApiClient qualifier. remark, monitor and
        // imagePath may be null and are passed as given.
        run {
            emitter.emit(
                app.network2.ApiClient.requestWithLoading(true, context) { app.network2.ApiClient.getApiService().createFarm(
                    plotName,
                    plotOwner,
                    soilType,
                    areaSize,
                    fertilizer,
                    pesticide,
                    cropType,
                    email,
                    latitude,
                    longitude,
                    remark,
                    monitor,
                    imagePath,
                    traceId
                ) }
            )
        }
    }
}
