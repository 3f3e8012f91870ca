package app.sync

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * p1–p10 reach StatusReportTask in declared order, and the result is emitted once.
 */
suspend fun LiveDataScope<Any?>.ConfigLoadCoroutine2(
    repository: Repository, ctx: android.content.Context, p1: String, p2: String, p3: Int?, p4: Int?, p5: Int?, p6: Int?,
    p7: Int?, p8: Int?, p9: Int?, p10: String
) {
    emit(ApiClient.requestWithLoading(
        isLoadingNeed = true,
        context = ctx,
        task = StatusReportTask(ctx, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
    ))
}
