/*
 * Requests content categories for the given type, reading the stored device id from preferences on
 * each invoke, and returns the service's result as it comes.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

class ContentCategoryFetcher(
    private val context: Context,
    private val type: Int?
) {
    suspend fun invoke() = run {
        ApiClient.getApiService().getContentCategories(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            type
        )
    }
}
