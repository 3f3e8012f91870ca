package app.sync

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

/**
 * p1–p10 reach StatusReportTask in declared order, and the result is emitted once.
 */
suspend fun LiveDataScope<Any?>.PlanPaymentTokenCoroutine(
    repository: Repository, ctx: android.content.Context, p1: String, p2: String, p3: Int?, p4: Int?, p5: Int?, p6: Int?,
    p7: Int?, p8: Int?, p9: Int?, p10: String
) {
    emit(ApiClient.requestWithLoading(
        showLoading = true,
        context = ctx,
        call = StatusReportTask(ctx, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)::execute
    ))
}

/**
 * The same request as a block for ViewFinder.launch, as the purchase service screen hands it over;
 * a missing user id or token is sent as empty text.
 */
class PlanPaymentTokenCoroutine(
    private val repository: Repository, private val ctx: android.content.Context, private val p1: String?, private val p2: String?,
    private val p3: Int?, private val p4: Int?, private val p5: Int?, private val p6: Int?, private val p7: Int?, private val p8: Int?,
    private val p9: Int?, private val p10: String?, continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.PlanPaymentTokenCoroutine(repository, ctx, p1.orEmpty(), p2.orEmpty(), p3, p4, p5, p6, p7, p8, p9, p10.orEmpty())
}
