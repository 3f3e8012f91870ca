package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** The executive's duties between two dates (yyyy-MM-dd), for the home calendar. */
class SessionSaveTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val fromDate: String?,
    private val toDate: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
    // Emits the wrapper returned by requestWithLoading, showing the loading indicator while the
    // duties request runs.
    scope.emit(
        ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = { DeviceInfoRequest(context, fromDate, toDate)() })
    )
    }
}
