/*
 * Reads the device id from the default preferences, asks ApiClient for one page of the brands list
 * with the given language, skip and take, and emits the single result into the LiveData scope.
 */
package dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.dashboard.SoilViewModel
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation

/** The home's brands (api/manufactureList, one page), used as a liveData block. */
class ReportLoadTask(
    private val viewModel: SoilViewModel,
    private val context: Context,
    private val languageId: Int,
    private val skip: Int,
    private val take: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) {
        // A missing or null device id becomes "0".
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        scope.emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getManufacturers("3", deviceId, languageId, skip, take)
        })
    }
}
