/*
 * Loads the cart list without a loading indicator and emits the wrapper's result into a LiveData
 * scope. The class is a suspend function object whose invoke delegates to the top-level function
 * of the same name.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult
import kotlin.coroutines.Continuation

/**
 * The result is emitted whether the request succeeded or not.
 */
internal suspend fun CountEmitter(
    context: Context,
    limit: Int?,
    scope: LiveDataScope<Any?>
) {
    // limit goes as the last argument of getCartList and may be null, next to fixed nulls and a
    // literal 1.
    val result = ApiClient.requestWithLoading(
        showLoading = false,
        context = context,
        call = { ApiClient.getApiService().getCartList("3", context.deviceId(), context.userId(), context.userToken(), null, 1, null, limit) }
    )
    scope.emit(result)
}

/** The view model's loadCount: the cart's item count. */
class CountEmitter(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val cartType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * cartType is handed on as limit, the last argument of the cart request.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        CountEmitter(context, cartType, scope)
}
