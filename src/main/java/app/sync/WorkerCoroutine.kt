/*
 * Emits, once, the result of running a UserInfoTask built from the given values, with no loading
 * indicator.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * p1 to p6 pass to UserInfoTask in order.
 */
suspend fun LiveDataScope<Any?>.WorkerCoroutine(
    repository: Repository, context: Context, p1: Int?, p2: Int?, p3: Int?, p4: Int?,
    p5: Int?, p6: String
) {
    emit(ApiClient.requestWithLoading(
        isLoadingNeed = false,
        context = context,
        task = UserInfoTask(context, p1, p2, p3, p4, p5, p6)
    ))
}
