/*
 * Packs a location lookup's arguments into a suspend function that returns the raw Retrofit
 * response when invoked.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CSDCBean
import kotlin.coroutines.Continuation
import retrofit2.Response

/** Asks for one level of states, districts or cities (api/country-state-district-city). */
class CountryStateDistrictCityFetcher(
    private val deviceType: String?,
    private val deviceId: String?,
    private val level: Int?,
    private val id: Int?,
    private val languageId: String?,
    continuation: Continuation<*>?,
) : suspend () -> Response<BaseResponse<CSDCBean>> {
    /**
     * Forwards every argument unchanged, nulls included; nothing wraps the response or shows a
     * loading dialog.
     */
    override suspend fun invoke(): Response<BaseResponse<CSDCBean>> =
        ApiClient.apiService.getCountryStateDistrictCity(deviceType, deviceId, level, id, languageId)
}
