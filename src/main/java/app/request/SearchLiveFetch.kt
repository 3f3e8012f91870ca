/*
 * Emits one request result into a LiveData builder by running a QuestionAdapter over the token,
 * session, category, brand and price bounds through requestWithLoading with false first. Unlike
 * the other LiveFetch blocks, it reads no preference.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class SearchLiveFetch(
    val viewModel: ShopViewModel,
    val `$context`: Context,
    val `$token`: String?,
    val `$sessionId`: String?,
    val `$categoryId`: Int?,
    val `$brandId`: Int?,
    val `$minPrice`: Int,
    val `$maxPrice`: Int
) : suspend (LiveDataScope<Any>) -> Unit {
    /**
     * Drops the trailing continuation and forwards the other eight values.
     */
    constructor(
        viewModel: ShopViewModel, context: Context, token: String?, sessionId: String?, categoryId: Int?, brandId: Int?,
        minPrice: Int, maxPrice: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(viewModel, context, token, sessionId, categoryId, brandId, minPrice, maxPrice)

    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        liveDataScope.emit(
            ApiClient.requestWithLoading(
                false, `$context`,
                QuestionAdapter(`$token`, `$sessionId`, `$categoryId`, `$brandId`, `$minPrice`, `$maxPrice`, null)
            )
        )
    }
}
