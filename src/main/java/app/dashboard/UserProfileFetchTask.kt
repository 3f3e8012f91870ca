package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import app.network2.ApiClient

class UserProfileFetchTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val plantId: Int,
    private val treeSpecies: Long?,
    private val plantedDate: String?,
    private val remark: String?,
    private val createTime: Int,
    private val lastWatered: Int,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched in the view model's scope (SoilViewModel.refreshCart). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Nothing is emitted here. The request result is posted to repository.results, so run takes
     * no LiveDataScope. device_id falls back to "0", and code is fixed at "3".
     */
    suspend fun run() {
        repository.results.postValue(
            repository.session.run {
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    call = { ApiClient.apiService.getMyCrops(
                        "3",
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("device_id", "0") ?: "0",
                        plantId,
                        treeSpecies,
                        plantedDate,
                        remark,
                        createTime,
                        lastWatered
                    ) }
                )
            }
        )
    }
}
