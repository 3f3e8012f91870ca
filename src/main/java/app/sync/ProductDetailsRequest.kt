/*
 * Used as the block of a LiveData builder: invoking it sends one favourite-mark request for a
 * product and emits the single result that ApiClient.requestWithLoading returns, so each
 * invocation makes one call and one emission.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.request.ShopViewModel
import kotlin.coroutines.Continuation

/** Marks a product as the user's favourite (status 1) or takes the mark off (0): api/productFavoritePost. */
class ProductDetailsRequest(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val productId: Int?,
    private val status: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(false, context) {
            // The status is sent as given; null, or a value other than 1 and 0, is not checked
            // here.
            ApiClient.apiService.postProductFavorite("3", context.deviceId(), languageId, userId, userToken, productId, status)
        })
    }
}
