/*
 * Sends one creation request built from the constructor's values through
 * ApiClient.requestWithLoading, with its first flag set to true, and emits the result into the
 * caller's LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class BriteRoCreator(
    private val context: Context,
    private val repository: Repository,
    private val areaId: Int?,
    private val typeId: Int?,
    private val quantity: Int?,
    private val cropId: String?,
    private val fieldId: String?,
    private val startDate: String?,
    private val endDate: String?,
    private val pilotName: String?,
    private val pilotPhone: String?,
    private val location: String?,
    private val weather: String?,
    private val memo: String?,
    private val attachment: String?
) {

    suspend fun create(scope: LiveDataScope<Any?>) {
        // CropFetchContinuation takes its arguments by position in an order unlike the
        // constructor's. Here cropId and fieldId come first and quantity comes after endDate, so
        // reordering either side silently swaps values.
        val response = ApiClient.requestWithLoading(
            true,
            context,
            CropFetchContinuation(
                cropId,
                fieldId,
                areaId,
                typeId,
                startDate,
                endDate,
                quantity,
                pilotName,
                pilotPhone,
                location,
                weather,
                memo,
                attachment
            )

        )
        scope.emit(response)
    }
}
