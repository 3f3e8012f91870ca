package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import app.sync.SubmitRecordTask
import app.network2.ApiClient

class UserProfileFetchTask(
    private val repository: SoilViewModel,
    private val context: Context,
    private val plantId: Int,
    private val treeSpecies: Long?,
    private val plantedDate: String,
    private val remark: String,
    private val createTime: Int,
    private val lastWatered: Int
) {
    /**
     * Nothing is emitted here. The request result is handed to repository.results.k, so run takes
     * no LiveDataScope. device_id falls back to "0", and code is fixed at "3".
     */
    suspend fun run() {
        repository.results.k(
            repository.session.run {
                ApiClient.requestWithLoading(
                    false,
                    context=context,
                    request = SubmitRecordTask(
                        code = "3",
                        device_id = PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("device_id", "0") ?: "0",
                        plantId = plantId,
                        treeSpecies = treeSpecies,
                        plantedDate = plantedDate,
                        remark = remark,
                        createTime = createTime,
                        lastWatered = lastWatered
                    )
                )
            }
        )
    }
}
