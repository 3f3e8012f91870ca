/*
 * Sends a FeedbackSubmitter request through the loading wrapper with the loader shown, then emits
 * the result into the LiveData scope. The class packages that same call as a suspend function of a
 * LiveDataScope, so a liveData builder can run it. Its invoke forwards the context and six stored
 * values by position to the top-level function.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

suspend fun fetchSecondaryWithLifecycle(
    scope: LiveDataScope<Any?>,
    context: Context,
    startId: Int?,
    endId: Int?,
    status: Int?,
    type: Int?,
    limit: Int?,
    keyword: String
) {
    // The mapping is by position: startId becomes lastId, status becomes sliderId, limit becomes
    // startDate and keyword becomes endDate.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoading = true,
        call = {
        FeedbackSubmitter(
            context = context,
            lastId = startId,
            endId = endId,
            sliderId = status,
            type = type,
            startDate = limit,
            endDate = keyword
        )
        }
    )
    scope.emit(result)
}

/** The view model's fetchSecondary: a farmer's feedback submitted. */
class FetchSecondaryWithLifecycle(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val createUpdateStatus: Int?,
    private val feedbackType: Int?,
    private val farmerId: Int?,
    private val feedbackTypeId: Int?,
    private val surveyRating: Int?,
    private val feedbackData: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * createUpdateStatus arrives as startId, which becomes lastId. farmerId arrives as status,
     * which becomes sliderId. feedbackData arrives as keyword, which becomes endDate.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        fetchSecondaryWithLifecycle(scope, context, createUpdateStatus, feedbackType, farmerId, feedbackTypeId, surveyRating, feedbackData)
}
