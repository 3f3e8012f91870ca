/*
 * Emits into a LiveData scope the result of running SaveItemJob for the given code and ID through
 * ApiClient.requestWithLoading, with false as the first flag.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LifecycleSaveJob(
    key: LiveDataScope<Any?>,
    repository: Repository,
    context: Context,
    code: Int?,
    id: Int
) {
    val dataSource = repository.dataSource
    key.emit(
        ApiClient.requestWithLoading(
            false, context,
            { SaveItemJob(context, code, id) }
        )
    )
}
