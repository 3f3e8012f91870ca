/*
 * Sends the category, brand, sort type and keyword through the service's sendDeviceStatus call
 * inside ApiClient.requestWithLoading, with its first flag true, and emits the wrapped result into
 * the given LiveData scope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceSyncTask(
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    private val categoryId: Int?,
    private val brandId: Int?,
    private val sortType: Int?,
    private val keyword: String
) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(
            ApiClient.requestWithLoading(
                true,
                context,
                {
                    // The device id is read from preferences inside the lambda, so it holds
                    // whatever is stored when the lambda runs.
                    ApiClient.getApiService().sendDeviceStatus(
                        "3",
                        PreferencesHelper.createHelper(context).getString("device_id"),
                        categoryId,
                        brandId,
                        sortType,
                        keyword
                    )
                }
            )
        )
    }
}
