package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.jvm.internal.Ref

internal class ItemsPageFetcher(
    private val context: Context,
    private val categoryId: Int?,
    private val pageIndex: Ref.IntRef
) {
    /**
     * Reads pageIndex when fetch runs, not when the fetcher is built. The page size is always 20,
     * whatever the caller wants.
     */
    suspend fun fetch(): ApiResult {
        return ApiClient.getApiService().getStoreList(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            context.getUserId("user_id"),
            MediaSourceHelper
                .createHelper(context).getString("user_token", ""),
            categoryId = categoryId,
            skip = pageIndex.element,
            take = 20
        )
    }
}
