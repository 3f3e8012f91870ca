package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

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
     * No stored device id is read here. The price bounds must be non-null, while category and
     * brand may be null.
     */
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        liveDataScope.emit(
            ApiClient.requestWithLoading(
                false, `$context`,
                QuestionAdapter(`$token`, `$sessionId`, `$categoryId`, `$brandId`, `$minPrice`, `$maxPrice`, null)
            )
        )
    }
}
