/*
 * Emits into a LiveData scope what ApiClient.requestWithLoading returns for a block that builds
 * PickerDialogFragment from the context, with true as the first flag.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LifecycleStartJob(
    key: LiveDataScope<Any?>,
    repository: Repository,
    context: Context

) {
    val dataSource = repository.dataSource
    key.emit(
        ApiClient.requestWithLoading(
            true, context,
            { PickerDialogFragment(context) }
        )
    )
}
