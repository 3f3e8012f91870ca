/*
 * Packages one loader-wrapped call to fetchStoreListByRegion as a suspend function of a
 * LiveDataScope, built from the values the constructor stores. The result is emitted once the
 * request finishes.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Starts (type 1) or ends (type 2) the executive's duty at a point, with the distance travelled. */
class FetchWithLifecycle(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val type: Int?,
    private val dutyId: Int?,
    private val lat: String,
    private val lng: String,
    private val distance: String,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
    // The argument order differs from the constructor's: type, lat, lng and distance come first,
    // and dutyId comes last.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoading = true,
        call = {
            fetchStoreListByRegion(context, type, lat, lng, distance, dutyId)
        }
    )
    scope.emit(result)
    }
}
