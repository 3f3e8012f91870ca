/*
 * Emits one result into the LiveData scope: ApiClient.requestWithLoading run with false, the
 * context and a UserListTask for mobileType.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.loadProfile(
    repository: Repository,
    context: Context,
    mobileType: Int?
) {
    emit(
        ApiClient.requestWithLoading(
            false, context,
            UserListTask(context, mobileType, null)
        )
    )
}
