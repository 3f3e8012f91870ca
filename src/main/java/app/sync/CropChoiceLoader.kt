package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * One page of the crop list (api/cropList) for a form's crop choice, with or without drone service
 * or a crop calendar, and emits the result.
 */
class CropChoiceLoader(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val hasDroneService: Int?,
    private val hasCropCalender: Int?,
    private val skip: Int?,
    private val take: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val response = ApiClient.requestWithLoading(false, context) {
            ApiClient.getApiService().getCropList("3", deviceId, languageId, null, hasDroneService, hasCropCalender, null, skip, take, userId, userToken)
        }
        liveDataScope.emit(response)
    }
}
