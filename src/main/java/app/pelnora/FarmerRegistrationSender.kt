/*
 * Sends one reportSync request built from the stored device id and the constructor's filter and
 * paging values, then emits the ApiResult into the LiveData scope.
 */
package app.pelnora

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import app.network2.ApiResult
import app.sync.reportSync

class FarmerRegistrationSender(
    private val repository: CropsViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val categoryId: String?,
    private val stateId: String?,
    private val hasDroneService: Int?,
    private val hasCropCalender: Int?,
    private val name: String?,
    private val skip: Int?,
    private val take: Int?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<ApiResult<*>>){
        // A missing device id becomes "0", the same fallback DeviceSessionFetcher uses.
        val deviceId =  PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // The argument order differs from this constructor's: the user id and token go last,
        // after skip and take.
        val response = ApiClient.requestWithLoading(
            false,
            context
        ) { reportSync("3", deviceId, languageId, categoryId, stateId, hasDroneService, hasCropCalender, name, skip, take, userId, userToken) }
        scope.emit( response)
    }

}
