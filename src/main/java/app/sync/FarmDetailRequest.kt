/*
 * Requests a farm's details by id through the view model's appHelper and emits the result into a
 * LiveData builder scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

private class FarmDetailRequest(
    private val emitter: LiveDataScope<Any?>,
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val farmId: Int?
) {
    suspend operator fun invoke() {
        // Runs without a loading view, and emit suspends until the LiveData holds the result.
        emitter.emit(
            repository.appHelper.requestWithLoading(context = context, isShowLoadingView = false) {
                ApiClient.apiService.getFarmDetail(farmId = farmId)
            }
        )
    }
}
