/*
 * Runs a loading request built from UserTokenRequestCoroutine with the context and subTypeId
 * through ApiClient.requestWithLoading, with the flag true, and emits what it returns into the
 * LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun LiveDataScope<Any?>.coursePushScopeCall(
    repository: Repository,
    context: Context,
    subTypeId: Int?
) {
    val data = ApiClient.requestWithLoading(
        true,
        context,
        { UserTokenRequestCoroutine(context, subTypeId) }
    )
    emit(data)
}
