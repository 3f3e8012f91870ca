/*
 * Emits the result of searchProductsRoutine into a liveData scope. The class only forwards its
 * constructor fields to the top-level function, which does the request and the emit.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import app.util2.AppUtils
import kotlin.coroutines.Continuation

suspend fun loadSettingsRoutine(
    scope: LiveDataScope<ApiResult<*>>,
    context: Context,
    repository: ShopViewModel,
    page: Int?,
    pageSize: Int?,
    sortOrder: Int?,
    maxCount: Int?,
    authToken: String?,
    userId: String?
) {
    val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
    // Unlike the other loaders in this package, this passes true as requestWithLoading's first
    // flag.
    val response = ApiClient.requestWithLoading(true, context, {
        // By position, "3" lands in searchProductsRoutine's authToken parameter and deviceId in
        // its userId parameter. This function's authToken and userId go into that routine's
        // categoryId and searchQuery parameters.
        searchProductsRoutine("3", deviceId, page, authToken, userId, pageSize, sortOrder, maxCount)

    })
    scope.emit(response)
}

/**
 * Removes a cart line (api/removeCart) as a liveData block: its variant and id, the language and the
 * cart type, with the user's id and token.
 */
class LoadSettingsRoutine(
    private val context: Context,
    private val repository: ShopViewModel,
    private val page: Int?,
    private val pageSize: Int?,
    private val sortOrder: Int?,
    private val maxCount: Int?,
    private val authToken: String?,
    private val userId: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) =
        loadSettingsRoutine(scope, context, repository, page, pageSize, sortOrder, maxCount, authToken, userId)
}
