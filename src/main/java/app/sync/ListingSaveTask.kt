package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Adds a farm for a crop (api/farmPost) with the add-farm form's values in its order: language,
 * farmer, crop, device type and id, user id and token, sowing date, acres, survey number, map,
 * latitude and longitude; emits the result for AddFarmObserver kind 1.
 */
class ListingSaveTask(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val languageId: Int?,
    private val farmerId: Int?,
    private val cropId: Int?,
    private val deviceType: String?,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    private val sowingDate: String?,
    private val area: String?,
    private val surveyNumber: String?,
    private val mapData: String?,
    private val latitude: String?,
    private val longitude: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val response = ApiClient.requestWithLoading(true, context) {
            ApiClient.getApiService().createFarm(deviceType, deviceId, languageId, farmerId, userId, userToken, cropId, sowingDate, area, surveyNumber, mapData, latitude, longitude, null)
        }
        liveDataScope.emit(response)
    }
}
