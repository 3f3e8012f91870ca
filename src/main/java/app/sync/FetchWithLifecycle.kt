package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun fetchWithLifecycle(
    scope: LiveDataScope<Any?>,
    context: Context,
    categoryId: Int?,
    pageSize: Int?,
    token: String,
    name: String,
    phone: String
) {
    // The loader is shown for this call, and the result is emitted unchanged whatever its type.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoader = true,
        call = {
            FetchStoreListByRegion(
                context = context,
                categoryID = categoryId,
                pageSize = pageSize,
                token = token,
                name = name,
                langType = phone
            )
        }
    )
    // Exactly one value is emitted per call.
    scope.emit(result)
}
