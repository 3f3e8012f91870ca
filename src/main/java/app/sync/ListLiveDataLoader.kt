/*
 * Packs the list filters (category, sub-category, search text, value range, selected ids and
 * values, and sort settings) into a ListLoadTask. It runs that task through
 * ApiClient.requestWithLoading with the loading flag on and emits the result into the LiveData
 * scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class ListLiveDataLoader(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?,
    private val subCategoryId: Int?,
    private val searchText: String,
    private val minValue: Int?,
    private val maxValue: Int?,
    private val selectedIds: ArrayList<Int>,
    private val sortType: Int?,
    private val selectedValues: List<Int>,
    private val sortBy: String,
    private val sortOrder: String
) {

    /**
     * Suspends until the request finishes. The value emitted to observers is exactly what
     * requestWithLoading returned, with no unwrapping or mapping.
     */
    suspend fun load(scope: LiveDataScope<Any?>) {
        val result = ApiClient.requestWithLoading(
            true,
            context,
            ListLoadTask(
                context,
                categoryId,
                subCategoryId,
                searchText,
                minValue,
                maxValue,
                selectedIds,
                sortType,
                selectedValues,
                sortBy,
                sortOrder
            )
        )
        scope.emit(result)
    }
}
